/*
 * Dagger factory that creates a new EditorTextColorViewModel on every get() call. It reads one
 * instance from each of the three providers at that moment, not when the factory is constructed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import app.analytics.events.AnalyticsEvents;
import app.state.editor.EditorApi;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorTextColorViewModelFactory implements Factory<EditorTextColorViewModel> {
    private final Provider<ElementEditor> elementUseCasesProvider;
    private final Provider<EditorApi> editorProjectUseCasesProvider;
    private final Provider<AnalyticsEvents> eventUseCasesProvider;

    /**
     * The argument order matches the view model constructor: element use cases, editor project use
     * cases, then analytics events.
     */
    @Override
    public EditorTextColorViewModel get() {
        return new EditorTextColorViewModel(this.elementUseCasesProvider.get(), this.editorProjectUseCasesProvider.get(), this.eventUseCasesProvider.get());
    }

    public EditorTextColorViewModelFactory(Provider<ElementEditor> elementUseCasesProvider, Provider<EditorApi> editorProjectUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        this.elementUseCasesProvider = elementUseCasesProvider;
        this.editorProjectUseCasesProvider = editorProjectUseCasesProvider;
        this.eventUseCasesProvider = eventUseCasesProvider;
    }

    /**
     * Static counterpart of the constructor. Both only store the providers, so no provider is
     * queried until get().
     */
    public static EditorTextColorViewModelFactory create(Provider<ElementEditor> elementUseCasesProvider, Provider<EditorApi> editorProjectUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        return new EditorTextColorViewModelFactory(elementUseCasesProvider, editorProjectUseCasesProvider, eventUseCasesProvider);
    }
}
