/*
 * Builds ElementsViewModel instances for Dagger from five providers, one for each constructor
 * argument. Each get() call asks every provider for a value and passes the values to a new view
 * model in a fixed order. Nothing is cached here, so the scope of each dependency is set by its
 * provider.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.analytics.events.AnalyticsEvents;
import h.d.a.billing.EntitlementsSource;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The class name mentions the editor view model, but the type parameter and get() both produce
 * ElementsViewModel.
 */
public final class EditorViewModel_Factory implements Factory<ElementsViewModel> {
    private final Provider<EditorProjectRepository> editorProjectRepositoryProvider;
    private final Provider<EditorElementRepository> editorElementRepositoryProvider;
    private final Provider<ElementEditor> elementEditorProvider;
    private final Provider<EntitlementsSource> entitlementsSourceProvider;
    private final Provider<AnalyticsEvents> analyticsEventsProvider;

    public EditorViewModel_Factory(Provider<EditorProjectRepository> editorProjectRepositoryProvider, Provider<EditorElementRepository> editorElementRepositoryProvider, Provider<ElementEditor> elementEditorProvider, Provider<EntitlementsSource> entitlementsSourceProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
        this.editorProjectRepositoryProvider = editorProjectRepositoryProvider;
        this.editorElementRepositoryProvider = editorElementRepositoryProvider;
        this.elementEditorProvider = elementEditorProvider;
        this.entitlementsSourceProvider = entitlementsSourceProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
    }

    /**
     * Static entry point for component code. It only forwards the five providers, in the same
     * order as the constructor.
     */
    public static EditorViewModel_Factory create(Provider<EditorProjectRepository> editorProjectRepositoryProvider, Provider<EditorElementRepository> editorElementRepositoryProvider, Provider<ElementEditor> elementEditorProvider, Provider<EntitlementsSource> entitlementsSourceProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
        return new EditorViewModel_Factory(editorProjectRepositoryProvider, editorElementRepositoryProvider, elementEditorProvider, entitlementsSourceProvider, analyticsEventsProvider);
    }

    @Override
    public ElementsViewModel get() {
        // Argument order must match the ElementsViewModel constructor: project repository, element
        // repository, element editor, entitlements source, then analytics events. A new view model
        // is created on every call.
        return new ElementsViewModel(this.editorProjectRepositoryProvider.get(), this.editorElementRepositoryProvider.get(), this.elementEditorProvider.get(), this.entitlementsSourceProvider.get(), this.analyticsEventsProvider.get());
    }
}
