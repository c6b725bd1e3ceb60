/*
 * Holds the rotation state of the currently active icon element and applies the user's rotation
 * edits to it. The constructor builds a stream: each distinct active element id is switched to
 * that element's properties, elements that are not icons are dropped, and each Icon's rotation
 * fields are merged into an ImageRotationViewState. That state is posted to LiveData.
 * onRotationToggle and onRotationChanged write through the element use cases by way of
 * updateActiveElement.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditorIconStyleViewModel extends BaseEditorViewModel {

    /**
     * Written with postValue from the Rx stream and exposed read-only through viewState.
     */
    private final MutableLiveData<ImageRotationViewState> mutableViewState = new MutableLiveData<>();

    private final LiveData<ImageRotationViewState> viewState = mutableViewState;

    public final LiveData<ImageRotationViewState> getViewState() {
        return viewState;
    }

    /**
     * The update is a function from an element id to a Completable. It is passed to
     * updateActiveElement in the base class.
     */
    public final void onRotationToggle(final boolean enabled) {
        final class RotationEnableUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return EditorIconStyleViewModel.accessElementUseCases(EditorIconStyleViewModel.this).updateProperty(it, RenderProperty.ROTATION_ENABLE, enabled);
            }

            RotationEnableUpdate() {
                super(1);
            }
        }
        updateActiveElement(new RotationEnableUpdate());
    }

    /**
     * Same path as onRotationToggle, but it writes the ROTATION property with the float angle, for
     * example 45f.
     */
    public final void onRotationChanged(final float rotation) {
        final class RotationUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return EditorIconStyleViewModel.accessElementUseCases(EditorIconStyleViewModel.this).updateProperty(it, RenderProperty.ROTATION, rotation);
            }

            RotationUpdate() {
                super(1);
            }
        }
        updateActiveElement(new RotationUpdate());
    }

    public EditorIconStyleViewModel(ElementEditor elementUseCases, EditorApi editorProjectUseCases, AnalyticsEvents eventUseCases) {

        super(elementUseCases, editorProjectUseCases, eventUseCases);

        StateBuilder stateBuilder = new StateBuilder<>(BuilderConstructorFunction.INSTANCE, null);
        // Feeds the icon properties of the active element into the view state builder
        final class StateConfigurator extends Lambda implements Function1 {
            public final void configure(ContributorRegistry<ImageRotationViewState, ImageRotationViewState.Builder> contributorRegistry) {
                // distinctUntilChanged skips a repeated id so the same element is not loaded
                // again. switchMap drops the previous element's properties stream when the id
                // changes. The cast after the filter cannot fail, because only Icon properties
                // pass ActionFilter.
                Flowable mapElementFlow = access$getActiveElementId$p(EditorIconStyleViewModel.this)
                        .distinctUntilChanged()
                        .switchMap(new PublicFunctionMapper(new EditorElementPropertiesReference(access$getElementUseCases$p(EditorIconStyleViewModel.this))))
                        .filter(ActionFilter.INSTANCE)
                        .cast(EditorElementProperties.Icon.class);
                Intrinsics.checkExpressionValueIsNotNull(mapElementFlow, "activeProjectElementId\n \u2026     .cast(T::class.java)");
                // ActionMapper merges each Icon's rotation flag and angle into the builder.
                contributorRegistry.contributeFromSingle(mapElementFlow, ActionMapper.INSTANCE);
            }

            @Override
            public Object invoke(Object p1) {
                configure((ContributorRegistry) p1);
                return Unit.INSTANCE;
            }

            StateConfigurator() {
                super(1);
            }
        }

        stateBuilder.configureSources(new StateConfigurator());
        io.reactivex.Observable observable = stateBuilder.build();
        // postValue may be called off the main thread, unlike setValue; LiveData delivers the
        // value on the main thread.
        io.reactivex.disposables.Disposable disposable = observable.subscribe(new PostValueConsumer(new PostValueFunction(mutableViewState)));

        Intrinsics.checkExpressionValueIsNotNull(disposable, "ObservableStateBuilderFa\u2026be(_viewState::postValue)");
        // Added to the base class disposables, so the subscription ends when those are disposed.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Static accessor that lets the local update classes reach the element use cases.
     */
    public static final ElementEditor accessElementUseCases(EditorIconStyleViewModel viewModel) {
        return viewModel.getElementUseCases();
    }

}
