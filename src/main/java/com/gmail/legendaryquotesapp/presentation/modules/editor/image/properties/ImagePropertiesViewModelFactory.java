/*
 * Dagger factory that builds an ImagePropertiesViewModel from three providers, one for each
 * constructor dependency.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import app.analytics.events.AnalyticsEvents;
import app.state.editor.EditorApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImagePropertiesViewModelFactory implements Factory<ImagePropertiesViewModel> {
    /**
     * Keeps the providers rather than their values, so every get() reads them again.
     */
    private final Provider<ElementEditor> elementUseCases;
    private final Provider<EditorApi> editorProjectUseCases;
    private final Provider<AnalyticsEvents> eventUseCases;

    public ImagePropertiesViewModelFactory(Provider<ElementEditor> elementUseCases, Provider<EditorApi> editorProjectUseCases, Provider<AnalyticsEvents> eventUseCases) {
        this.elementUseCases = elementUseCases;
        this.editorProjectUseCases = editorProjectUseCases;
        this.eventUseCases = eventUseCases;
    }

    /**
     * Static creator that does the same as the constructor.
     */
    public static ImagePropertiesViewModelFactory create(Provider<ElementEditor> elementUseCases, Provider<EditorApi> editorProjectUseCases, Provider<AnalyticsEvents> eventUseCases) {
        return new ImagePropertiesViewModelFactory(elementUseCases, editorProjectUseCases, eventUseCases);
    }

    @Override
    public ImagePropertiesViewModel get() {
        // Each get() asks every provider once and constructs a new view model; whether
        // dependencies are shared between view models depends on how the providers are scoped.
        ElementEditor elementEditor = this.elementUseCases.get();
        EditorApi editorApi = this.editorProjectUseCases.get();
        AnalyticsEvents analyticsEvents = this.eventUseCases.get();
        return new ImagePropertiesViewModel(elementEditor, editorApi, analyticsEvents);
    }
}
