/*
 * View model for the widget template list. It builds its view state as a reactive stream, runs the
 * create, delete, open and edit flows for templates, and emits one-shot StartEvent values for
 * navigation. The constructor assembles a StateBuilder from an empty-builder factory, the initial
 * contributors, six BehaviorSubjects each driven by a dialog mutator, and a load-state source,
 * then posts every built state to the inherited state LiveData. User actions pass through the base
 * class's ensureAllowedAction and canPerformAction checks and then either update state through the
 * stored mutators or post events on stateSubject. hostType has to be set before openProject runs,
 * because openProject switches on it without a null check.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import androidx.lifecycle.LiveData;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import app.export.res.contrib.Contributor;
import app.export.res.contrib.ContributorList;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import app.livedata.SingleEventLiveData;
import app.billing.membership.SkuBillingInfo;
import app.widget.model.WidgetRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectMenuViewModel;
import app.editor.project.EditorProjectFormData;
import h.d.a.billing.EntitlementsSource;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

public final class WidgetTemplateViewModel extends ProjectMenuViewModel<WidgetTemplatesViewState, WidgetTemplatesViewState.Builder> {
   /**
    * Where the screen is hosted. setHostType replaces null with HOME, and both openProject and its
    * subscription callback branch on this value.
    */
   private StartDestination hostType;
   /**
    * state and stateSubject hold the same SingleEventLiveData: stateSubject is used for posting,
    * and state is the read-only view returned by getViewEffects.
    */
   private final LiveData<StartEvent> state;
   private final SingleEventLiveData<StartEvent> stateSubject;
   /**
    * Fixed at construction to the golden-key SKU. getCurrentBilling returns it, and
    * isActionAllowed looks for its SKU among the active SKUs.
    */
   private final SkuBillingInfo billingProduct;
   /**
    * Assigned during construction when the selected-project reference is invoked. openProject and
    * its callback use it without null checks.
    */
   private StateMutator<String> setSelectedProjectIdStateMutator;
   /**
    * Assigned during construction. confirmDeleteProject and onActionCompleted update the delete
    * dialog flags through it and assume it is non-null.
    */
   private StateMutator<Pair<Boolean, Boolean>> showDeleteTemplateDialogStateMutator;
   /**
    * Used only in confirmDeleteProject, to look up the first widget id tied to a template.
    */
   private final WidgetRepository widgetPropertiesRepository;

   public WidgetTemplateViewModel(WidgetRepository widgetPropertiesRepository, EntitlementsSource billingUseCases, EditorProjectRepository editorProjectsRepository, EditorElementRepository editorElementsRepository, ElementEditor renderElementUseCases, EditorApi editorProjectUseCases, AnalyticsEvents eventUseCases) {
      super(editorProjectsRepository, editorElementsRepository, billingUseCases, renderElementUseCases, editorProjectUseCases, eventUseCases);
      this.widgetPropertiesRepository = widgetPropertiesRepository;
      // A single instance backs both fields, so any event posted on stateSubject reaches observers
      // of getViewEffects.
      SingleEventLiveData<StartEvent> events = new SingleEventLiveData<>();
      this.stateSubject = events;
      this.state = events;
      this.billingProduct = BillingProducts.instance.getGoldenKeySku();
      // The initial-state function is bound to this instance, so initialState runs against this
      // view model whenever the builder requests initial contributors.
      StateBuilder builder = new StateBuilder(WidgetTemplateInitialStateFactory.INSTANCE, new InitialStatesFunction(this));
      // Each dialog state gets its own subject, seeded with an empty contributor, and its mutator is handed to the matching init method.
      builder.configureSubjects(receiver -> {
         ContributorList subjects = (ContributorList) receiver;
         Function1 newTemplateDialogReference = new NewTemplateDialogMutatorReference(this);
         // Seeding with a null-valued action gives every subscriber an immediate contributor that
         // leaves the builder unchanged, before any mutate call has happened.
         BehaviorSubject newTemplateDialogSubject = BehaviorSubject.createDefault(new NewTemplateDialogAction(null));
         NewTemplateDialogMutator newTemplateDialogMutator = new NewTemplateDialogMutator(newTemplateDialogSubject, null);
         subjects.getContributors().add(newTemplateDialogSubject);
         // This stores the mutator on this view model through access$bindNewTemplateDialogMutator.
         // Later calls on it push contributors into newTemplateDialogSubject.
         newTemplateDialogReference.invoke(newTemplateDialogMutator);
         Function1 selectedProjectIdReference = new SelectedProjectIdMutatorReference(this);
         BehaviorSubject selectedProjectIdSubject = BehaviorSubject.createDefault(new SelectedProjectIdAction(null));
         SelectedProjectIdMutator selectedProjectIdMutator = new SelectedProjectIdMutator(selectedProjectIdSubject, null);
         subjects.getContributors().add(selectedProjectIdSubject);
         // Assigns setSelectedProjectIdStateMutator, which openProject reads without a null check.
         selectedProjectIdReference.invoke(selectedProjectIdMutator);
         Function1 deleteDialogReference = new DeleteDialogMutatorReference(this);
         BehaviorSubject deleteDialogSubject = BehaviorSubject.createDefault(new DeleteDialogAction(null));
         DeleteDialogMutator deleteDialogMutator = new DeleteDialogMutator(deleteDialogSubject, null);
         subjects.getContributors().add(deleteDialogSubject);
         // Assigns showDeleteTemplateDialogStateMutator, which confirmDeleteProject and
         // onActionCompleted read without a null check.
         deleteDialogReference.invoke(deleteDialogMutator);
         Function1 undoDeleteReference = new UndoDeleteMutatorReference(this);
         BehaviorSubject undoDeleteSubject = BehaviorSubject.createDefault(new UndoDeleteAction(null));
         UndoDeleteMutator undoDeleteMutator = new UndoDeleteMutator(undoDeleteSubject, null);
         subjects.getContributors().add(undoDeleteSubject);
         // Handed to the base class's setUndoDeleteState. confirmDeleteProject reads it back
         // through getUndoDeleteState.
         undoDeleteReference.invoke(undoDeleteMutator);
         Function1 renameDialogReference = new RenameDialogMutatorReference(this);
         BehaviorSubject renameDialogSubject = BehaviorSubject.createDefault(new RenameDialogAction(null));
         RenameDialogMutator renameDialogMutator = new RenameDialogMutator(renameDialogSubject, null);
         subjects.getContributors().add(renameDialogSubject);
         // Handed to the base class's setDuplicateDialogState; its mutate calls set the builder's
         // duplicate-dialog state.
         renameDialogReference.invoke(renameDialogMutator);
         Function1 shareDialogReference = new ShareDialogMutatorReference(this);
         BehaviorSubject shareDialogSubject = BehaviorSubject.createDefault(new ShareDialogAction(null));
         ShareDialogMutator shareDialogMutator = new ShareDialogMutator(shareDialogSubject, null);
         subjects.getContributors().add(shareDialogSubject);
         // Handed to the base class's setShareProjectState; its mutate calls set the builder's
         // share state.
         shareDialogReference.invoke(shareDialogMutator);
         return Unit.INSTANCE;
      });
      builder.configureSources(receiver -> {
         ContributorRegistry sources = (ContributorRegistry) receiver;
         // The accessor returns getUiState(), and HostStateBuilderReference writes each emitted
         // UiState into the builder's load state.
         sources.contributeFromSingle(access$getEditorElementsRepository$p(this), HostStateBuilderReference.INSTANCE);
         return Unit.INSTANCE;
      });
      // build() yields the stream of view states assembled from the factory, the initial
      // contributors, the subjects and the sources configured above.
      Observable stateObservable = builder.build();
      StateLiveDataPoster viewStatePoster = new StateLiveDataPoster(this.getStateLiveData());
      // Each emitted state is passed to StateLiveDataPoster, which posts it to the base class's
      // state LiveData.
      Disposable disposable = stateObservable.subscribe(new LambdaConsumerAlt(viewStatePoster));
      // Adding the subscription to getDisposables ties its lifetime to the view model's
      // disposables, so it ends when they are cleared.
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
   }

   /**
    * Initial contributors for the state builder: exactly one, produced by the base class's
    * createContributor for the WIDGET_TEMPLATE project type.
    */
   private final Iterable<Contributor<WidgetTemplatesViewState, WidgetTemplatesViewState.Builder>> initialState() {
      return CollectionsKt.listOf(new Contributor[]{this.createContributor(EditorProjectType.WIDGET_TEMPLATE)});
   }

   /**
    * Target of SelectedProjectIdMutatorReference; it runs once, from the constructor.
    */
   private final void initSetSelectedProjectIDStateMutator(StateMutator<String> mutator) {
      this.setSelectedProjectIdStateMutator = mutator;
   }

   /**
    * Target of DeleteDialogMutatorReference; it runs once, from the constructor.
    */
   private final void initShowDeleteTemplateDialogStateMutator(StateMutator<Pair<Boolean, Boolean>> mutator) {
      this.showDeleteTemplateDialogStateMutator = mutator;
   }

   /**
    * Returns the read-only side of stateSubject, so observers receive each StartEvent posted by
    * the methods below.
    */
   public final LiveData<StartEvent> getViewEffects() {
      return this.state;
   }

   /**
    * Null falls back to HOME, so hostType is non-null once this has run.
    */
   public final void setHostType(StartDestination hostType) {
      this.hostType = hostType == null ? StartDestination.HOME : hostType;
   }

   @Override
   public boolean isActionAllowed(EditorProjectAction editorProjectAction, Set<String> activePackageSkus) {
      boolean allowed;
      switch (WidgetTemplateViewModelWhenMappings.$EnumSwitchMapping$0[editorProjectAction.ordinal()]) {
      case 1:
         allowed = false;
         break;
      case 2:
      case 3:
      case 4:
         allowed = activePackageSkus.contains(this.getCurrentBilling().getSku());
         break;
      case 5:
      case 6:
         allowed = true;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return allowed;
   }

   @Override
   protected SkuBillingInfo getCurrentBilling() {
      return this.billingProduct;
   }

   /**
    * Logs the confirm event, then creates a WIDGET_TEMPLATE project named from the form. On
    * success it hides the new-template dialog and posts ScrollToTopAndStartTemplateEdit with the
    * new id, and only after that runs the edit-start logging completable.
    */
   public void createFromFields(EditorProjectFormData fields) {
      this.addLoggingSubscription(() -> access$getEventUseCases(this).logNewTemplateWidgetConfirm());
      Disposable disposable = EditorProjectRepository.DefaultImpls.create(this.getEditorProjectsRepository(), fields.getName(), EditorProjectType.WIDGET_TEMPLATE, null, null, null, null, null, 124, null).doOnSuccess(new Consumer<String>() {
         @Override
         public void accept(String newId) {
            // The dialog is hidden before the navigation event is posted, so the dialog state is
            // already cleared when the edit event arrives.
            access$getNewTemplateDialogMutator$p(WidgetTemplateViewModel.this).handle(Boolean.FALSE);
            SingleEventLiveData events = access$getStateSubject$p(WidgetTemplateViewModel.this);
            events.postValue(new StartEvent.ScrollToTopAndStartTemplateEdit(newId));
         }
      }).flatMapCompletable(new Function<String, io.reactivex.CompletableSource>() {
         @Override
         public io.reactivex.Completable apply(String it) {
            // The template already exists at this point; the outer subscription only waits for
            // this logging step.
            return access$getEventUseCases(WidgetTemplateViewModel.this).logEditorTemplateEditStart(EditorProjectType.WIDGET_TEMPLATE.toString());
         }
      }).subscribe();
      // Kept in the view model's disposables so the chain is disposed together with them.
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
   }

   /**
    * Logs the delete click, then checks that DELETE is allowed for the project and looks up the
    * first widget id that uses it. It then opens the delete dialog, turning the warning on when
    * that number is above zero.
    */
   public void confirmDeleteProject(final String projectId) {
      this.addLoggingSubscription(() -> access$getEventUseCases(this).logEditorTemplateDeleteClicked(EditorProjectType.WIDGET_TEMPLATE.toString()));
      // flatMapSingleElement runs the lookup only if ensureAllowedAction emits a project. When it
      // completes empty, no dialog is shown.
      Disposable disposable = this.ensureAllowedAction(projectId, EditorProjectAction.DELETE).flatMapSingleElement(new Function() {
         public Single<?> apply(EditorProject it) {
            // The lookup is keyed by the captured projectId, not by the emitted project.
            return access$getWidgetPropertiesRepository$p(WidgetTemplateViewModel.this).getFirstWidgetIdByProject(projectId);
         }

         @Override
         public Object apply(Object project) {
            // Bridges the untyped Function interface to the typed overload above.
            return apply((EditorProject) project);
         }
      }).doOnSubscribe(new Consumer<Disposable>() {
         // Runs on subscription, before the permission check finishes: the candidate id is
         // recorded and any undo-delete prompt is hidden first.
         @Override
         public void accept(Disposable subscription) {
            access$setDeleteCandidateId(WidgetTemplateViewModel.this, projectId);
            access$getUndoDeleteMutator$p(WidgetTemplateViewModel.this).handle(Boolean.FALSE);
         }
      }).subscribe(new Consumer<Integer>() {
         @Override
         public void accept(Integer widgetCount) {
            // The Integer comes from getFirstWidgetIdByProject. Any positive value turns on the
            // connected-widget warning: for example, 7 gives (true, true) and 0 gives (true,
            // false).
            access$getShowDeleteTemplateDialogMutator$p(WidgetTemplateViewModel.this).updateState(TuplesKt.to(Boolean.TRUE, widgetCount > 0));
         }
      });
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
   }

   /**
    * Only logs an analytics event; the undo-delete state is not changed here.
    */
   public final void showUndoDelete() {
      this.addLoggingSubscription(() -> access$getEventUseCases(this).logEditorPermissionRequested());
   }

   /**
    * Only logs an analytics event for the WIDGET_TEMPLATE type.
    */
   public final void logUndoDelete() {
      this.addLoggingSubscription(() -> access$getEventUseCases(this).logConversationDeleted(EditorProjectType.WIDGET_TEMPLATE.toString()));
   }

   /**
    * Branches on hostType, which must already be set, since a null value throws on ordinal(). In
    * case 1 the edit permission is checked and the result is handled in the callback. In case 2
    * the id goes straight to the selected-project mutator. Any other case does nothing.
    */
   public final void openProject(final String projectId) {
      StartDestination currentHostType = this.hostType;
      switch (WidgetTemplateViewModelWhenMappings.$EnumSwitchMapping$1[currentHostType.ordinal()]) {
      case 1: {
         // ensureAllowedAction gates on EDIT for this project, and canPerformAction then decides
         // whether editing is permitted.
         Disposable disposable = this.ensureAllowedAction(projectId, EditorProjectAction.EDIT).flatMapSingleElement(new Function() {
            public Single<?> apply(EditorProject it) {
               return access$ensureEditAction(WidgetTemplateViewModel.this, EditorProjectAction.EDIT);
            }

            @Override
            public Object apply(Object project) {
               return apply((EditorProject) project);
            }
         }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean canEdit) {
               // The host type is read again once the edit check has finished.
               StartDestination destination = access$getHostType$p(WidgetTemplateViewModel.this);
               // Because hostType is read again here, a setHostType call made while the check is
               // still running changes which branch is taken.
               switch (WidgetTemplateViewModelWhenMappings.$EnumSwitchMapping$2[destination.ordinal()]) {
               case 1:
                  // Without edit rights, the open request is stored as a pending premium action
                  // and ShowPurchaseScreen is posted for the golden-key SKU.
                  if (canEdit) {
                     WidgetTemplateViewModel.this.openEditor(projectId);
                     break;
                  }
                  access$navigate(WidgetTemplateViewModel.this, new ProjectMenuViewModel.PendingPremiumAction.OpenEditor(projectId));
                  WidgetTemplateViewModel.this.onBillingChanged(BillingProducts.instance.getGoldenKeySku());
                  break;
               case 2:
                  // In this branch the project is selected even when canEdit is false.
                  access$getSelectedProjectIdMutator$p(WidgetTemplateViewModel.this).updateState(projectId);
                  break;
               default:
                  break;
               }
            }
         });
         io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
         break;
      }
      case 2: {
         // Unlike case 1, no permission check runs before the project is selected.
         StateMutator<String> mutator = this.setSelectedProjectIdStateMutator;
         mutator.updateState(projectId);
         break;
      }
      default:
         break;
      }
   }

   public final void editProject(final String projectId) {
      // The same edit check as the first branch of openProject, but independent of hostType.
      Disposable disposable = this.ensureAllowedAction(projectId, EditorProjectAction.EDIT).flatMapSingleElement(new Function() {
         public Single<?> apply(EditorProject it) {
            return access$ensureEditAction(WidgetTemplateViewModel.this, EditorProjectAction.EDIT);
         }

         @Override
         public Object apply(Object project) {
            return apply((EditorProject) project);
         }
      }).subscribe(new Consumer<Boolean>() {
         @Override
         public void accept(Boolean canEdit) {
            if (canEdit) {
               WidgetTemplateViewModel.this.openEditor(projectId);
            } else {
               // The stored pending action carries this project id, and the purchase screen event
               // follows it.
               access$navigate(WidgetTemplateViewModel.this, new ProjectMenuViewModel.PendingPremiumAction.OpenEditor(projectId));
               WidgetTemplateViewModel.this.onBillingChanged(BillingProducts.instance.getGoldenKeySku());
            }

         }
      });
      // The subscription is added to the view model's disposables like every other chain here.
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
   }

   @Override
   protected void onActionCompleted() {
      // Sending (false, false) hides both the delete dialog and the connected-widget warning.
      StateMutator<Pair<Boolean, Boolean>> mutator = this.showDeleteTemplateDialogStateMutator;
      Boolean hidden = Boolean.FALSE;
      mutator.updateState(TuplesKt.to(hidden, hidden));
   }

   @Override
   protected void onProjectRefreshNeeded() {
      // Posts NoOpEvent, an event with no payload, on the one-shot event stream.
      this.stateSubject.postValue(StartEvent.NoOpEvent.instance);
   }

   @Override
   protected void onBillingChanged(SkuBillingInfo billingProduct) {
      // Posts the purchase screen for the product given as the argument; the callers in this class
      // pass the golden-key SKU.
      this.stateSubject.postValue(new StartEvent.ShowPurchaseScreen(billingProduct));
   }

   @Override
   protected void openEditor(String projectId) {
      // Logs the edit start, then posts StartTemplateEdit. editProject and openProject reach this
      // point when canPerformAction allows editing.
      this.addLoggingSubscription(() -> access$getEventUseCases(this).logEditorTemplateEditStart(EditorProjectType.WIDGET_TEMPLATE.toString()));
      this.stateSubject.postValue(new StartEvent.StartTemplateEdit(projectId));
   }

   /**
    * The static helpers from here on give the function references and listeners above access to
    * private fields and to base-class setters and getters. Each one forwards to a single member.
    */
   public static final void access$bindNewTemplateDialogMutator(WidgetTemplateViewModel viewModel, StateMutator mutator) {
      viewModel.setCreateTemplateDialogState(mutator);
   }

   public static final void access$bindSelectedProjectIdMutator(WidgetTemplateViewModel viewModel, StateMutator mutator) {
      viewModel.initSetSelectedProjectIDStateMutator(mutator);
   }

   public static final void access$bindDeleteTemplateDialogMutator(WidgetTemplateViewModel viewModel, StateMutator mutator) {
      viewModel.initShowDeleteTemplateDialogStateMutator(mutator);
   }

   public static final void access$bindRenameDialogMutator(WidgetTemplateViewModel viewModel, StateMutator mutator) {
      viewModel.setDuplicateDialogState(mutator);
   }

   public static final void access$bindShareProjectDialogMutator(WidgetTemplateViewModel viewModel, StateMutator mutator) {
      viewModel.setShareProjectState(mutator);
   }

   public static final void access$bindUndoDeleteMutator(WidgetTemplateViewModel viewModel, StateMutator mutator) {
      viewModel.setUndoDeleteState(mutator);
   }

   /**
    * Called by InitialStatesFunction, which the StateBuilder invokes.
    */
   public static final Iterable access$initialState(WidgetTemplateViewModel viewModel) {
      return viewModel.initialState();
   }

   /**
    * Records the premium action to carry out later; edit flows call it when editing is not
    * permitted.
    */
   public static final void access$navigate(WidgetTemplateViewModel viewModel, ProjectMenuViewModel.PendingPremiumAction navigation) {
      viewModel.setPendingPremiumAction(navigation);
   }

   /**
    * Called from the doOnSubscribe step of confirmDeleteProject, so the candidate is set before
    * the lookup runs.
    */
   public static final void access$setDeleteCandidateId(WidgetTemplateViewModel viewModel, String projectId) {
      viewModel.setDeleteCandidateId(projectId);
   }

   /**
    * Returns the base class's permission result as a Single<Boolean>, which the edit flows branch
    * on.
    */
   public static final Single<Boolean> access$ensureEditAction(WidgetTemplateViewModel viewModel, EditorProjectAction action) {
      return viewModel.canPerformAction(action);
   }

   public static final AnalyticsEvents access$getEventUseCases(WidgetTemplateViewModel viewModel) {
      return viewModel.getEventUseCases();
   }

   public static final StartDestination access$getHostType$p(WidgetTemplateViewModel viewModel) {
      return viewModel.hostType;
   }

   /**
    * Returns getUiState(), the source registered in configureSources.
    */
   public static final io.reactivex.Flowable access$getEditorElementsRepository$p(WidgetTemplateViewModel viewModel) {
      return viewModel.getUiState();
   }

   public static final StateMutator access$getSelectedProjectIdMutator$p(WidgetTemplateViewModel viewModel) {
      return viewModel.setSelectedProjectIdStateMutator;
   }

   /**
    * Returns the handler stored by setCreateTemplateDialogState, through which createFromFields
    * hides the dialog.
    */
   public static final app.export.res.contrib.StateHandler access$getNewTemplateDialogMutator$p(WidgetTemplateViewModel viewModel) {
      return viewModel.getCreateTemplateDialogState();
   }

   public static final StateMutator access$getShowDeleteTemplateDialogMutator$p(WidgetTemplateViewModel viewModel) {
      return viewModel.showDeleteTemplateDialogStateMutator;
   }

   /**
    * Returns the handler stored by setUndoDeleteState, which confirmDeleteProject uses to hide the
    * undo prompt.
    */
   public static final app.export.res.contrib.StateHandler access$getUndoDeleteMutator$p(WidgetTemplateViewModel viewModel) {
      return viewModel.getUndoDeleteState();
   }

   public static final WidgetRepository access$getWidgetPropertiesRepository$p(WidgetTemplateViewModel viewModel) {
      return viewModel.widgetPropertiesRepository;
   }

   public static final SingleEventLiveData access$getStateSubject$p(WidgetTemplateViewModel viewModel) {
      return viewModel.stateSubject;
   }

   /**
    * A zero-argument function bound to one view model that returns its initialState contributors.
    * The constructor passes it to StateBuilder, and the name and signature overrides only describe
    * the target.
    */
   private static final class InitialStatesFunction extends FunctionReference implements Function0 {
      InitialStatesFunction(WidgetTemplateViewModel receiver) {
         super(0, receiver);
      }

      @Override
      public final String getName() {
         return "initialState";
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(WidgetTemplateViewModel.class);
      }

      @Override
      public final String getSignature() {
         return "initialState()Ljava/lang/Iterable;";
      }

      @Override
      public final Iterable<Contributor<WidgetTemplatesViewState, WidgetTemplatesViewState.Builder>> invoke() {
         // The receiver is the view model bound in the constructor.
         return WidgetTemplateViewModel.access$initialState((WidgetTemplateViewModel) this.receiver);
      }
   }
}
