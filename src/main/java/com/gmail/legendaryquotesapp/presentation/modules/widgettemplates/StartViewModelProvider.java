/*
 * Dagger factory for WidgetTemplateViewModel. It holds seven providers: widget, entitlement,
 * editor project and element repositories, the element editor, the editor API and analytics
 * events. Each call to get resolves every provider again and passes the results positionally to
 * the view model constructor, so a new view model is built on each request. The static create
 * method and the constructor only store the providers and resolve none of them.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.widget.model.WidgetRepository;
import app.analytics.events.AnalyticsEvents;
import h.d.a.billing.EntitlementsSource;
import app.state.editor.EditorApi;

import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartViewModelProvider implements Factory<WidgetTemplateViewModel> {
    /**
     * Despite its name, it provides the WidgetRepository, which becomes the view model's first
     * argument.
     */
    private final Provider<WidgetRepository> documentRepositoryProvider;
    private final Provider<EntitlementsSource> entitlementsSourceProvider;
    private final Provider<EditorProjectRepository> editorProjectRepositoryProvider;
    private final Provider<EditorElementRepository> editorElementRepositoryProvider;
    private final Provider<ElementEditor> elementEditorProvider;
    private final Provider<EditorApi> editorApiProvider;
    private final Provider<AnalyticsEvents> analyticsEventsProvider;

    @Override
    public WidgetTemplateViewModel get() {
        // Arguments follow the field order, which must match the WidgetTemplateViewModel
        // constructor's parameter order; swapping two providers of the same type would still
        // compile and silently pass the wrong instance.
        return new WidgetTemplateViewModel(this.documentRepositoryProvider.get(), this.entitlementsSourceProvider.get(), this.editorProjectRepositoryProvider.get(), this.editorElementRepositoryProvider.get(), this.elementEditorProvider.get(), this.editorApiProvider.get(), this.analyticsEventsProvider.get());
    }

    /**
     * Used by generated component code; it adds no logic beyond calling the constructor.
     */
    public static StartViewModelProvider create(Provider<WidgetRepository> documentRepositoryProvider, Provider<EntitlementsSource> entitlementsSourceProvider, Provider<EditorProjectRepository> editorProjectRepositoryProvider, Provider<EditorElementRepository> editorElementRepositoryProvider, Provider<ElementEditor> elementEditorProvider, Provider<EditorApi> editorApiProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
        return new StartViewModelProvider(documentRepositoryProvider, entitlementsSourceProvider, editorProjectRepositoryProvider, editorElementRepositoryProvider, elementEditorProvider, editorApiProvider, analyticsEventsProvider);
    }

    /**
     * Keeps the providers unresolved, so building this factory does not create any repository or
     * editor.
     */
    public StartViewModelProvider(Provider<WidgetRepository> documentRepositoryProvider, Provider<EntitlementsSource> entitlementsSourceProvider, Provider<EditorProjectRepository> editorProjectRepositoryProvider, Provider<EditorElementRepository> editorElementRepositoryProvider, Provider<ElementEditor> elementEditorProvider, Provider<EditorApi> editorApiProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
        super();
        this.documentRepositoryProvider = documentRepositoryProvider;
        this.entitlementsSourceProvider = entitlementsSourceProvider;
        this.editorProjectRepositoryProvider = editorProjectRepositoryProvider;
        this.editorElementRepositoryProvider = editorElementRepositoryProvider;
        this.elementEditorProvider = elementEditorProvider;
        this.editorApiProvider = editorApiProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
    }
}
