/*
 * Dagger factory that creates a new EditorTextPropertiesViewModel on each get call, taking the
 * element editor, editor API and analytics events from their providers at that moment.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorTextPropertiesViewModelFactory implements Factory<EditorTextPropertiesViewModel> {
    private final Provider<AnalyticsEvents> eventUseCasesProvider;
    private final Provider<EditorApi> projectUseCasesProvider;
    private final Provider<ElementEditor> useCasesProvider;

    /**
     * Stores the providers without resolving them; no dependency is fetched until get is called.
     */
    public EditorTextPropertiesViewModelFactory(Provider<ElementEditor> useCasesProvider, Provider<EditorApi> projectUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        this.useCasesProvider = useCasesProvider;
        this.projectUseCasesProvider = projectUseCasesProvider;
        this.eventUseCasesProvider = eventUseCasesProvider;
    }

    /**
     * Static entry point; it has the same effect as calling the constructor.
     */
    public static EditorTextPropertiesViewModelFactory create(Provider<ElementEditor> useCasesProvider, Provider<EditorApi> projectUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        return new EditorTextPropertiesViewModelFactory(useCasesProvider, projectUseCasesProvider, eventUseCasesProvider);
    }

    @Override
    public EditorTextPropertiesViewModel get() {
        // Arguments follow the view model constructor order: element editor, editor API, then
        // analytics events. Each call yields a separate instance.
        return new EditorTextPropertiesViewModel((ElementEditor) this.useCasesProvider.get(), (EditorApi) this.projectUseCasesProvider.get(), (AnalyticsEvents) this.eventUseCasesProvider.get());
    }
}
