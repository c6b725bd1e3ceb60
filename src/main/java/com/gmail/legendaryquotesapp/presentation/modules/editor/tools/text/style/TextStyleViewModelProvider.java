package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import app.fonts.FontRepository;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

/**
 * Creates a new TextStyleViewModel on every call, fetching each dependency from its provider. The
 * provider arguments are taken in a different order from the fields' declaration.
 */
public final class TextStyleViewModelProvider implements i.b.d_2<TextStyleViewModel>
{
  private final n.a.a<ElementEditor> elementUseCasesProvider;
  
  private final n.a.a<EditorApi> editorProjectUseCasesProvider;
  
  private final n.a.a<AnalyticsEvents> eventUseCasesProvider;
  
  private final n.a.a<FontRepository> fontsRepositoryProvider;
  
  public TextStyleViewModelProvider(n.a.a<ElementEditor> elementUseCasesProvider, n.a.a<EditorApi> editorProjectUseCasesProvider, n.a.a<FontRepository> fontsRepositoryProvider, n.a.a<AnalyticsEvents> eventUseCasesProvider) {
    this.elementUseCasesProvider = elementUseCasesProvider;
    this.editorProjectUseCasesProvider = editorProjectUseCasesProvider;
    this.fontsRepositoryProvider = fontsRepositoryProvider;
    this.eventUseCasesProvider = eventUseCasesProvider;
  }
  
  public static TextStyleViewModelProvider create(final n.a.a<ElementEditor> elementUseCasesProvider, final n.a.a<EditorApi> editorProjectUseCasesProvider, final n.a.a<FontRepository> fontsRepositoryProvider, final n.a.a<AnalyticsEvents> eventUseCasesProvider) {
    return new TextStyleViewModelProvider(elementUseCasesProvider, editorProjectUseCasesProvider, fontsRepositoryProvider, eventUseCasesProvider);
  }
  
  @Override
  public TextStyleViewModel get() {
    return new TextStyleViewModel(this.elementUseCasesProvider.get(), this.editorProjectUseCasesProvider.get(), this.fontsRepositoryProvider.get(), this.eventUseCasesProvider.get());
  }
}
