/*
 * Dagger factory that builds an EditorWidgetViewModel from five injected providers. It holds only
 * the providers. Each get call asks every provider for an instance at that moment and passes the
 * five values to a new view model, so every call returns a fresh view model.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import app.analytics.events.AnalyticsEvents;
import app.state.editor.EditorApi;
import h.d.a.billing.EntitlementsSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

public final class WidgetEditorViewModelFactory implements Factory<EditorWidgetViewModel> {
   @NotNull
   private final Provider<EditorProjectRepository> editorRepositoryProvider;
   @NotNull
   private final Provider<ElementEditor> elementsUseCaseProvider;
   @NotNull
   private final Provider<EditorApi> styleProvider;
   @NotNull
   private final Provider<EntitlementsSource> exportUseCaseProvider;
   @NotNull
   private final Provider<AnalyticsEvents> previewUseCaseProvider;

   public WidgetEditorViewModelFactory(@NotNull Provider<EditorProjectRepository> editorRepositoryProvider, @NotNull Provider<ElementEditor> elementsUseCaseProvider, @NotNull Provider<EditorApi> styleProvider, @NotNull Provider<EntitlementsSource> exportUseCaseProvider, @NotNull Provider<AnalyticsEvents> previewUseCaseProvider) {
      super();
      this.editorRepositoryProvider = editorRepositoryProvider;
      this.elementsUseCaseProvider = elementsUseCaseProvider;
      this.styleProvider = styleProvider;
      this.exportUseCaseProvider = exportUseCaseProvider;
      this.previewUseCaseProvider = previewUseCaseProvider;
   }

   /**
    * Static alternative to the constructor; it only calls the constructor with the same five
    * providers in the same order.
    */
   @NotNull
   public static WidgetEditorViewModelFactory create(@NotNull Provider<EditorProjectRepository> editorRepositoryProvider, @NotNull Provider<ElementEditor> elementsUseCaseProvider, @NotNull Provider<EditorApi> styleProvider, @NotNull Provider<EntitlementsSource> exportUseCaseProvider, @NotNull Provider<AnalyticsEvents> previewUseCaseProvider) {
      return new WidgetEditorViewModelFactory(editorRepositoryProvider, elementsUseCaseProvider, styleProvider, exportUseCaseProvider, previewUseCaseProvider);
   }

   @Override
   @NotNull
   public EditorWidgetViewModel get() {
      // Values are passed by position in the order repository, ElementEditor, EditorApi,
      // EntitlementsSource, then AnalyticsEvents. When changing this wiring, go by each Provider's
      // type parameter rather than its field name.
      return new EditorWidgetViewModel(
              this.editorRepositoryProvider.get(),
              this.elementsUseCaseProvider.get(),
              this.styleProvider.get(),
              this.exportUseCaseProvider.get(),
              this.previewUseCaseProvider.get()
      );
   }
}
