/*
 * Holds the project-list logic shared by editor screens. It turns create, duplicate, rename, share
 * and delete-with-undo actions into repository and use-case calls, and gives subclasses
 * thumbnails, refresh state and a premium flag. Duplicate and rename first pass
 * ensureAllowedAction and then canPerformAction; a refusal is stored as a PendingPremiumAction,
 * the subclass is told through onBillingChanged, and onPurchasedSkus resumes the action once the
 * current SKU is bought. Dialogs are driven through StateHandler fields that subclasses must set
 * before the matching methods run, because reading an unset one throws. An empty id means no
 * project is chosen, and most subscriptions are added to the base disposables.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import android.graphics.PointF;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import app.billing.membership.SkuBillingInfo;
import app.render.RenderData;
import app.render.RenderOptions;
import app.base.ui.BaseViewModel;
import app.util.OptionUtilsKt;
import app.collections.changes.ObservableCollection;
import app.export.res.contrib.Contributor;
import app.export.res.contrib.StateHandler;
import h.d.a.billing.EntitlementsSource;
import app.analytics.events.AnalyticsEvents;
import app.state.result.UiState;
import app.state.editor.EditorApi;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Base abstractions for managing projects.
 *
 * @param S A class of view state this view model emits.
 */
public abstract class ProjectMenuViewModel<S, B extends BaseProjectViewModel<S>> extends BaseViewModel {
  /**
   * Subclasses assign these dialog handlers through the setters near the end of the class. Each
   * getter, and each method that reads a field directly, throws
   * UninitializedPropertyAccessException while the field is still null.
   */
  protected StateHandler<Boolean> createTemplateDialogState;

  protected StateHandler<ShareProjectState> shareProjectState;

  protected StateHandler<Boolean> undoDeleteState;

  /**
   * Drives the rename and duplicate dialog. It is private, so subclasses can set it only through
   * setDuplicateDialogState.
   */
  private StateHandler<ProjectEditorOptions> duplicateDialogState;

  private final EditorProjectRepository editorProjectsRepository;

  private final EditorElementRepository editorElementsRepository;

  private final EntitlementsSource billingUseCases;

  private final ElementEditor renderElementUseCases;

  private final EditorApi editorProjectUseCases;

  private final AnalyticsEvents eventUseCases;

  /**
   * Carries (project id, viewport size) pairs from updateViewPort into the thumbnail pipeline; the
   * constructor subscribes to it, and it passes on only items pushed after that subscription.
   */
  private final PublishProcessor<Pair<String, PointF>> viewPortSubject;

  /**
   * Subclasses write to this through getStateLiveData; observers see it only as the read-only
   * state.
   */
  private final MutableLiveData<S> stateLiveData;

  public final LiveData<S> getState() {
    return this.state;
  }

  private final LiveData<S> state;

  /**
   * Receives each map from the thumbnail pipeline through PostValueAdapter; observers see it only
   * as the read-only thumbnails.
   */
  private final MutableLiveData<Map<String, Pair<arrow.core.Option<RenderData>, RenderOptions>>> thumbnailsLiveData;

  public final LiveData<Map<String, Pair<arrow.core.Option<RenderData>, RenderOptions>>> getThumbnails() {
    return this.thumbnails;
  }

  private final LiveData<Map<String, Pair<arrow.core.Option<RenderData>, RenderOptions>>> thumbnails;

  /**
   * Premium action refused for lack of a purchase. onPurchasedSkus replays it, and both
   * onPurchasedSkus and cancelPremiumAction reset it to Idle.
   */
  private PendingPremiumAction pendingPremiumAction;

  /**
   * Set only when a duplicate is created, together with pendingDuplicateId. If the two still match
   * when onProjectConfigurationChange completes, the editor opens on the new copy.
   */
  private String duplicatedProjectId;

  /**
   * Project that the rename or duplicate dialog edits; while it is empty,
   * onProjectConfigurationChange does nothing.
   */
  private String pendingDuplicateId;

  /**
   * Project marked for deletion, assigned by subclasses through setDeleteCandidateId.
   * confirmDelete throws while it is empty, and undoDelete clears it.
   */
  private String deleteCandidateId;

  /**
   * Each item pushed here restarts the observeState subscription inside projectRefreshState; the
   * item's value is ignored.
   */
  private final BehaviorProcessor<Object> projectRefreshSubject;

  private final Flowable<UiState> projectRefreshState;

  /**
   * Project chosen by onProjectSelected for the share dialog; while it is empty, shareProject only
   * logs a warning.
   */
  private String shareProjectId;

  /**
   * Emits the negation of PurchasedSkuFilter for each status map and skips repeated values; it
   * also feeds the thumbnail pipeline.
   */
  private final Flowable<Boolean> premiumState;

  public ProjectMenuViewModel(EditorProjectRepository editorProjectsRepository,
                              EditorElementRepository editorElementsRepository,
                              EntitlementsSource billingUseCases,
                              ElementEditor renderElementUseCases,
                              EditorApi editorProjectUseCases,
                              AnalyticsEvents eventUseCases) {
    super();
    this.editorProjectsRepository = editorProjectsRepository;
    this.editorElementsRepository = editorElementsRepository;
    this.billingUseCases = billingUseCases;
    this.renderElementUseCases = renderElementUseCases;
    this.editorProjectUseCases = editorProjectUseCases;
    this.eventUseCases = eventUseCases;
    PublishProcessor publishProcessor = PublishProcessor.create();
    this.viewPortSubject = publishProcessor;
    this.stateLiveData = new MutableLiveData<>();
    this.state = this.stateLiveData;
    this.thumbnailsLiveData = new MutableLiveData<>();
    this.thumbnails = this.thumbnailsLiveData;
    // The ids start empty, so the checks in confirmDelete and onProjectConfigurationChange treat
    // them as unset.
    this.pendingDuplicateId = "";
    this.duplicatedProjectId = "";
    this.deleteCandidateId = "";
    this.pendingPremiumAction = PendingPremiumAction.Idle.INSTANCE;
    // The default item lets the first subscriber to projectRefreshState start observeState at
    // once, before any refreshProjects call.
    BehaviorProcessor behaviorProcessor = BehaviorProcessor.createDefault(new Object());
    this.projectRefreshSubject = behaviorProcessor;
    // switchMap drops the previous observeState subscription whenever a new refresh item arrives,
    // so only the latest subscription feeds the state.
    Flowable refreshFlowable = this.projectRefreshSubject.switchMap(new Function() {
      public final Flowable apply(Object it) {
        return getEditorProjectUseCases().observeState();
      }
    }).doOnNext(new Consumer() {
      public void accept(Object value) {
        this.accept((UiState) value);
      }

      public final void accept(UiState state) {
        // An Empty state asks the subclass to reload through onProjectRefreshNeeded; every state
        // still passes downstream.
        if (Intrinsics.areEqual(state, UiState.Empty.INSTANCE)) {
          onProjectRefreshNeeded();
        }
      }
    });
    // replayingShare keeps one upstream subscription for all callers of getUiState and replays the
    // latest state to each new subscriber.
    this.projectRefreshState = com.jakewharton.rx.ReplayingShareKt.replayingShare(refreshFlowable);
    this.shareProjectId = "";
    // Example: a map with the golden key SKU purchased maps to true here and to false after
    // NotFunction; distinctUntilChanged then drops the next equal value.
    Flowable premiumFlowable = billingUseCases.getProductStatuses().map(PurchasedSkuFilter.INSTANCE);
    premiumFlowable = premiumFlowable.map(new FunctionMapper(NotFunction.INSTANCE));
    premiumFlowable = premiumFlowable.distinctUntilChanged();
    this.premiumState = premiumFlowable;
    // indexByRenderDataWithOptions builds the thumbnail maps from viewport pairs, the render use
    // cases, the project repository and premiumState.
    Flowable thumbnailFlowable = RenderDataIndexKt.indexByRenderDataWithOptions(this.viewPortSubject, renderElementUseCases, editorProjectsRepository, this.premiumState);
    // thumbnails and thumbnailsLiveData are the same object, so this cast reaches the mutable
    // instance.
    PostValueAdapter postValueAdapter = new PostValueAdapter((MutableLiveData) this.thumbnails);
    Disposable disposable = thumbnailFlowable.subscribe(new FunctionConsumer(postValueAdapter));
    // Adding this to the base disposables ties the thumbnail subscription's lifetime to theirs.
    DisposableKt.addTo(disposable, this.getDisposables());
  }

  protected final Flowable<Boolean> getPremiumState() {
    return this.premiumState;
  }

  /**
   * Same lazy check as the other two getters: it throws until setCreateTemplateDialogState has
   * run, and the message names the property.
   */
  protected final StateHandler<Boolean> getCreateTemplateDialogState() {
    StateHandler<Boolean> stateMutator = this.createTemplateDialogState;
    if (stateMutator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("showCreateTemplateDialogStateMutator");
    }
    return stateMutator;
  }

  protected final StateHandler<ShareProjectState> getShareProjectState() {
    StateHandler<ShareProjectState> stateMutator = this.shareProjectState;
    if (stateMutator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("showShareProjectStateMutator");
    }
    return stateMutator;
  }

  protected final StateHandler<Boolean> getUndoDeleteState() {
    StateHandler<Boolean> stateMutator = this.undoDeleteState;
    if (stateMutator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("showUndoDeleteStateMutator");
    }
    return stateMutator;
  }

  protected abstract SkuBillingInfo getCurrentBilling();

  /**
   * Lets subclasses push new view state, which observers read through getState.
   */
  protected final MutableLiveData<S> getStateLiveData() {
    return this.stateLiveData;
  }

  /**
   * Observes projects of the given type and applies them to the contributed state.
   */
  protected final Contributor<S, B> createContributor(EditorProjectType type) {
    // The collection is fetched once per call; the returned contributor passes it to each
    // BaseProjectViewModel through StateApplier.
    ObservableCollection changes = this.editorProjectsRepository.observeProjectsByType(type);
    return Contributor.companion.fromLambda(new StateApplier(changes));
  }

  /**
   * Called with a billing info when an action needs a purchase or a pending action is cancelled;
   * the subclass decides what to show.
   */
  protected abstract void onBillingChanged(SkuBillingInfo billingInfo);

  protected abstract void onProjectRefreshNeeded();

  protected final void setPendingPremiumAction(ProjectMenuViewModel.PendingPremiumAction pendingPremiumAction) {
    this.pendingPremiumAction = pendingPremiumAction;
  }

  /**
   * Remembers the project for shareProject and opens the share dialog with the default intents, no
   * intent selected and the error flag false.
   */
  public final void onProjectSelected(String projectId) {
    this.shareProjectId = projectId;
    getShareProjectState().handle(new ShareProjectState(true, defaultShareIntents(), (ProjectIntent) null, false));
  }

  /**
   * Reads the project once. If filterSomeMaybe yields nothing, the logger never runs; otherwise
   * its Completable is subscribed and kept in the disposables.
   */
  protected final void logProjectAction(String projectId, Function1<? super EditorProject, ? extends Completable> logger) {
    Maybe projectMaybe = this.editorProjectsRepository.observeProject(projectId).firstElement();
    Disposable disposable = OptionUtilsKt.filterSomeMaybe(projectMaybe).flatMapCompletable(new FunctionMapper(logger)).subscribe();
    DisposableKt.addTo(disposable, this.getDisposables());
  }

  protected final AnalyticsEvents getEventUseCases() {
    return this.eventUseCases;
  }

  /**
   * Logs the delete-cancel event, then lets the subclass close its current action.
   */
  public final void cycleHint() {
    this.addLoggingSubscription(new Function0<Completable>() {
      public final Completable invoke() {
        return getEventUseCases().logEditorTemplateDeleteCancel();
      }
    });
    this.onActionCompleted();
  }

  protected abstract void onActionCompleted();

  public final void confirmDelete() {
    this.addLoggingSubscription(new Function0<Completable>() {
      public final Completable invoke() {
        return getEventUseCases().logEditorTemplateDeleteConfirmed();
      }
    });
    // The event is logged before this check, so it is recorded even when the exception is thrown.
    if (Intrinsics.areEqual(this.deleteCandidateId, "")) {
      throw new IllegalStateException("Project ID delete candidate was not assigned.");
    } else {
      // The project is only flagged as a delete candidate here. hideUndoDelete starts the deletion
      // of candidates, and undoDelete clears the flag.
      Disposable disposable = this.editorProjectsRepository.setDeleteCandidate(this.deleteCandidateId, true).subscribe();
      DisposableKt.addTo(disposable, this.getDisposables());
      this.onActionCompleted();
      StateHandler<Boolean> stateMutator = this.undoDeleteState;
      if (stateMutator == null) {
        Intrinsics.throwUninitializedPropertyAccessException("showUndoDeleteStateMutator");
      }
      // Shows the undo prompt after the subclass has closed its action.
      stateMutator.handle(Boolean.TRUE);
    }
  }

  public final void onCreateTemplateClicked() {
    SkuBillingInfo currentBilling = this.getCurrentBilling();
    BillingProducts products = BillingProducts.instance;
    // Only golden key and silver membership billing log a click event; any other billing logs
    // nothing.
    boolean isGoldenKey = Intrinsics.areEqual(currentBilling, products.getGoldenKeySku());
    if (isGoldenKey) {
      this.addLoggingSubscription(new Function0<Completable>() {
        public final Completable invoke() {
          return getEventUseCases().logNewTemplateWidgetClicked();
        }
      });
    } else if (Intrinsics.areEqual(currentBilling, products.getSilverMembershipSku())) {
      this.addLoggingSubscription(new Function0<Completable>() {
        public final Completable invoke() {
          return getEventUseCases().logNewTemplateContentClicked();
        }
      });
    }

    // Only golden key billing checks the CREATE permission against purchases; every other billing
    // opens the dialog directly in the else branch.
    if (Intrinsics.areEqual(this.getCurrentBilling(), BillingProducts.instance.getGoldenKeySku())) {
      Disposable disposable = this.canPerformAction(EditorProjectAction.CREATE).subscribe(new Consumer() {
        public void accept(Object value) {
          this.accept((Boolean) value);
        }

        public final void accept(Boolean canCreate) {
          if (canCreate.booleanValue()) {
            ProjectMenuViewModel.this.getCreateTemplateDialogState().handle(Boolean.TRUE);
          } else {
            // Mask 1 gives OpenEditor an empty id, which onPurchasedSkus reads as reopening the
            // create-template dialog rather than opening a project.
            ProjectMenuViewModel.this.setPendingPremiumAction(new ProjectMenuViewModel.PendingPremiumAction.OpenEditor((String) null, 1, (DefaultConstructorMarker) null));
            ProjectMenuViewModel.this.onBillingChanged(getCurrentBilling());
          }
        }
      });
      DisposableKt.addTo(disposable, this.getDisposables());
    } else {
      StateHandler<Boolean> stateMutator = this.createTemplateDialogState;
      if (stateMutator == null) {
        Intrinsics.throwUninitializedPropertyAccessException("showCreateTemplateDialogStateMutator");
      }

      stateMutator.handle(Boolean.TRUE);
    }
  }

  public final void cancelCreateTemplate() {
    SkuBillingInfo currentBilling = this.getCurrentBilling();
    BillingProducts products = BillingProducts.instance;
    // Logs the dismiss event that matches the billing, as onCreateTemplateClicked does for clicks;
    // the dialog closes for every billing.
    if (Intrinsics.areEqual(currentBilling, products.getGoldenKeySku())) {
      this.addLoggingSubscription(new Function0<Completable>() {
        public final Completable invoke() {
          return getEventUseCases().logNewTemplateWidgetDismiss();
        }
      });
    } else if (Intrinsics.areEqual(currentBilling, products.getSilverMembershipSku())) {
      this.addLoggingSubscription(new Function0<Completable>() {
        public final Completable invoke() {
          return getEventUseCases().logNewTemplateContentDismiss();
        }
      });
    }

    StateHandler<Boolean> stateMutator = this.createTemplateDialogState;
    if (stateMutator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("showCreateTemplateDialogStateMutator");
    }
    stateMutator.handle(Boolean.FALSE);
  }

  /**
   * Closes the dialog without logging anything, unlike cancelCreateTemplate.
   */
  public final void hideCreateTemplateDialog() {
    StateHandler<Boolean> stateMutator = this.createTemplateDialogState;
    if (stateMutator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("showCreateTemplateDialogStateMutator");
    }
    stateMutator.handle(Boolean.FALSE);
  }

  public final void hideShareDialog() {
    StateHandler<ShareProjectState> stateMutator = this.shareProjectState;
    if (stateMutator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("showShareProjectStateMutator");
    }
    // Mask 14 sets the bits for the second to fourth arguments, so those take their defaults and
    // only the first argument, false, is really chosen here.
    stateMutator.handle(new ShareProjectState(false, (List) null, (ProjectIntent) null, false, 14, (DefaultConstructorMarker) null));
  }

  /**
   * Decides from the set of purchased SKU keys whether an action is permitted; canPerformAction
   * supplies the set.
   */
  public abstract boolean isActionAllowed(EditorProjectAction editorProjectAction, Set<String> skus);

  /**
   * Copies a project: it sorts the element ids, creates the copy under a prefixed name with every
   * action except SHARE allowed, then opens the dialog for the copy. It checks no permission
   * itself, so callers must do that first.
   */
  private final Completable duplicateProjectEntry(final EditorProject project, final String copyPrefix) {
    final String projectId = project.getId();
    Completable duplication = this.editorElementsRepository.sortElementIds(project.getElementIds()).map(new DuplicateInfoMapper(project)).flatMap(new Function() {
      public Object apply(Object value) {
        return this.apply((Pair) value);
      }

      public final Single apply(Pair pair) {
        // component1 is the sorted element id list and component2 the source context built by
        // DuplicateInfoMapper.
        List duplicatedElementIds = (List) pair.component1();
        DuplicatedProjectContext context = (DuplicatedProjectContext) pair.component2();
        // Example: prefix Copy and name Sunset give Copy Sunset.
        String projectName = copyPrefix + ' ' + context.getName();
        EditorProjectRepository repository = getEditorProjectsRepository();
        String sourceProjectId = projectId;
        // Every enum value except SHARE goes into the allowed-action list, so the copy starts
        // without SHARE.
        EditorProjectAction[] actions = EditorProjectAction.values();
        Collection allowedActions = new ArrayList();

        for (EditorProjectAction action : actions) {
          if (action != EditorProjectAction.SHARE) {
            allowedActions.add(action);
          }
        }

        // ProjectIdPairMapper pairs the repository's new id with the context renamed to the copy
        // name.
        return repository.duplicateProject(sourceProjectId, projectName, duplicatedElementIds, CollectionsKt.toList(allowedActions)).map(new ProjectIdPairMapper(context, projectName));
      }
    }).doOnSuccess(new Consumer() {
      public void accept(Object value) {
        this.accept((Pair) value);
      }

      public final void accept(Pair pair) {
        String newProjectId = (String) pair.component1();
        DuplicatedProjectContext context = (DuplicatedProjectContext) pair.component2();
        // Both ids are set to the copy, so onProjectConfigurationChange opens the editor on it
        // once the dialog is confirmed.
        pendingDuplicateId = newProjectId;
        duplicatedProjectId = newProjectId;
        onProjectRefreshNeeded();
        if (duplicateDialogState == null) {
          Intrinsics.throwUninitializedPropertyAccessException("showDuplicateDialogStateMutator");
        }

        String name = context.getName();
        // Content-type projects are flagged in the options, and the copy's aspect ratio fills the
        // dialog in advance.
        boolean isContent = context.getType() == EditorProjectType.CONTENT;
        Float aspectRatio = context.getAspectRatio();
        duplicateDialogState.handle(new ProjectEditorOptions(true, name, true, aspectRatio, isContent));
      }
    }).ignoreElement();
    return duplication;
  }

  /**
   * Resumes a duplicate after a purchase. It repeats the ensureAllowedAction check but skips
   * canPerformAction, then copies the project.
   */
  private final Completable prepareDuplicate(String projectId, final String copyPrefix) {
    Completable duplication = this.ensureAllowedAction(projectId, EditorProjectAction.DUPLICATE).flatMapCompletable(new Function() {
      public Object apply(Object value) {
        return this.apply((EditorProject) value);
      }

      public final Completable apply(EditorProject it) {
        return duplicateProjectEntry(it, copyPrefix);
      }
    });
    return duplication;
  }

  /**
   * Logs the click, then copies the project. If ensureAllowedAction filters the project out,
   * nothing more happens; if canPerformAction refuses, the chain completes empty and
   * DuplicateUpgradeAction records the request for onPurchasedSkus.
   */
  public final void duplicateProject(String projectId, final String copyPrefix) {
    this.logProjectAction(projectId, new Function1<EditorProject, Completable>() {
      public final Completable invoke(EditorProject it) {
        return getEventUseCases().logEditorTemplateDuplicateClicked(it.getType().toString());
      }
    });
    Disposable disposable = this.ensureAllowedAction(projectId, EditorProjectAction.DUPLICATE)
      .flatMap(new DuplicateProjectMapper(this, copyPrefix)).flatMapCompletable(new Function() {
        public Object apply(Object value) {
          return this.apply((EditorProject) value);
        }

        public final Completable apply(EditorProject it) {
          return duplicateProjectEntry(it, copyPrefix);
        }
      }).subscribe();
    DisposableKt.addTo(disposable, this.getDisposables());
  }

  /**
   * Applies the dialog's name and optional resolution to pendingDuplicateId; with no pending
   * project, the call is ignored.
   */
  public final void onProjectConfigurationChange(String newName, Pair<Integer, Integer> resolution) {
    boolean noPendingProject = Intrinsics.areEqual(this.pendingDuplicateId, "");
    if (!noPendingProject) {
      // mergeDelayError runs the rename and the aspect-ratio update together and reports an error
      // only after both end. listOfNotNull drops the aspect-ratio step when resolution is null.
      Completable configurationChange = Completable.mergeDelayError(CollectionsKt.listOfNotNull(new Completable[]{
        this.editorProjectsRepository.renameProject(this.pendingDuplicateId, newName),
        resolution != null ? this.editorProjectsRepository.setAspectRatio(this.pendingDuplicateId, ((Number) resolution.getFirst()).floatValue() / ((Number) resolution.getSecond()).intValue()) : null})).doOnComplete(new Action() {
        public final void run() {
          // showRenameDialog does not set duplicatedProjectId, so after a plain rename the ids
          // normally differ and no editor opens.
          if (Intrinsics.areEqual(duplicatedProjectId, pendingDuplicateId)) {
            openEditor(duplicatedProjectId);
          }

          // The ids are cleared whether or not the editor opened; clearRenameDialog clears them
          // again afterwards.
          pendingDuplicateId = "";
          duplicatedProjectId = "";
        }
      });

      // Reference to clearRenameDialog, run once the changes are stored.
      final class ClearRenameDialogReference extends FunctionReference implements Function0 {
        /**
         * The view model becomes the receiver that invoke calls clearRenameDialog on.
         */
        ClearRenameDialogReference(ProjectMenuViewModel viewModel) {
          super(0, viewModel);
        }

        public Object invoke() {
          ((ProjectMenuViewModel) this.receiver).clearRenameDialog();
          return Unit.INSTANCE;
        }

        public final String getName() {
          return "clearRenameDialog";
        }

        public final KDeclarationContainer getOwner() {
          return Reflection.getOrCreateKotlinClass(ProjectMenuViewModel.class);
        }

        public final String getSignature() {
          return "clearRenameDialog()V";
        }
      }

      Function0 clearDialog = new ClearRenameDialogReference(this);
      // This doOnComplete comes after the one above, so the editor check reads the ids before
      // clearRenameDialog hides the dialog. On error neither runs, and the dialog stays open.
      Disposable disposable = configurationChange.doOnComplete(new FunctionRunnable(clearDialog)).subscribe();
      DisposableKt.addTo(disposable, this.getDisposables());
    }
  }

  /**
   * Opens the dialog with the project's current name and sets only pendingDuplicateId. Mask 28
   * leaves the last three arguments at their defaults.
   */
  private final void showRenameDialog(String projectId, String initialName) {
    this.pendingDuplicateId = projectId;
    StateHandler<ProjectEditorOptions> stateMutator = this.duplicateDialogState;
    if (stateMutator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("showDuplicateDialogStateMutator");
    }
    stateMutator.handle(new ProjectEditorOptions(true, initialName, false, (Float) null, false, 28, (DefaultConstructorMarker) null));
  }

  /**
   * Hides the dialog (mask 30 leaves every argument after the first at its default) and resets
   * both ids, so later configuration changes are ignored.
   */
  private final void clearRenameDialog() {
    StateHandler<ProjectEditorOptions> stateMutator = this.duplicateDialogState;
    if (stateMutator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("showDuplicateDialogStateMutator");
    }
    stateMutator.handle(new ProjectEditorOptions(false, (String) null, false, (Float) null, false, 30, (DefaultConstructorMarker) null));
    this.pendingDuplicateId = "";
    this.duplicatedProjectId = "";
  }

  /**
   * Uses the same checks as duplicateProject: a project that does not allow RENAME is dropped, a
   * refusal by purchases goes through RenameUpgradeAction, and a permitted project opens the
   * rename dialog.
   */
  public final void renameProject(String projectId) {
    this.logProjectAction(projectId, new Function1<EditorProject, Completable>() {
      public final Completable invoke(EditorProject it) {
        return getEventUseCases().logEditorTemplateRenameClicked(it.getType().toString());
      }
    });
    Disposable disposable = this.ensureAllowedAction(projectId, EditorProjectAction.RENAME).flatMap(new RenameProjectMapper(this)).subscribe(new Consumer() {
      public void accept(Object value) {
        this.accept((EditorProject) value);
      }

      public final void accept(EditorProject project) {
        showRenameDialog(project.getId(), project.getName());
      }
    });
    DisposableKt.addTo(disposable, this.getDisposables());
  }

  public final void dismissRenameDialog() {
    this.clearRenameDialog();
  }

  /**
   * Only the STOCK intent is offered; mask 2 leaves the second argument at its default.
   */
  private final List<ShareProjectIntent> defaultShareIntents() {
    return CollectionsKt.listOf(new ShareProjectIntent(ProjectIntent.STOCK, (String) null, 2, (DefaultConstructorMarker) null));
  }

  public final void shareProject(final ProjectIntent intent) {
    // shareProjectId is set by onProjectSelected (a row's share button), which opens the dialog.
    boolean missingProjectId = Intrinsics.areEqual(this.shareProjectId, "");
    // Without a selected project nothing is shared, and only a warning is logged.
    if (missingProjectId) {
      timber.log.Timber.w("Invalid project id for share.");
    } else {
      // fromCallable reads the intent only at subscription, and shareProjectId is read when the
      // inner function runs, not when shareProject is called.
      Disposable disposable = Single.fromCallable(new ProjectIntentCallable(intent)).flatMapCompletable(new Function() {
        public Object apply(Object value) {
          return this.apply((ProjectIntent) value);
        }

        public final Completable apply(ProjectIntent it) {
          // STOCK is the only intent handled; any other value throws NoWhenBranchMatchedException,
          // which reaches the error handler below.
          switch (it) {
          case STOCK:
            return getEditorProjectUseCases().shareProject(shareProjectId);
          default:
            throw new NoWhenBranchMatchedException();
          }
        }
      }).doOnSubscribe(new Consumer() {
        public void accept(Object value) {
          this.accept((Disposable) value);
        }

        // While sharing, the dialog stays open with the chosen intent shown; mask 8 leaves the
        // error flag at its default.
        public final void accept(Disposable subscription) {
          getShareProjectState().handle(new ShareProjectState(true, defaultShareIntents(), intent, false, 8, (DefaultConstructorMarker) null));
        }
      }).doOnComplete(new Action() {
        // Success closes the dialog, using the same mask 14 as hideShareDialog.
        public final void run() {
          getShareProjectState().handle(new ShareProjectState(false, (List) null, (ProjectIntent) null, false, 14, (DefaultConstructorMarker) null));
        }
      }).doOnError(new Consumer() {
        public void accept(Object value) {
          this.accept((Throwable) value);
        }

        // Failure keeps the dialog open with the chosen intent and sets the error flag.
        public final void accept(Throwable error) {
          StateHandler<ShareProjectState> stateMutator = getShareProjectState();
          ProjectIntent selectedIntent = intent;
          List<ShareProjectIntent> intents = defaultShareIntents();
          stateMutator.handle(new ShareProjectState(true, intents, selectedIntent, true));
        }
      }).subscribe();
      DisposableKt.addTo(disposable, this.getDisposables());
    }
  }

  protected final EditorProjectRepository getEditorProjectsRepository() {
    return this.editorProjectsRepository;
  }

  protected final EditorApi getEditorProjectUseCases() {
    return this.editorProjectUseCases;
  }

  /**
   * The shared, replaying refresh state built in the constructor; while it is subscribed, an Empty
   * state triggers onProjectRefreshNeeded.
   */
  protected final Flowable<UiState> getUiState() {
    return this.projectRefreshState;
  }

  /**
   * Restarts the observeState subscription behind getUiState.
   */
  public final void refreshProjects() {
    this.projectRefreshSubject.onNext(new Object());
  }

  /**
   * Resumes the pending premium action only when the purchased list includes the current billing's
   * SKU. The action is reset to Idle afterwards even when nothing was bought.
   */
  public final void onPurchasedSkus(List<String> skus) {
    boolean purchasedCurrent = skus.contains(this.getCurrentBilling().getSku());
    if (purchasedCurrent) {
      ProjectMenuViewModel.PendingPremiumAction action = this.pendingPremiumAction;
      boolean hasProject;
      if (action instanceof ProjectMenuViewModel.PendingPremiumAction.OpenEditor) {
        // For OpenEditor, an empty id (as set by onCreateTemplateClicked) reopens the
        // create-template dialog; any other id opens that project in the editor.
        hasProject = Intrinsics.areEqual(((ProjectMenuViewModel.PendingPremiumAction.OpenEditor) action).getProjectId(), "");
        if (hasProject) {
          StateHandler<Boolean> stateMutator = this.createTemplateDialogState;
          if (stateMutator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showCreateTemplateDialogStateMutator");
          }

          stateMutator.handle(Boolean.TRUE);
        } else {
          this.openEditor(((ProjectMenuViewModel.PendingPremiumAction.OpenEditor) action).getProjectId());
        }
      } else if (action instanceof ProjectMenuViewModel.PendingPremiumAction.DuplicateProject) {
        // Here the flag is true when the id is non-empty; an empty id drops the action.
        hasProject = Intrinsics.areEqual(((ProjectMenuViewModel.PendingPremiumAction.DuplicateProject) action).getProjectId(), "") ^ true;
        if (hasProject) {
          // Resumes without a second purchase check, because prepareDuplicate skips
          // canPerformAction.
          this.prepareDuplicate(((ProjectMenuViewModel.PendingPremiumAction.DuplicateProject) action).getProjectId(), ((ProjectMenuViewModel.PendingPremiumAction.DuplicateProject) action).getCopyPrefix()).subscribe();
        }
      } else if (action instanceof ProjectMenuViewModel.PendingPremiumAction.RenameProject) {
        hasProject = Intrinsics.areEqual(((ProjectMenuViewModel.PendingPremiumAction.RenameProject) action).getProjectId(), "") ^ true;
        if (hasProject) {
          // Reopens the rename dialog with the name stored when the rename was refused.
          this.showRenameDialog(((ProjectMenuViewModel.PendingPremiumAction.RenameProject) action).getProjectId(), ((ProjectMenuViewModel.PendingPremiumAction.RenameProject) action).getInitialName());
        }
      }
    }

    this.setPendingPremiumAction(ProjectMenuViewModel.PendingPremiumAction.Idle.INSTANCE);
  }

  /**
   * Drops the pending action and tells the subclass about the current billing again.
   */
  public final void cancelPremiumAction() {
    this.setPendingPremiumAction(ProjectMenuViewModel.PendingPremiumAction.Idle.INSTANCE);
    this.onBillingChanged(this.getCurrentBilling());
  }

  /**
   * Each call feeds the thumbnail pipeline one (id, size) pair.
   */
  public final void updateViewPort(String projectId, float width, float height) {
    this.viewPortSubject.onNext(TuplesKt.to(projectId, new PointF(width, height)));
  }

  /**
   * Clears the delete flag on the current candidate, then forgets the candidate once the
   * repository finishes.
   */
  public final void undoDelete() {
    this.addLoggingSubscription(new Function0<Completable>() {
      public final Completable invoke() {
        return getEventUseCases().logEditorTemplateDeleteUndo();
      }
    });
    Disposable disposable = this.editorProjectsRepository.setDeleteCandidate(this.deleteCandidateId, false).doOnComplete(new Action() {
      public final void run() {
        setDeleteCandidateId("");
      }
    }).subscribe();
    DisposableKt.addTo(disposable, this.getDisposables());
  }

  /**
   * Hides the undo prompt and starts deleteCandidateProjects on the use cases.
   */
  public final void hideUndoDelete() {
    StateHandler<Boolean> stateMutator = this.undoDeleteState;
    if (stateMutator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("showUndoDeleteStateMutator");
    }
    stateMutator.handle(Boolean.FALSE);
    Disposable disposable = this.editorProjectUseCases.deleteCandidateProjects().subscribe();
    DisposableKt.addTo(disposable, this.getDisposables());
  }

  /**
   * These setters let subclasses supply the dialog handlers; each must run before any method that
   * reads the matching field.
   */
  protected final void setUndoDeleteState(StateHandler<Boolean> stateMutator) {
    this.undoDeleteState = stateMutator;
  }

  protected final void setDuplicateDialogState(StateHandler<ProjectEditorOptions> stateMutator) {
    this.duplicateDialogState = stateMutator;
  }

  protected final void setShareProjectState(StateHandler<ShareProjectState> stateMutator) {
    this.shareProjectState = stateMutator;
  }

  protected final void setCreateTemplateDialogState(StateHandler<Boolean> stateMutator) {
    this.createTemplateDialogState = stateMutator;
  }

  /**
   * Must be called before confirmDelete, which throws while the id is empty.
   */
  protected final void setDeleteCandidateId(String deleteCandidateId) {
    this.deleteCandidateId = deleteCandidateId;
  }

  /**
   * Takes only the first product-status map, reduces it to purchased SKU keys and asks
   * isActionAllowed. If the status stream completes without a value, toSingle yields false.
   */
  protected final Single<Boolean> canPerformAction(final EditorProjectAction editorProjectAction) {
    Single<Boolean> allowed = this.billingUseCases.getProductStatuses().firstElement().map(ActiveProjectIdsMapper.INSTANCE).map(new Function() {
      public Object apply(Object value) {
        return this.isAllowed((Set) value) ? Boolean.TRUE : Boolean.FALSE;
      }

      public final boolean isAllowed(Set skus) {
        return isActionAllowed(editorProjectAction, skus);
      }
    }).toSingle(false);
    return allowed;
  }

  /**
   * Reads the project once. The Maybe is empty when filterSomeMaybe yields nothing or when the
   * project's allowed actions lack the given action.
   */
  protected final Maybe<EditorProject> ensureAllowedAction(String projectId, EditorProjectAction action) {
    Maybe projectMaybe = this.editorProjectsRepository.observeProject(projectId).firstElement();
    Maybe<EditorProject> allowedProject = OptionUtilsKt.filterSomeMaybe(projectMaybe).filter(new ActionAllowedFilter(action));
    return allowedProject;
  }

  /**
   * Opens the editor on the given project. It is called after a duplicate is configured and when a
   * purchase resumes an OpenEditor action.
   */
  protected abstract void openEditor(String projectId);

  /**
   * Kinds of action waiting on a purchase; each subclass carries what onPurchasedSkus needs to
   * resume it.
   */
  public abstract static class PendingPremiumAction {
    private PendingPremiumAction() {
    }

    /**
     * Public bridge to the private constructor; the marker argument is ignored, and the subclasses
     * below pass null.
     */
    public PendingPremiumAction(DefaultConstructorMarker constructorMarker) {
      this();
    }

    /**
     * Singleton meaning nothing is pending; it does not override equals, so it compares by
     * identity.
     */
    public static final class Idle extends ProjectMenuViewModel.PendingPremiumAction {
      public static final ProjectMenuViewModel.PendingPremiumAction.Idle INSTANCE;

      private Idle() {
        super((DefaultConstructorMarker) null);
      }

      static {
        ProjectMenuViewModel.PendingPremiumAction.Idle idle = new ProjectMenuViewModel.PendingPremiumAction.Idle();
        INSTANCE = idle;
      }
    }

    /**
     * Opens a project after a purchase, or reopens the create-template dialog when projectId is
     * empty; equality and hash use projectId only.
     */
    public static final class OpenEditor extends ProjectMenuViewModel.PendingPremiumAction {
      private final String projectId;

      public final String getProjectId() {
        return this.projectId;
      }

      public OpenEditor(String projectId) {
        super((DefaultConstructorMarker) null);
        this.projectId = projectId;
      }

      /**
       * Bit 1 of mask replaces projectId with an empty string; for example, OpenEditor(null, 1,
       * null) gets an empty id.
       */
      public OpenEditor(String projectId, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? "" : projectId);
      }

      public OpenEditor() {
        this((String) null, 1, (DefaultConstructorMarker) null);
      }

      public String toString() {
        return "OpenEditor(projectId=" + this.projectId + ")";
      }

      /**
       * A null id hashes to 0, matching equals, which treats two null ids as equal.
       */
      public int hashCode() {
        String id = this.projectId;
        return id != null ? id.hashCode() : 0;
      }

      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof ProjectMenuViewModel.PendingPremiumAction.OpenEditor) {
            ProjectMenuViewModel.PendingPremiumAction.OpenEditor action = (ProjectMenuViewModel.PendingPremiumAction.OpenEditor) other;
            if (Intrinsics.areEqual(this.projectId, action.projectId)) {
              return true;
            }
          }

          return false;
        } else {
          return true;
        }
      }
    }

    /**
     * Stores what prepareDuplicate needs to resume a copy; equality compares both fields.
     */
    public static final class DuplicateProject extends ProjectMenuViewModel.PendingPremiumAction {
      private final String projectId;
      private final String copyPrefix;

      public final String getProjectId() {
        return this.projectId;
      }

      public final String getCopyPrefix() {
        return this.copyPrefix;
      }

      public DuplicateProject(String projectId, String copyPrefix) {
        super((DefaultConstructorMarker) null);
        this.projectId = projectId;
        this.copyPrefix = copyPrefix;
      }

      public String toString() {
        return "DuplicateProject(projectId=" + this.projectId + ", copyPrefix=" + this.copyPrefix + ")";
      }

      /**
       * The hash is 31 times the id hash plus the prefix hash, with 0 used for a null field.
       */
      public int hashCode() {
        String id = this.projectId;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String prefix = this.copyPrefix;
        return result + (prefix != null ? prefix.hashCode() : 0);
      }

      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof ProjectMenuViewModel.PendingPremiumAction.DuplicateProject) {
            ProjectMenuViewModel.PendingPremiumAction.DuplicateProject action = (ProjectMenuViewModel.PendingPremiumAction.DuplicateProject) other;
            if (Intrinsics.areEqual(this.projectId, action.projectId) && Intrinsics.areEqual(this.copyPrefix, action.copyPrefix)) {
              return true;
            }
          }

          return false;
        } else {
          return true;
        }
      }
    }

    /**
     * Stores the project id and the project's name at the time of refusal; onPurchasedSkus uses
     * them to reopen the rename dialog.
     */
    public static final class RenameProject extends ProjectMenuViewModel.PendingPremiumAction {
      private final String projectId;
      private final String initialName;

      public final String getProjectId() {
        return this.projectId;
      }

      public final String getInitialName() {
        return this.initialName;
      }

      public RenameProject(String projectId, String initialName) {
        super((DefaultConstructorMarker) null);
        this.projectId = projectId;
        this.initialName = initialName;
      }

      public String toString() {
        return "RenameProject(projectId=" + this.projectId + ", initialName=" + this.initialName + ")";
      }

      public int hashCode() {
        String id = this.projectId;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.initialName;
        return result + (name != null ? name.hashCode() : 0);
      }

      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof ProjectMenuViewModel.PendingPremiumAction.RenameProject) {
            ProjectMenuViewModel.PendingPremiumAction.RenameProject action = (ProjectMenuViewModel.PendingPremiumAction.RenameProject) other;
            if (Intrinsics.areEqual(this.projectId, action.projectId) && Intrinsics.areEqual(this.initialName, action.initialName)) {
              return true;
            }
          }

          return false;
        } else {
          return true;
        }
      }
    }
  }
}
