/*
 * Dagger factory for the rotation view model. It keeps providers for the element editor, the
 * editor API and analytics events. get takes one instance from each and passes them, in that
 * order, to a new view model. Each call constructs a new view model, and that constructor starts
 * the view model's own state subscription.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

public final class EditorIconStyleViewModelFactory implements dagger.internal.Factory<EditorIconStyleViewModel> {
    private final javax.inject.Provider<ElementEditor> elementUseCasesProvider;
    private final javax.inject.Provider<EditorApi> editorProjectUseCasesProvider;
    private final javax.inject.Provider<AnalyticsEvents> eventUseCasesProvider;

    public EditorIconStyleViewModelFactory(javax.inject.Provider<ElementEditor> elementUseCasesProvider, javax.inject.Provider<EditorApi> editorProjectUseCasesProvider, javax.inject.Provider<AnalyticsEvents> eventUseCasesProvider) {
        this.elementUseCasesProvider = elementUseCasesProvider;
        this.editorProjectUseCasesProvider = editorProjectUseCasesProvider;
        this.eventUseCasesProvider = eventUseCasesProvider;
    }

    public static EditorIconStyleViewModelFactory create(javax.inject.Provider<ElementEditor> elementUseCasesProvider, javax.inject.Provider<EditorApi> editorProjectUseCasesProvider, javax.inject.Provider<AnalyticsEvents> eventUseCasesProvider) {
        // Same result as calling the constructor with these providers.
        return new EditorIconStyleViewModelFactory(elementUseCasesProvider, editorProjectUseCasesProvider, eventUseCasesProvider);
    }

    @Override
    public EditorIconStyleViewModel get() {
        return new EditorIconStyleViewModel(elementUseCasesProvider.get(),
                editorProjectUseCasesProvider.get(),
                eventUseCasesProvider.get());
    }
}
