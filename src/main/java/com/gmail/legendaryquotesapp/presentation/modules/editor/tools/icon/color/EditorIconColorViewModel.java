/*
 * Turns the editor's active element into an icon color view state and writes the user's color
 * choices back to that element. The constructor builds a state stream from two sources, the active
 * element's icon properties and its id. Each source is applied to a shared builder by its own
 * updater. Every built state is posted to LiveData that the fragment observes. The two selection
 * methods send a style update for the active element through the base class's updateActiveElement.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;

import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;

import io.reactivex.Flowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditorIconColorViewModel extends BaseEditorViewModel {
    /**
     * Written only through ViewStatePoster, which posts from whatever thread the state stream
     * emits on; outside code sees it through viewState.
     */
    private final MutableLiveData<EditorIconColorViewState> mutableViewState;
    private final LiveData<EditorIconColorViewState> viewState;

    public EditorIconColorViewModel(ElementEditor renderElementUseCases, EditorApi editorProjectUseCases, AnalyticsEvents eventUseCases) {
        super(renderElementUseCases, editorProjectUseCases, eventUseCases);
        this.mutableViewState = new MutableLiveData<>();
        this.viewState = this.mutableViewState;
        // States start from a Builder made by InitialStateFactory; the second argument is left
        // null.
        StateBuilder executeStateBuilder = new StateBuilder(InitialStateFactory.INSTANCE, null);
        executeStateBuilder.configureSources(new Function1<ContributorRegistry<EditorIconColorViewState, EditorIconColorViewState.Builder>, Unit>() {
            @Override
            public Unit invoke(ContributorRegistry<EditorIconColorViewState, EditorIconColorViewState.Builder> contributorRegistry) {
                Intrinsics.checkNotNullParameter(contributorRegistry, "$receiver");
                EditorIconColorViewModel viewModel = EditorIconColorViewModel.this;
                Flowable projectElementIds = BaseEditorViewModel.access$getActiveElementId$p(viewModel);
                EditorElementPropertiesReference editorElementPropertiesReference = new EditorElementPropertiesReference(BaseEditorViewModel.access$getElementUseCases$p(viewModel));
                // switchMap moves to the properties of the newly active element whenever the id
                // changes and stops following the old one. The filter drops non-icon elements
                // before the cast, so the cast never meets another type and non-icon elements
                // produce no state.
                Flowable iconProperties = projectElementIds.switchMap(new PublicFunctionMapper(editorElementPropertiesReference)).filter(ElementTypeFilter.INSTANCE).cast(EditorElementProperties.Icon.class);
                Intrinsics.checkNotNullExpressionValue(iconProperties, "activeProjectElementId\n \u2026     .cast(T::class.java)");
                contributorRegistry.contributeFromSingle(iconProperties, StateFromElementUpdater.INSTANCE);
                // A second source copies the active element id into the builder; renderState
                // compares that id to decide when to reset the pickers.
                contributorRegistry.contributeFromSingle(EditorIconColorViewModel.accessActiveElementId(EditorIconColorViewModel.this), ElementIdUpdater.INSTANCE);
                return Unit.INSTANCE;
            }
        });
        // Each built state is posted to mutableViewState, and the subscription is added to the
        // base class's disposables.
        io.reactivex.disposables.Disposable disposable = executeStateBuilder.build().subscribe(new FunctionConsumer(new ViewStatePoster(this.mutableViewState)));
        Intrinsics.checkNotNullExpressionValue(disposable, "ObservableStateBuilderFa\u2026be(_viewState::postValue)");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Static bridge that lets the anonymous source setup reach the active element id stream.
     */
    public static final Flowable accessActiveElementId(EditorIconColorViewModel viewModel) {
        return viewModel.getActiveElementId();
    }

    public static final ElementEditor accessElementUseCases(EditorIconColorViewModel viewModel) {
        return viewModel.getElementUseCases();
    }

    public final LiveData<EditorIconColorViewState> getViewState() {
        return this.viewState;
    }

    /**
     * Stores the picked color as the element's default icon color style. updateActiveElement
     * supplies the active element's id to the function and receives the returned Completable.
     */
    public final void onDefaultIconColorSelected(ColorDescription colorDescription) {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String elementId) {
                Intrinsics.checkNotNullParameter(elementId, "it");
                return EditorIconColorViewModel.accessElementUseCases(EditorIconColorViewModel.this).updateStyle(elementId, RenderProperty.ICON_SELECTED_COLOR_DEFAULT, colorDescription);
            }
        });
    }

    /**
     * Same as the default case, but writes the favorite icon color style.
     */
    public final void onFavoriteIconColorSelected(ColorDescription colorDescription) {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String elementId) {
                Intrinsics.checkNotNullParameter(elementId, "it");
                return EditorIconColorViewModel.accessElementUseCases(EditorIconColorViewModel.this).updateStyle(elementId, RenderProperty.ICON_SELECTED_COLOR_FAVORITE, colorDescription);
            }
        });
    }
}
