package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

/**
 * Builds a new EditorIconStyleViewModel from its three providers on every get(); it does not cache
 * instances.
 */
public final class EditorIconStyleViewModelFactory implements i.b.d_2<EditorIconStyleViewModel> {
    private final n.a.a<ElementEditor> elementUseCasesProvider;
    private final n.a.a<EditorApi> editorProjectUseCasesProvider;
    private final n.a.a<AnalyticsEvents> eventUseCasesProvider;

    public EditorIconStyleViewModelFactory(n.a.a<ElementEditor> elementUseCasesProvider, n.a.a<EditorApi> editorProjectUseCasesProvider, n.a.a<AnalyticsEvents> eventUseCasesProvider) {
        this.elementUseCasesProvider = elementUseCasesProvider;
        this.editorProjectUseCasesProvider = editorProjectUseCasesProvider;
        this.eventUseCasesProvider = eventUseCasesProvider;
    }

    public static EditorIconStyleViewModelFactory create(n.a.a<ElementEditor> elementUseCasesProvider, n.a.a<EditorApi> editorProjectUseCasesProvider, n.a.a<AnalyticsEvents> eventUseCasesProvider) {
        return new EditorIconStyleViewModelFactory(elementUseCasesProvider, editorProjectUseCasesProvider, eventUseCasesProvider);
    }

    @Override
    public EditorIconStyleViewModel get() {
        // Each dependency is resolved per call, so a provider's scope decides whether instances
        // share it.
        return new EditorIconStyleViewModel(elementUseCasesProvider.get(),
                editorProjectUseCasesProvider.get(),
                eventUseCasesProvider.get());
    }
}
