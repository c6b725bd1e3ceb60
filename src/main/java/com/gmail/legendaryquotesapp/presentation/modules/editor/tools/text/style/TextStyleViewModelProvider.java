/*
 * Holds four providers, one for each dependency of EditorTextStyleViewModel, and resolves them
 * only inside get(); building this factory creates no dependency.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import app.fonts.FontRepository;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

/**
 * Creates a new EditorTextStyleViewModel on every call, fetching each dependency from its provider. The
 * provider arguments are taken in a different order from the fields' declaration.
 */
public final class TextStyleViewModelProvider implements dagger.internal.Factory<EditorTextStyleViewModel>
{
  private final javax.inject.Provider<ElementEditor> elementUseCasesProvider;
  
  private final javax.inject.Provider<EditorApi> editorProjectUseCasesProvider;
  
  private final javax.inject.Provider<AnalyticsEvents> eventUseCasesProvider;
  
  private final javax.inject.Provider<FontRepository> fontsRepositoryProvider;
  
  /**
   * Parameters are in the view model constructor's order: elements, editor project, fonts, events.
   */
  public TextStyleViewModelProvider(javax.inject.Provider<ElementEditor> elementUseCasesProvider, javax.inject.Provider<EditorApi> editorProjectUseCasesProvider, javax.inject.Provider<FontRepository> fontsRepositoryProvider, javax.inject.Provider<AnalyticsEvents> eventUseCasesProvider) {
    this.elementUseCasesProvider = elementUseCasesProvider;
    this.editorProjectUseCasesProvider = editorProjectUseCasesProvider;
    this.fontsRepositoryProvider = fontsRepositoryProvider;
    this.eventUseCasesProvider = eventUseCasesProvider;
  }
  
  /**
   * Static entry point that takes the same arguments, in the same order, as the constructor.
   */
  public static TextStyleViewModelProvider create(final javax.inject.Provider<ElementEditor> elementUseCasesProvider, final javax.inject.Provider<EditorApi> editorProjectUseCasesProvider, final javax.inject.Provider<FontRepository> fontsRepositoryProvider, final javax.inject.Provider<AnalyticsEvents> eventUseCasesProvider) {
    return new TextStyleViewModelProvider(elementUseCasesProvider, editorProjectUseCasesProvider, fontsRepositoryProvider, eventUseCasesProvider);
  }
  
  @Override
  public EditorTextStyleViewModel get() {
    // Argument order must match the EditorTextStyleViewModel constructor; each provider's get()
    // runs once per call.
    return new EditorTextStyleViewModel(this.elementUseCasesProvider.get(), this.editorProjectUseCasesProvider.get(), this.fontsRepositoryProvider.get(), this.eventUseCasesProvider.get());
  }
}
