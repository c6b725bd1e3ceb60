/*
 * Holds the shape tool's screen state. The constructor assembles an EditorShapePropertiesViewState
 * stream with StateBuilder from two sources: the shape properties of the active element and the
 * project kind. Each built state is posted to a LiveData that the fragment observes.
 * selectShapeType sends user choices back to the editor by passing the base class a
 * ShapeTypeUpdater, which writes the SHAPE_TYPE render property of whichever element id it
 * receives.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Flowable;

public final class EditorShapePropertiesViewModel extends BaseEditorViewModel {
   /**
    * postValue hands each state to the main thread, so the stream may emit on any thread; when
    * several states are posted before the main thread runs, observers see only the last.
    */
   private final MutableLiveData<EditorShapePropertiesViewState> mutableViewState = new MutableLiveData<>();
   /**
    * Read-only view of mutableViewState that is handed to the fragment, so only this class can
    * publish states.
    */
   private final LiveData<EditorShapePropertiesViewState> viewState;

   public EditorShapePropertiesViewModel(ElementEditor elementUseCases, EditorApi editorProjectUseCases, AnalyticsEvents eventUseCases) {
      super(elementUseCases, editorProjectUseCases, eventUseCases);
      Intrinsics.checkParameterIsNotNull(elementUseCases, "elementUseCases");
      Intrinsics.checkParameterIsNotNull(editorProjectUseCases, "editorProjectUseCases");
      Intrinsics.checkParameterIsNotNull(eventUseCases, "eventUseCases");
      this.viewState = this.mutableViewState;
      // ViewStateBuilderFactory supplies the EditorShapePropertiesViewState.Builder instances that
      // the contributors fill.
      StateBuilder stateBuilder = new StateBuilder(ViewStateBuilderFactory.INSTANCE, null);
      stateBuilder.configureSources(new EditorShapePropertiesViewModel.StateBuilderConfigurer());
      Observable states = stateBuilder.build();
      // FunctionConsumer adapts PostValueReference to an Rx Consumer, so every built state ends up
      // in mutableViewState.postValue.
      Disposable disposable = states.subscribe(new FunctionConsumer(new PostValueReference(this.mutableViewState)));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "ObservableStateBuilderFa\u2026be(_viewState::postValue)");
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
   }

   /**
    * Static accessor to getProjectKind, used by StateBuilderConfigurer as the source of the tool
    * context.
    */
   public static final Flowable getProjectElements(EditorShapePropertiesViewModel viewModel) {
      return viewModel.getProjectKind();
   }

   public static final ElementEditor getElementUseCases(EditorShapePropertiesViewModel viewModel) {
      return viewModel.getElementUseCases();
   }

   public final LiveData<EditorShapePropertiesViewState> getViewState() {
      return this.viewState;
   }

   /**
    * The base class decides which element is active and passes its id to the updater, which
    * returns the Completable that performs the write.
    */
   public final void selectShapeType(EditorShapeType shapeType) {
      Intrinsics.checkParameterIsNotNull(shapeType, "shapeType");
      this.updateActiveElement(new EditorShapePropertiesViewModel.ShapeTypeUpdater(shapeType));
   }

   /**
    * Carries the chosen shape type and turns an element id into an updateProperty call for
    * SHAPE_TYPE on that element.
    */
   final class ShapeTypeUpdater extends Lambda<io.reactivex.Completable> implements Function1<String, io.reactivex.Completable> {
      final EditorShapeType $shapeType;

      ShapeTypeUpdater(EditorShapeType shapeType) {
         super(1);
         this.$shapeType = shapeType;
      }

      @Override
      public final io.reactivex.Completable invoke(String elementId) {
         Intrinsics.checkParameterIsNotNull(elementId, "it");
         return EditorShapePropertiesViewModel.getElementUseCases(EditorShapePropertiesViewModel.this).updateProperty(elementId, RenderProperty.SHAPE_TYPE, this.$shapeType);
      }
   }

   /**
    * Registers the state sources on the registry: element properties fill actionType and
    * shapeType, and the project kind fills toolContext.
    */
   final class StateBuilderConfigurer extends Lambda implements Function1 {
      StateBuilderConfigurer() {
         super(1);
      }

      public final void configure(ContributorRegistry<EditorShapePropertiesViewState, EditorShapePropertiesViewState.Builder> registry) {
         Intrinsics.checkParameterIsNotNull(registry, "$receiver");
         EditorShapePropertiesViewModel viewModel = EditorShapePropertiesViewModel.this;
         // distinctUntilChanged means a repeated emission of the same id does not restart the
         // property lookup below.
         Flowable activeElementIds = BaseEditorViewModel.access$getActiveElementId$p(viewModel).distinctUntilChanged();
         EditorElementPropertiesReference propertiesReference = new EditorElementPropertiesReference(BaseEditorViewModel.access$getElementUseCases$p(viewModel));
         // switchMap drops the previous element's property stream whenever the active id changes.
         // Properties that are not Shape are filtered out before the cast, so the cast cannot fail
         // and only shape elements feed this tool's state.
         Flowable shapeProperties = activeElementIds.switchMap(new PublicFunctionMapper(propertiesReference)).filter(ElementSelectedFilter.INSTANCE).cast(EditorElementProperties.Shape.class);
         Intrinsics.checkExpressionValueIsNotNull(shapeProperties, "activeProjectElementId\n \u2026     .cast(T::class.java)");
         registry.contributeFromSingle(shapeProperties, ElementPropertiesApplier.INSTANCE);
         registry.contributeFromSingle(EditorShapePropertiesViewModel.getProjectElements(EditorShapePropertiesViewModel.this), ToolContextApplier.INSTANCE);
      }

      @Override
      public Object invoke(Object registry) {
         this.configure((ContributorRegistry)registry);
         return Unit.INSTANCE;
      }
   }
}
