/*
 * Exposes the text-properties panel state as LiveData and turns panel actions into edits of the
 * active editor element. The constructor wires a StateBuilder that starts each state from a fresh
 * builder and fills it from two sources: the active element's text properties, mapped by
 * CurrentFlagsMapper, and the project kind, mapped by ToolContextMapper. Each built state is
 * posted to mutableViewState through LiveDataPoster, and the subscription is added to the base
 * class's disposables. The toggle, reset and custom-text methods each give updateActiveElement a
 * function that maps an element id to a Completable edit.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;

import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Flowable;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class EditorTextPropertiesViewModel extends BaseEditorViewModel {
    /**
     * Fed by the Rx subscription through postValue, which accepts values from any thread;
     * viewState exposes this same object as read-only LiveData.
     */
    private final MutableLiveData<EditorTextPropertiesViewState> mutableViewState = new MutableLiveData<>();
    private final LiveData<EditorTextPropertiesViewState> viewState;

    public EditorTextPropertiesViewModel(ElementEditor elementEditor, EditorApi editorApi, AnalyticsEvents analyticsEvents) {
        super(elementEditor, editorApi, analyticsEvents);
        this.viewState = this.mutableViewState;
        // The trailing "null, 2, null" leave the second constructor argument at its default value.
        StateBuilder stateBuilder = new StateBuilder(ViewStateBuilderConstructor.instance, null);

        // Feeds the view state from the active text element and from the current tool context.
        final class SourcesConfig extends Lambda implements Function1 {
            public final void invoke(ContributorRegistry<EditorTextPropertiesViewState, EditorTextPropertiesViewState.Builder> $receiver) {
                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                EditorTextPropertiesViewModel viewModel = EditorTextPropertiesViewModel.this;
                // Stream of the active element's id, read through the base class accessor.
                Flowable activeElementId = BaseEditorViewModel.access$getActiveElementId$p(viewModel);
                EditorElementPropertiesReference propertiesReference = new EditorElementPropertiesReference(BaseEditorViewModel.accessElementUseCases(viewModel));
                // switchMap drops the property stream of the previous element each time the active
                // id changes; the filter drops non-text properties, so the cast to Text cannot
                // fail and CurrentFlagsMapper only ever sees text properties.
                Flowable textElements = activeElementId.switchMap(new PublicFunctionMapper(propertiesReference)).filter(TextElementFilter.instance).cast(EditorElementProperties.Text.class);
                Intrinsics.checkExpressionValueIsNotNull(textElements, "activeProjectElementId\n \u2026     .cast(T::class.java)");
                $receiver.contributeFromSingle(textElements, CurrentFlagsMapper.instance);
                // This source is the only one that sets toolContext, and Builder.build throws
                // while toolContext is still null.
                $receiver.contributeFromSingle(EditorTextPropertiesViewModel.activeElementFlow(EditorTextPropertiesViewModel.this), ToolContextMapper.instance);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ContributorRegistry) o);
                return Unit.INSTANCE;
            }

            SourcesConfig() {
                super(1);
            }
        }
        stateBuilder.configureSources(new SourcesConfig());
        // Subscribing here starts the pipeline as soon as the view model is constructed; each
        // built state is posted to mutableViewState.
        Disposable disposable = stateBuilder.build().subscribe(new ActionConsumer(new LiveDataPoster(this.mutableViewState)));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "ObservableStateBuilderFa\u2026be(_viewState::postValue)");
        // Adds the subscription to the base class's disposable container, so its lifetime is tied
        // to that container.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Static accessor for the base class's project-kind stream, which feeds ToolContextMapper.
     */
    public static final Flowable activeElementFlow(EditorTextPropertiesViewModel editorTextPropertiesViewModel) {
        return editorTextPropertiesViewModel.getProjectKind();
    }

    /**
     * Static accessor that lets the local update functions reach the base class's ElementEditor.
     */
    public static final ElementEditor getElementUseCases(EditorTextPropertiesViewModel editorTextPropertiesViewModel) {
        return editorTextPropertiesViewModel.getElementUseCases();
    }

    public final LiveData<EditorTextPropertiesViewState> getViewState() {
        return this.viewState;
    }

    /**
     * One batch update on the active element sets CURRENT to true for AUTHOR and to null for
     * QUOTE, so the quote is no longer marked current.
     */
    public final void toggleAuthor() {
        final class CurrentAuthorUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                ElementEditor elementEditor = EditorTextPropertiesViewModel.getElementUseCases(EditorTextPropertiesViewModel.this);
                Pair[] pairs = new Pair[2];
                ElementKind author = ElementKind.AUTHOR;
                ElementValueType current = ElementValueType.CURRENT;
                pairs[0] = TuplesKt.to(author, CollectionsKt.listOf(TuplesKt.to(current, Boolean.TRUE)));
                pairs[1] = TuplesKt.to(ElementKind.QUOTE, CollectionsKt.listOf(TuplesKt.to(current, null)));
                // With mask 2, batchUpdate uses its default value for the parameter after the
                // element id, so the null passed in that position is ignored; the map holds one
                // list of value-type pairs for each element kind.
                return ElementEditor.DefaultArguments.batchUpdate$default(elementEditor, it, null, MapsKt.mapOf(pairs), 2, null);
            }

            CurrentAuthorUpdate() {
                super(1);
            }
        }
        updateActiveElement(new CurrentAuthorUpdate());
    }

    /**
     * Mirror of toggleAuthor: sets CURRENT to true for QUOTE and to null for AUTHOR in a single
     * batch update.
     */
    public final void toggleQuote() {
        final class CurrentQuoteUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                ElementEditor elementEditor = EditorTextPropertiesViewModel.getElementUseCases(EditorTextPropertiesViewModel.this);
                Pair[] pairs = new Pair[2];
                ElementKind author = ElementKind.AUTHOR;
                ElementValueType current = ElementValueType.CURRENT;
                pairs[0] = TuplesKt.to(author, CollectionsKt.listOf(TuplesKt.to(current, null)));
                pairs[1] = TuplesKt.to(ElementKind.QUOTE,
                        CollectionsKt.listOf(TuplesKt.to(current, Boolean.TRUE)));
                return ElementEditor.DefaultArguments.batchUpdate$default(elementEditor, it, null, MapsKt.mapOf(pairs), 2, null);
            }

            CurrentQuoteUpdate() {
                super(1);
            }
        }
        updateActiveElement(new CurrentQuoteUpdate());
    }

    /**
     * Writes the given text to the active element's TEXT render property; the text is converted to
     * a String only when updateActiveElement invokes the update function.
     */
    public final void setCustomText(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "customText");
        final class CustomTextUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return EditorTextPropertiesViewModel.getElementUseCases(EditorTextPropertiesViewModel.this).updateProperty(it, RenderProperty.TEXT, charSequence.toString());
            }

            CustomTextUpdate() {
                super(1);
            }
        }
        updateActiveElement(new CustomTextUpdate());
    }

    /**
     * Sets CURRENT to null for both AUTHOR and QUOTE. If those entries then read back as absent,
     * CurrentFlagsMapper yields false for both and so turns the custom-text flag on.
     */
    public final void resetCurrentElements() {
        final class ResetCurrentUpdate extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                ElementEditor elementEditor = EditorTextPropertiesViewModel.getElementUseCases(EditorTextPropertiesViewModel.this);
                Pair[] pairs = new Pair[2];
                ElementKind author = ElementKind.AUTHOR;
                ElementValueType current = ElementValueType.CURRENT;
                pairs[0] = TuplesKt.to(author, CollectionsKt.listOf(TuplesKt.to(current, null)));
                pairs[1] = TuplesKt.to(ElementKind.QUOTE, CollectionsKt.listOf(TuplesKt.to(current, null)));
                return ElementEditor.DefaultArguments.batchUpdate$default(elementEditor, it, null, MapsKt.mapOf(pairs), 2, null);
            }

            ResetCurrentUpdate() {
                super(1);
            }
        }
        updateActiveElement(new ResetCurrentUpdate());
    }
}
