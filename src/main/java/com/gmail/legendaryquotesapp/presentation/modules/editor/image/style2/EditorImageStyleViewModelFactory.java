/*
 * Dagger factory that builds a new EditorImageStyleViewModel on each get() call. It pulls the
 * three use-case dependencies from their providers at that moment, not when the factory itself is
 * constructed. The static create method is equivalent to calling the constructor.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2;

import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorImageStyleViewModelFactory implements Factory<EditorImageStyleViewModel> {
    /**
     * Providers are stored rather than resolved, so each get() asks them again and receives
     * whatever instance their own scope supplies.
     */
    private final Provider<ElementEditor> elementUseCasesProvider;
    private final Provider<EditorApi> editorProjectUseCasesProvider;
    private final Provider<AnalyticsEvents> eventUseCasesProvider;

    public EditorImageStyleViewModelFactory(Provider<ElementEditor> elementUseCasesProvider, Provider<EditorApi> editorProjectUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        this.elementUseCasesProvider = elementUseCasesProvider;
        this.editorProjectUseCasesProvider = editorProjectUseCasesProvider;
        this.eventUseCasesProvider = eventUseCasesProvider;
    }

    public static EditorImageStyleViewModelFactory create(Provider<ElementEditor> elementUseCasesProvider, Provider<EditorApi> editorProjectUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        return new EditorImageStyleViewModelFactory(elementUseCasesProvider, editorProjectUseCasesProvider, eventUseCasesProvider);
    }

    @Override
    public EditorImageStyleViewModel get() {
        // Argument order matches the view model constructor: element editor, editor API, analytics
        // events.
        return new EditorImageStyleViewModel(this.elementUseCasesProvider.get(), this.editorProjectUseCasesProvider.get(), this.eventUseCasesProvider.get());
    }
}
