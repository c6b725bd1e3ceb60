/*
 * Base view model for editor tool screens that tracks the active project and element ids and runs
 * element edits against the active element. Ids enter through setActiveIds into two
 * BehaviorProcessors. The element id is shared to subscribers. The project id is switched to an
 * EditorApi project-type stream, recorded in currentProjectType and mapped to an
 * EditorProjectKind. performElementAction and updateActiveElement read the latest element id
 * straight from its processor, and each adds its subscription to the view model's disposables.
 * Analytics events go through addLoggingSubscription.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.util.OptionUtilsKt;
import app.base.ui.BaseViewModel;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseEditorViewModel extends BaseViewModel {
   /**
    * Runs element actions and is exposed to subclasses through getElementUseCases and the static
    * accessors.
    */
   private final ElementEditor elementUseCases;
   /**
    * Holds the latest project id; each new value restarts the project-type lookup set up in the
    * constructor.
    */
   private final BehaviorProcessor<String> activeProjectIdSubject;
   private final Flowable<EditorProjectKind> projectKind;
   /**
    * Holds the latest element id. getValue() is null until setActiveIds has run once, and in that
    * case the edit methods skip the element update.
    */
   private final BehaviorProcessor<String> activeElementIdSubject;
   private final Flowable<String> activeElementId;
   private final AnalyticsEvents eventUseCases;
   /**
    * Last project type seen on the projectKind stream. Only the doOnNext in the constructor writes
    * it, so it stays null until getProjectKind() is subscribed and a type arrives.
    */
   private EditorProjectType currentProjectType;

   /**
    * Static accessors let the local classes and lambdas of this class reach its private fields.
    */
   public static final ElementEditor access$getElementUseCases$p(BaseEditorViewModel $this) {
      return $this.elementUseCases;
   }

   /** The element editor, for the tool view models' update lambdas. */
   public static final ElementEditor accessElementUseCases(BaseEditorViewModel viewModel) {
      return viewModel.elementUseCases;
   }

   public static final AnalyticsEvents access$getEventUseCases$p(BaseEditorViewModel $this) {
      return $this.eventUseCases;
   }

   public static final Flowable access$getActiveElementId$p(BaseEditorViewModel $this) {
      return $this.activeElementId;
   }

   /**
    * Called from the doOnNext in the constructor to record each emitted project type.
    */
   public static final void access$setCurrentProjectType$p(BaseEditorViewModel $this, EditorProjectType projectType) {
      $this.currentProjectType = projectType;
   }

   /**
    * Emits the kind of the latest active project; subscribing to it is what keeps
    * currentProjectType up to date.
    */
   protected final Flowable<EditorProjectKind> getProjectKind() {
      return this.projectKind;
   }

   protected final Flowable<String> getActiveElementId() {
      return this.activeElementId;
   }

   protected final ElementEditor getElementUseCases() {
      return this.elementUseCases;
   }

   /**
    * Logs an entry-created event when the element actions tooltip is clicked.
    */
   public final void onActionToolTipClicked() {
      // Deferred call that builds the tooltip-click analytics Completable when invoked.
      final class EntryCreatedLogger extends Lambda<Completable> implements Function0<Completable> {
         @Override
         public final Completable invoke() {
            return access$getEventUseCases$p(BaseEditorViewModel.this).logWidgetTemplateActionTypeInfoClicked();
         }

         EntryCreatedLogger() {
            super(0);
         }
      }
      this.addLoggingSubscription(new EntryCreatedLogger());
   }

   /**
    * Both ids must be non-null. The project id is pushed first, then the element id;
    * BehaviorProcessor keeps both, so later getValue calls and new subscribers see them.
    */
   public final void setActiveIds(String projectId, String elementId) {
      Intrinsics.checkParameterIsNotNull(projectId, "projectId");
      Intrinsics.checkParameterIsNotNull(elementId, "elementId");
      this.activeProjectIdSubject.onNext(projectId);
      this.activeElementIdSubject.onNext(elementId);
   }

   /**
    * Acts only when the current project is a WIDGET_TEMPLATE: it logs the action type by its
    * toString, then runs performAction on the latest element id. With any other or unset project
    * type nothing happens; with no element id yet only the log event is sent.
    */
   public final void performElementAction(final EditorElementActionType type) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      if (this.currentProjectType == EditorProjectType.WIDGET_TEMPLATE) {
         final class SettingChangedLogger extends Lambda<Completable> implements Function0<Completable> {
            @Override
            public final Completable invoke() {
               return access$getEventUseCases$p(BaseEditorViewModel.this).logWidgetTemplateSetActionType(type.toString());
            }

            SettingChangedLogger() {
               super(0);
            }
         }
         this.addLoggingSubscription(new SettingChangedLogger());
         // Reads the processor's current value rather than subscribing, so the latest selection at
         // call time is used.
         String elementId = this.activeElementIdSubject.getValue();
         if (elementId != null) {
            ElementEditor elementUseCases = this.elementUseCases;
            Intrinsics.checkExpressionValueIsNotNull(elementId, "it");
            // subscribe() is called with no callbacks; adding the Disposable to the view model's
            // disposables ties the action's lifetime to theirs.
            Disposable disposable = elementUseCases.performAction(elementId, type).subscribe();
            Intrinsics.checkExpressionValueIsNotNull(disposable, "elementUseCases.setEleme…\n            .subscribe()");
            DisposableKt.addTo(disposable, this.getDisposables());
         }
      }

   }

   /**
    * Applies updateFunction to the latest element id and subscribes to the returned Completable.
    * For example, with id "e1" set it runs updateFunction("e1"); with no id set the function is
    * never called.
    */
   protected final void updateActiveElement(Function1<? super String, ? extends Completable> updateFunction) {
      Intrinsics.checkParameterIsNotNull(updateFunction, "updateFunction");
      String elementId = this.activeElementIdSubject.getValue();
      if (elementId != null) {
         Intrinsics.checkExpressionValueIsNotNull(elementId, "it");
         Disposable disposable = updateFunction.invoke(elementId).subscribe();
         Intrinsics.checkExpressionValueIsNotNull(disposable, "updateFunction(it)\n          .subscribe()");
         DisposableKt.addTo(disposable, this.getDisposables());
      }

   }

   public BaseEditorViewModel(final ElementEditor elementUseCases, final EditorApi editorProjectUseCases, final AnalyticsEvents eventUseCases) {
      Intrinsics.checkParameterIsNotNull(elementUseCases, "elementUseCases");
      Intrinsics.checkParameterIsNotNull(editorProjectUseCases, "editorProjectUseCases");
      Intrinsics.checkParameterIsNotNull(eventUseCases, "eventUseCases");
      this.elementUseCases = elementUseCases;
      this.eventUseCases = eventUseCases;
      BehaviorProcessor<String> elementIdProcessor = BehaviorProcessor.create();
      Intrinsics.checkExpressionValueIsNotNull(elementIdProcessor, "BehaviorProcessor.create<EditorElementId>()");
      this.activeElementIdSubject = elementIdProcessor;
      // hide() keeps holders of this stream from casting it back to the processor and pushing ids.
      Flowable hiddenElementId = this.activeElementIdSubject.hide();
      Intrinsics.checkExpressionValueIsNotNull(hiddenElementId, "_activeProjectElementId.hide()");
      // The hidden element id stream is shared through replayingShare, with no default value.
      this.activeElementId = com.jakewharton.rx.ReplayingShareKt.replayingShare(hiddenElementId);
      BehaviorProcessor<String> projectIdProcessor = BehaviorProcessor.create();
      Intrinsics.checkExpressionValueIsNotNull(projectIdProcessor, "BehaviorProcessor.create<EditorProjectId>()");
      this.activeProjectIdSubject = projectIdProcessor;
      ProjectTypeReference getProjectType = new ProjectTypeReference(editorProjectUseCases);
      // switchMap drops the type stream of the previous project whenever a new project id arrives,
      // so only the latest project's type flows on.
      Flowable projectTypes = this.activeProjectIdSubject.switchMap(new SwitchMapFunction(getProjectType));
      Intrinsics.checkExpressionValueIsNotNull(projectTypes, "activeProjectId.switchMa\u2026UseCases::getProjectType)");
      // The project types pass through filterSomeFlowable. Each is then stored in
      // currentProjectType before being mapped; for example, WIDGET_TEMPLATE becomes WIDGET.
      Flowable kinds = OptionUtilsKt.filterSomeFlowable(projectTypes).doOnNext(new Consumer<EditorProjectType>() {
         @Override
         public final void accept(EditorProjectType type) {
            BaseEditorViewModel.access$setCurrentProjectType$p(BaseEditorViewModel.this, type);
         }
      }).map(ProjectKindMapper.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(kinds, "activeProjectId.switchMa…ENT\n          }\n        }");
      this.projectKind = kinds;
   }
}
