/*
 * Dagger factory for the icon properties view model. It holds providers for the element editor,
 * the editor API and analytics events. Each get call creates a new view model from one instance of
 * each, passed in that order.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

public final class EditorIconPropertiesFactory implements dagger.internal.Factory<EditorIconPropertiesViewModel> {
    /**
     * The fields hold providers rather than values, so every get call asks each provider again.
     * Whether that yields a new or a shared instance depends on the provider's binding.
     */
    private final javax.inject.Provider<ElementEditor> elementUseCases;
    private final javax.inject.Provider<EditorApi> editorProjectUseCases;
    private final javax.inject.Provider<AnalyticsEvents> eventUseCases;

    public EditorIconPropertiesFactory(javax.inject.Provider<ElementEditor> elementUseCasesProvider, javax.inject.Provider<EditorApi> editorProjectUseCasesProvider, javax.inject.Provider<AnalyticsEvents> eventUseCasesProvider) {
        this.elementUseCases = elementUseCasesProvider;
        this.editorProjectUseCases = editorProjectUseCasesProvider;
        this.eventUseCases = eventUseCasesProvider;
    }

    public static EditorIconPropertiesFactory create(javax.inject.Provider<ElementEditor> elementUseCasesProvider, javax.inject.Provider<EditorApi> editorProjectUseCasesProvider, javax.inject.Provider<AnalyticsEvents> eventUseCasesProvider) {
        return new EditorIconPropertiesFactory(elementUseCasesProvider, editorProjectUseCasesProvider, eventUseCasesProvider);
    }

    @Override
    public EditorIconPropertiesViewModel get() {
        return new EditorIconPropertiesViewModel(this.elementUseCases.get(), this.editorProjectUseCases.get(), this.eventUseCases.get());
    }
}
