/*
 * Turns the active icon element into one view state and writes the user's choices back to that
 * element. A StateBuilder merges two sources, the element's icon properties and the project kind,
 * into a builder, and each result is posted to a LiveData that the fragment observes. The setters
 * go through updateActiveElement, so each change targets the element that is active at call time.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.components.editor.icon.EditorIconType;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;

import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the icon properties editor tool. It publishes the default and favorite icon, the
 * favorite quote dependency, the action type and the tool context of the active icon element as
 * {@link EditorIconPropertiesViewState} and writes the user selections back to the element.
 */
public final class EditorIconPropertiesViewModel extends BaseEditorViewModel {

    /**
     * Written only by the state subscription in the constructor.
     */
    private final MutableLiveData<EditorIconPropertiesViewState> mutableViewState =
            new MutableLiveData<>();

    /**
     * Read-only view of mutableViewState handed to observers, so they cannot post values.
     */
    private final LiveData<EditorIconPropertiesViewState> viewState = mutableViewState;

    public EditorIconPropertiesViewModel(ElementEditor elementUseCases,
                                         EditorApi editorProjectUseCases,
                                         AnalyticsEvents eventUseCases) {
        super(elementUseCases, editorProjectUseCases, eventUseCases);

        // ViewStateConstructor supplies a fresh builder, which the contributors below fill in.
        StateBuilder<EditorIconPropertiesViewState,
                EditorIconPropertiesViewState.Builder> stateBuilder =
                new StateBuilder<>(ViewStateConstructor.INSTANCE, null);

        stateBuilder.configureSources((ContributorRegistry<EditorIconPropertiesViewState,
                EditorIconPropertiesViewState.Builder> registry) -> {
            // switchMap drops the previous element's property stream when the active id changes,
            // and distinctUntilChanged prevents resubscribing for the same id. Non-icon elements
            // are filtered out, so a text element being active contributes nothing here.
            Flowable<EditorElementProperties.Icon> activeProjectElementId =
                    access$getActiveElementId$p(this).distinctUntilChanged()
                            .switchMap(new PublicFunctionMapper(
                                    new EditorElementPropertiesReference(access$getElementUseCases$p(this))))
                            .filter(it -> it instanceof EditorElementProperties.Icon)
                            .cast(EditorElementProperties.Icon.class);

            registry.contributeFromSingle(activeProjectElementId,
                    (Function2<EditorIconPropertiesViewState.Builder,
                            EditorElementProperties.Icon, Unit>)
                            (builder, it) -> {
                        builder.setDefaultIconType(it.getDefaultIconType());
                        builder.setFavoriteIconType(it.getFavoriteIconType());
                        builder.setActionType(it.getActionType());
                        Map<ElementValueType, String> favoriteQuoteSetting =
                                it.getElementTexts().get(ElementKind.QUOTE_INFO);

                        // Enabled only when the QUOTE_INFO texts hold CURRENT equal to "true". A
                        // missing QUOTE_INFO map gives null, and areEqual is null-safe, so that
                        // case and a value such as "false" both yield false.
                        builder.setFavoriteQuoteReactionEnabled(
                                Intrinsics.areEqual(favoriteQuoteSetting == null ? null
                                                : favoriteQuoteSetting.get(ElementValueType.CURRENT),
                                        String.valueOf(true)));
                        return Unit.INSTANCE;
                    });

            // The tool context comes from a separate source, so it updates independently of
            // element changes.
            registry.contributeFromSingle(
                    getProjectKind(),
                    (Function2<EditorIconPropertiesViewState.Builder, EditorProjectKind, Unit>)
                            (builder, it) -> {
                        builder.setToolContext(it);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });

        // postValue lets emissions arrive on any thread and delivers them on the main thread. If
        // several are posted before delivery, only the last reaches observers.
        Disposable stateSubscription = stateBuilder.build()
                .subscribe(new ViewStateSubscriber(new ViewStatePoster((MutableLiveData) viewState)));

        // Bound to the view model's disposables, so the state stream lives as long as the view
        // model.
        DisposableKt.addTo(stateSubscription, getDisposables());
    }

    public final LiveData<EditorIconPropertiesViewState> getViewState() {
        return viewState;
    }

    /**
     * Sets the default icon type of the active element.
     *
     * @param iconType the default icon type
     */
    public final void setIconType(EditorIconType iconType) {
        updateActiveElement(it ->
                getElementUseCases().updateProperty(it,
                        RenderProperty.ICON_TYPE_DEFAULT, iconType));
    }

    /**
     * Sets the favorite icon type of the active element.
     *
     * @param iconType the favorite icon type
     */
    public final void setFavoriteIconType(EditorIconType iconType) {
        updateActiveElement(it ->
                getElementUseCases().updateProperty(it,
                        RenderProperty.ICON_TYPE_FAVORITE, iconType));
    }

    /**
     * Stores the favorite quote dependency of the active element when enabled and resets it
     * otherwise.
     *
     * @param favorite whether the element depends on the favorite state of the quote
     */
    public final void onFavoriteQuoteDependencyChange(boolean favorite) {
        // Enabling stores true, but disabling resets the value instead of storing false. Reading
        // it back, a reset value is missing, and the state above turns that into false.
        updateActiveElement(it -> favorite ?
                getElementUseCases().updateElementProperty(it, ElementKind.QUOTE_INFO,
                        ElementValueType.CURRENT, favorite) :
                getElementUseCases().resetProperty(it, ElementKind.QUOTE_INFO,
                        ElementValueType.CURRENT));
    }
}
