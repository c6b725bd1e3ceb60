/*
 * Creates EditorIconColorViewModel instances for dependency injection. Each get call reads all
 * three providers at that moment and builds a new view model; this class keeps no instance between
 * calls.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorIconColorViewModel_Factory implements Factory<EditorIconColorViewModel> {
    /**
     * Provider fields are named for the constructor arguments they feed, in the same order.
     */
    private final Provider<ElementEditor> renderElementUseCases;
    private final Provider<EditorApi> editorProjectUseCases;
    private final Provider<AnalyticsEvents> eventUseCases;

    public EditorIconColorViewModel_Factory(Provider<ElementEditor> renderElementUseCasesProvider, Provider<EditorApi> editorProjectUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        this.renderElementUseCases = renderElementUseCasesProvider;
        this.editorProjectUseCases = editorProjectUseCasesProvider;
        this.eventUseCases = eventUseCasesProvider;
    }

    /**
     * Static entry point that only stores the providers; no dependency is resolved until get is
     * called.
     */
    public static EditorIconColorViewModel_Factory create(Provider<ElementEditor> renderElementUseCasesProvider, Provider<EditorApi> editorProjectUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        return new EditorIconColorViewModel_Factory(renderElementUseCasesProvider, editorProjectUseCasesProvider, eventUseCasesProvider);
    }

    @Override
    public EditorIconColorViewModel get() {
        return new EditorIconColorViewModel(this.renderElementUseCases.get(), this.editorProjectUseCases.get(), this.eventUseCases.get());
    }
}
