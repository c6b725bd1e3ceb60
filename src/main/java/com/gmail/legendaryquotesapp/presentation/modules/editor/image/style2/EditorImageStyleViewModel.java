/*
 * Exposes the style settings of the currently active image element as LiveData and writes user
 * changes back to that element. These settings are the scale type, the mask shape, the
 * corner-radius flag and the relative corner radius. The constructor wires a reactive pipeline:
 * active element id, then that element's properties, then image elements only, then a StateBuilder
 * that fills a view-state builder, and finally a post to the LiveData. That subscription is added
 * to the base class's disposables. Each public setter wraps one property update in a function of
 * the element id and passes it to updateActiveElement, so the update targets whichever element is
 * active when it runs.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.export.res.contrib.StateBuilder;
import app.export.res.contrib.ContributorRegistry;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleType;
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageShapeType;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditorImageStyleViewModel extends BaseEditorViewModel {
    /**
     * Both fields hold the same LiveData object; the mutable one stays private so only this class
     * posts states, while observers receive the read-only view.
     */
    private final MutableLiveData<EditorImageStyleViewState> mutableViewState;
    private final LiveData<EditorImageStyleViewState> viewState;

    public EditorImageStyleViewModel(ElementEditor elementUseCases, EditorApi editorProjectUseCases, AnalyticsEvents eventUseCases) {
        super(elementUseCases, editorProjectUseCases, eventUseCases);
        Intrinsics.checkParameterIsNotNull(elementUseCases, "elementUseCases");
        Intrinsics.checkParameterIsNotNull(editorProjectUseCases, "editorProjectUseCases");
        Intrinsics.checkParameterIsNotNull(eventUseCases, "eventUseCases");
        MutableLiveData<EditorImageStyleViewState> liveData = new MutableLiveData<>();
        this.mutableViewState = liveData;
        this.viewState = liveData;
        // StyleStateBuilderFactory supplies new, empty EditorImageStyleViewStateBuilder instances
        // for the StateBuilder to fill; the null second argument is passed to StateBuilder as is.
        StateBuilder stateBuilder = new StateBuilder(StyleStateBuilderFactory.INSTANCE, null);

        // Feeds the state builder from the active element whenever it is an image
        final class ImageSourceBinder extends Lambda implements Function1 {
            /**
             * Registers the state's one data source. For each active element id, switchMap stops
             * following the previous element and follows the new one's properties. Non-image
             * elements are then filtered out and the rest are cast to Image, so activating a
             * non-image element produces no new view state.
             */
            public final void bindSources(ContributorRegistry<EditorImageStyleViewState, EditorImageStyleViewState.EditorImageStyleViewStateBuilder> scope) {
                Intrinsics.checkParameterIsNotNull(scope, "$receiver");
                EditorImageStyleViewModel viewModel = EditorImageStyleViewModel.this;
                io.reactivex.Flowable activeElementId = BaseEditorViewModel.access$getActiveElementId$p(viewModel);
                EditorElementPropertiesReference elementReference = new EditorElementPropertiesReference(BaseEditorViewModel.access$getElementUseCases$p(viewModel));
                io.reactivex.Flowable imageElement = activeElementId.switchMap(new PublicFunctionMapper(elementReference)).filter(ImageElementFilter.INSTANCE).cast(EditorElementProperties.Image.class);
                Intrinsics.checkExpressionValueIsNotNull(imageElement, "activeProjectElementId\n \u2026     .cast(T::class.java)");
                // StyleStateApplier copies the four style fields of each emitted image into the
                // builder.
                scope.contributeFromSingle(imageElement, StyleStateApplier.INSTANCE);
            }

            @Override
            public Object invoke(Object o) {
                // Adapts the Function1 interface to bindSources and returns Unit, as a Kotlin
                // function with no result must.
                bindSources((ContributorRegistry) o);
                return Unit.INSTANCE;
            }

            ImageSourceBinder() {
                super(1);
            }
        }
        // The binder is registered through configureSources before build() is called on the same
        // StateBuilder.
        stateBuilder.configureSources(new ImageSourceBinder());
        io.reactivex.Observable stateObservable = stateBuilder.build();
        // postValue is used rather than setValue, so states emitted off the main thread can still
        // reach the LiveData; if several arrive before the main thread runs, observers only see
        // the latest.
        PostViewStateReference postValue = new PostViewStateReference(this.mutableViewState);
        Disposable subscribe = stateObservable.subscribe(new StyleStateSubscriber(postValue));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "ObservableStateBuilderFa\u2026be(_viewState::postValue)");
        // Adding the subscription to getDisposables ties its lifetime to the disposables container
        // owned by the base class.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getDisposables());
    }

    /**
     * Static accessor that the local update classes below use to reach getElementUseCases on the
     * outer instance.
     */
    public static final ElementEditor accessElementUseCases(EditorImageStyleViewModel viewModel) {
        return viewModel.getElementUseCases();
    }

    /**
     * The function receives the active element's id and returns the Completable that performs the
     * property update.
     */
    private void applyToActiveElement(Function1<? super String, ? extends io.reactivex.Completable> update) {
        updateActiveElement(update);
    }

    public final LiveData<EditorImageStyleViewState> getViewState() {
        return this.viewState;
    }

    /**
     * Sets the active element's MASK_TYPE property to CIRCLE.
     */
    public final void applyCircleMask() {
        final class ApplyCircleMaskSubscriber extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The argument it is the active element id that updateActiveElement passes in.
                return EditorImageStyleViewModel.accessElementUseCases(EditorImageStyleViewModel.this)
                        .updateProperty(it, RenderProperty.MASK_TYPE, ImageShapeType.CIRCLE);
            }

            ApplyCircleMaskSubscriber() {
                super(1);
            }
        }
        applyToActiveElement(new ApplyCircleMaskSubscriber());
    }

    /**
     * Sets the active element's MASK_TYPE property to RECTANGLE, the counterpart of
     * applyCircleMask.
     */
    public final void applyRectangleMask() {
        final class ApplyRectangleMaskSubscriber extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return EditorImageStyleViewModel.accessElementUseCases(EditorImageStyleViewModel.this)
                        .updateProperty(it, RenderProperty.MASK_TYPE, ImageShapeType.RECTANGLE);
            }

            ApplyRectangleMaskSubscriber() {
                super(1);
            }
        }
        applyToActiveElement(new ApplyRectangleMaskSubscriber());
    }

    /**
     * relativeCornerRadius is captured by the local class and passed on unchanged; this method
     * applies no range check.
     */
    public final void updateRelativeCornerRadius(float relativeCornerRadius) {
        final class UpdateRelativeRoundCornerSubscriber extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return EditorImageStyleViewModel.accessElementUseCases(EditorImageStyleViewModel.this)
                        .updateProperty(it, RenderProperty.RELATIVE_CORNER_RADIUS, relativeCornerRadius);
            }

            UpdateRelativeRoundCornerSubscriber() {
                super(1);
            }
        }
        applyToActiveElement(new UpdateRelativeRoundCornerSubscriber());
    }

    public final void updateScaleType(ImageScaleType scaleType) {
        // A null scale type is rejected here, before any update is scheduled.
        Intrinsics.checkParameterIsNotNull(scaleType, "scaleType");
        final class ScaleTypeUpdater extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return EditorImageStyleViewModel.accessElementUseCases(EditorImageStyleViewModel.this)
                        .updateProperty(it, RenderProperty.SCALE_TYPE, scaleType);
            }

            ScaleTypeUpdater() {
                super(1);
            }
        }
        applyToActiveElement(new ScaleTypeUpdater());
    }

    /**
     * The enabled flag is a separate property (RELATIVE_CORNER_RADIUS_ENABLE) from the radius
     * value, so toggling it leaves the stored radius unchanged.
     */
    public final void updateCornerRadiusEnabled(boolean enabled) {
        final class CornerRadiusEnabledUpdater extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return EditorImageStyleViewModel.accessElementUseCases(EditorImageStyleViewModel.this)
                        .updateProperty(it, RenderProperty.RELATIVE_CORNER_RADIUS_ENABLE, enabled);
            }

            CornerRadiusEnabledUpdater() {
                super(1);
            }
        }
        applyToActiveElement(new CornerRadiusEnabledUpdater());
    }
}
