/*
 * Creates EditorShapePropertiesViewModel for the dependency injector from providers of the element
 * editor, the editor API and analytics events. Each get call resolves all three providers and
 * builds a new view model, so the instance is reused only through ViewModelProvider storing it.
 * The constructor parameters are null-checked, so a provider returning null fails at construction.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorShapePropertiesViewModelFactory implements Factory<EditorShapePropertiesViewModel> {
   private final Provider<ElementEditor> elementUseCases;
   private final Provider<EditorApi> editorProjectUseCases;
   private final Provider<AnalyticsEvents> eventUseCases;

   public EditorShapePropertiesViewModelFactory(Provider<ElementEditor> elementUseCases, Provider<EditorApi> editorProjectUseCases, Provider<AnalyticsEvents> eventUseCases) {
      this.elementUseCases = elementUseCases;
      this.editorProjectUseCases = editorProjectUseCases;
      this.eventUseCases = eventUseCases;
   }

   public static EditorShapePropertiesViewModelFactory create(Provider<ElementEditor> elementUseCases, Provider<EditorApi> editorProjectUseCases, Provider<AnalyticsEvents> eventUseCases) {
      return new EditorShapePropertiesViewModelFactory(elementUseCases, editorProjectUseCases, eventUseCases);
   }

   @Override
   public EditorShapePropertiesViewModel get() {
      return new EditorShapePropertiesViewModel(this.elementUseCases.get(), this.editorProjectUseCases.get(), this.eventUseCases.get());
   }
}
