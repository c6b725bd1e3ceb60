/*
 * Dagger factory that builds an EditorShapeStyleViewModel from three providers. It keeps the
 * providers and asks each one for a value only when get() runs.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditorShapeStyleViewModelFactory implements Factory<EditorShapeStyleViewModel> {

    private final Provider<AnalyticsEvents> eventUseCasesProvider;
    private final Provider<EditorApi> editorProjectUseCasesProvider;
    private final Provider<ElementEditor> elementUseCasesProvider;

    /**
     * The parameter order (element, project, events) matches the view model constructor, not the
     * field declaration order.
     */
    public EditorShapeStyleViewModelFactory(Provider<ElementEditor> elementUseCasesProvider, Provider<EditorApi> editorProjectUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        this.elementUseCasesProvider = elementUseCasesProvider;
        this.editorProjectUseCasesProvider = editorProjectUseCasesProvider;
        this.eventUseCasesProvider = eventUseCasesProvider;
    }

    /**
     * Static entry point that does the same work as the constructor.
     */
    public static EditorShapeStyleViewModelFactory create(Provider<ElementEditor> elementUseCasesProvider, Provider<EditorApi> editorProjectUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        return new EditorShapeStyleViewModelFactory(elementUseCasesProvider, editorProjectUseCasesProvider, eventUseCasesProvider);
    }

    @Override
    public EditorShapeStyleViewModel get() {
        return new EditorShapeStyleViewModel(this.elementUseCasesProvider.get(), this.editorProjectUseCasesProvider.get(), this.eventUseCasesProvider.get());
    }
}
