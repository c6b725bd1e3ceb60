/*
 * Runs the content-template list screen. It builds a ProjectsViewState stream from the premium
 * state, the projects' UI state and six dialog subjects, and posts each built state into
 * getStateLiveData(). One-shot effects, such as opening the editor or showing the purchase screen,
 * travel separately through stateSubject, which getViewState() exposes. The constructor configures
 * sources and subjects on a StateBuilder before calling build(), then subscribes and keeps the
 * disposable. User actions log an analytics Completable through addLoggingSubscription, then
 * either change dialog state through a bound StateMutator or post an effect.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import androidx.lifecycle.LiveData;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import app.export.res.contrib.ContributorList;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateContributor;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import app.livedata.SingleEventLiveData;
import app.analytics.events.AnalyticsEvents;
import h.d.a.billing.EntitlementsSource;
import app.state.editor.EditorApi;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import app.billing.membership.SkuBillingInfo;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectMenuViewModel;
import app.editor.project.EditorProjectFormData;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

public final class ContentProjectViewModel extends ProjectMenuViewModel<ProjectsViewState, ProjectsViewState.Builder> {
  /**
   * Effect channel written with postValue from Rx callbacks and overrides; viewState below is the
   * same object, typed as plain LiveData so readers cannot post to it.
   */
  private final SingleEventLiveData<ProjectsEffect> stateSubject = new SingleEventLiveData<>();
  private final LiveData<ProjectsEffect> viewState = stateSubject;
  /**
   * Bound by SubjectRegistrar; mutate(TRUE) and mutate(FALSE) emit contributors that pass the flag
   * to the builder's setEmpty.
   */
  private StateMutator<Boolean> showDeleteTemplateDialogStateMutator;
  /**
   * Read once when the view model is created; getCurrentBilling returns this same instance for the
   * view model's whole life.
   */
  private final SkuBillingInfo billingProduct = BillingProducts.instance.getSilverMembershipSku();

  public ContentProjectViewModel(EditorProjectRepository editorProjectsRepository,
                                 EditorElementRepository editorElementsRepository,
                                 ElementEditor renderElementUseCases,
                                 EntitlementsSource billingUseCases,
                                 EditorApi editorProjectUseCases,
                                 AnalyticsEvents eventUseCases) {
    super(editorProjectsRepository, editorElementsRepository, billingUseCases, renderElementUseCases,
        editorProjectUseCases, eventUseCases);
    // The factory yields a fresh empty ProjectsViewState.Builder, and the bound reference supplies
    // initialState(), a single CONTENT contributor.
    StateBuilder stateBuilder = new StateBuilder<ProjectsViewState, ProjectsViewState.Builder>(InitialStateFactory.INSTANCE, new InitialStateReference(this));
    // Sources feed the premium state into setEditing and the UI state into setLoadState.
    Function1 configureSources = new SourceRegistrar();
    stateBuilder.configureSources(configureSources);
    // Creates the six dialog subjects and hands each mutator to this view model through its
    // binder; this is what fills showDeleteTemplateDialogStateMutator and the other dialog
    // mutators.
    Function1 configureSubjects = new SubjectRegistrar();
    stateBuilder.configureSubjects(configureSubjects);
    Observable stateObservable = stateBuilder.build();
    // Each built state goes to getStateLiveData() through ViewStatePoster, wrapped in
    // ErrorConsumer.
    ViewStatePoster poster = new ViewStatePoster(getStateLiveData());
    Disposable disposable = stateObservable.subscribe(new ErrorConsumer(poster));
    // Adding the subscription to the composite from getDisposables() means disposing that
    // composite ends the state stream.
    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
  }

  /**
   * Static accessors used by the anonymous classes, registrars and binders; each one only forwards
   * to the member it names, giving them access to private and protected members.
   */
  public static final Iterable access$getInitialState(ContentProjectViewModel viewModel) {
    return viewModel.initialState();
  }

  public static final AnalyticsEvents access$getEventUseCases(ContentProjectViewModel viewModel) {
    return viewModel.getEventUseCases();
  }

  public static final io.reactivex.Flowable access$getUiState(ContentProjectViewModel viewModel) {
    return viewModel.getUiState();
  }

  public static final io.reactivex.Flowable access$getPremiumState(ContentProjectViewModel viewModel) {
    return viewModel.getPremiumState();
  }

  public static final app.export.res.contrib.StateHandler access$getNewTemplateDialogStateMutator(ContentProjectViewModel viewModel) {
    return viewModel.getCreateTemplateDialogState();
  }

  public static final SingleEventLiveData access$getStateSubject(ContentProjectViewModel viewModel) {
    return viewModel.stateSubject;
  }

  /**
   * Setters called by the binders; each forwards the mutator to one state slot, for example
   * setRenameDialogMutator ends in setDuplicateDialogState.
   */
  public static final void setNewTemplateDialogMutator(ContentProjectViewModel viewModel, StateMutator mutator) {
    viewModel.setCreateTemplateDialogState(mutator);
  }

  public static final void setDeleteTemplateDialogMutatorStatic(ContentProjectViewModel viewModel, StateMutator mutator) {
    viewModel.initShowDeleteTemplateDialogStateMutator(mutator);
  }

  public static final void setRenameDialogMutator(ContentProjectViewModel viewModel, StateMutator mutator) {
    viewModel.setDuplicateDialogState(mutator);
  }

  public static final void setShareDialogMutator(ContentProjectViewModel viewModel, StateMutator mutator) {
    viewModel.setShareProjectState(mutator);
  }

  public static final void setUndoDeleteMutator(ContentProjectViewModel viewModel, StateMutator mutator) {
    viewModel.setUndoDeleteState(mutator);
  }

  /**
   * Set once by DeleteTemplateDialogBinder while the constructor runs; deleteTemplate and
   * onActionCompleted call it without checking for null.
   */
  private void initShowDeleteTemplateDialogStateMutator(StateMutator<Boolean> mutator) {
    showDeleteTemplateDialogStateMutator = mutator;
  }

  /**
   * One-element list holding the contributor that createContributor builds for
   * EditorProjectType.CONTENT; StateBuilder reaches it through InitialStateReference.
   */
  private final Iterable<app.export.res.contrib.Contributor<ProjectsViewState, ProjectsViewState.Builder>> initialState() {
    return CollectionsKt.listOf(new app.export.res.contrib.Contributor[]{createContributor(EditorProjectType.CONTENT)});
  }

  /**
   * Opens the editor only when ensureAllowedAction emits a project for EDIT, and opens it with the
   * emitted project's id rather than the projectId argument; if nothing is emitted, nothing
   * happens.
   */
  private final void editProject(String projectId) {
    Disposable disposable = ensureAllowedAction(projectId, EditorProjectAction.EDIT).subscribe(new io.reactivex.functions.Consumer<EditorProject>() {
      @Override
      public final void accept(EditorProject project) {
        ContentProjectViewModel.this.openEditor(project.getId());
      }
    });
    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
  }

  public final LiveData<ProjectsEffect> getViewState() {
    return this.viewState;
  }

  /**
   * Creates a CONTENT project from the form, then posts ScrollToTopAndStartTemplateEdit with the
   * new id, closes the create-template dialog with handle(FALSE) and logs the edit start.
   */
  public void createFromFields(EditorProjectFormData fields) {
    kotlin.Pair<Integer, Integer> aspectRatio = fields.getAspectRatio();
    // A missing aspect ratio throws IllegalArgumentException before anything is logged or created.
    if (aspectRatio == null) {
      throw new IllegalArgumentException("Expected aspect ratio to be defined");
    }
    final int width = aspectRatio.component1();
    final int height = aspectRatio.component2();
    // Logs the ratio as width:height; for example, a pair of 9 and 16 logs "9:16".
    addLoggingSubscription(new Function0<io.reactivex.Completable>() {
      @Override
      public final io.reactivex.Completable invoke() {
        return ContentProjectViewModel.access$getEventUseCases(ContentProjectViewModel.this).logNewTemplateContentConfirm(width + ":" + height);
      }
    });
    EditorProjectRepository repository = getEditorProjectsRepository();
    String name = fields.getName();
    // Float division, so 9 and 16 give 0.5625f; a height of 0 gives Infinity, or NaN when the
    // width is also 0, instead of throwing.
    Float ratio = (float) width / height;
    Disposable disposable = EditorProjectRepository.DefaultImpls.create(repository, name, EditorProjectType.CONTENT, ratio, null, null, null, null, 120, null)
        .doOnSuccess(new io.reactivex.functions.Consumer<String>() {
          @Override
          public final void accept(String projectId) {
            SingleEventLiveData effects = ContentProjectViewModel.access$getStateSubject(ContentProjectViewModel.this);
            effects.postValue(new ProjectsEffect.ScrollToTopAndStartTemplateEdit(projectId));
            ContentProjectViewModel.access$getNewTemplateDialogStateMutator(ContentProjectViewModel.this).handle(Boolean.FALSE);
          }
        }).flatMapCompletable(new Function<String, io.reactivex.CompletableSource>() {
          @Override
          public final io.reactivex.Completable apply(String projectId) {
            return ContentProjectViewModel.access$getEventUseCases(ContentProjectViewModel.this).logEditorTemplateEditStart(EditorProjectType.CONTENT.toString());
          }
        }).subscribe();
    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
  }

  /**
   * Logs the click, stores projectId as the delete candidate and then shows the delete dialog
   * state; onActionCompleted later passes FALSE through the same mutator.
   */
  public void deleteTemplate(String projectId) {
    Function0<io.reactivex.Completable> logDelete = new Function0<io.reactivex.Completable>() {
      @Override
      public final io.reactivex.Completable invoke() {
        return ContentProjectViewModel.access$getEventUseCases(ContentProjectViewModel.this).logEditorTemplateDeleteClicked(EditorProjectType.CONTENT.toString());
      }
    };
    this.addLoggingSubscription(logDelete);
    this.setDeleteCandidateId(projectId);
    StateMutator<Boolean> mutator = this.showDeleteTemplateDialogStateMutator;
    mutator.mutate(Boolean.TRUE);
  }

  @Override
  protected SkuBillingInfo getCurrentBilling() {
    return this.billingProduct;
  }

  /**
   * Any billing change posts a ShowPurchaseScreen effect for the given product; the view state is
   * left as it is.
   */
  @Override
  protected void onBillingChanged(SkuBillingInfo billingProduct) {
    this.stateSubject.postValue(new ProjectsEffect.ShowPurchaseScreen(billingProduct));
  }

  /**
   * Logs the edit start and posts StartTemplateEdit; editProject calls this with the id of the
   * project that ensureAllowedAction emitted.
   */
  @Override
  protected void openEditor(String projectId) {
    Function0<io.reactivex.Completable> logEdit = new Function0<io.reactivex.Completable>() {
      @Override
      public final io.reactivex.Completable invoke() {
        return ContentProjectViewModel.access$getEventUseCases(ContentProjectViewModel.this).logEditorTemplateEditStart(EditorProjectType.CONTENT.toString());
      }
    };
    this.addLoggingSubscription(logEdit);
    this.stateSubject.postValue(new ProjectsEffect.StartTemplateEdit(projectId));
  }

  @Override
  protected void onActionCompleted() {
    StateMutator<Boolean> mutator = this.showDeleteTemplateDialogStateMutator;
    mutator.mutate(Boolean.FALSE);
  }

  /**
   * Posts the Idle effect; the state stream is not touched here.
   */
  @Override
  protected void onProjectRefreshNeeded() {
    this.stateSubject.postValue(ProjectsEffect.Idle.INSTANCE);
  }

  /**
   * This method and onRenameProject both go through editProject and its EDIT permission check.
   */
  public final void onEditClicked(String projectId) {
    this.editProject(projectId);
  }

  /**
   * Only logs an analytics event; it posts no effect and changes no state.
   */
  public final void onScreenClosed() {
    Function0<io.reactivex.Completable> logClose = new Function0<io.reactivex.Completable>() {
      @Override
      public final io.reactivex.Completable invoke() {
        return ContentProjectViewModel.access$getEventUseCases(ContentProjectViewModel.this).logTemplatesContentMessageConfirmed();
      }
    };
    this.addLoggingSubscription(logClose);
  }

  public final void onRenameProject(String projectId) {
    this.editProject(projectId);
  }

  /**
   * Only logs an analytics event; it posts no effect and changes no dialog state.
   */
  public final void onShowRenameDialog() {
    Function0<io.reactivex.Completable> logRename = new Function0<io.reactivex.Completable>() {
      @Override
      public final io.reactivex.Completable invoke() {
        return ContentProjectViewModel.access$getEventUseCases(ContentProjectViewModel.this).logTemplatesContentMessageDismiss();
      }
    };
    this.addLoggingSubscription(logRename);
  }

  /**
   * Every action except SHARE is allowed, whatever activePackageSkus holds; for example, EDIT with
   * an empty set returns true.
   */
  @Override
  public boolean isActionAllowed(EditorProjectAction editorProjectAction, Set<String> activePackageSkus) {
    return editorProjectAction != EditorProjectAction.SHARE;
  }

  /**
   * Registers the two long-lived sources with StateBuilder; invoke adapts the untyped Kotlin call
   * to register.
   */
  private final class SourceRegistrar extends Lambda implements Function1 {
    SourceRegistrar() {
      super(1);
    }

    public final void register(ContributorRegistry<ProjectsViewState, ProjectsViewState.Builder> registry) {
      // The premium state sets the editing flag, and the projects' UI state sets the refresh
      // state.
      registry.contributeFromSingle(ContentProjectViewModel.access$getPremiumState(ContentProjectViewModel.this), BooleanStateSetter.INSTANCE);
      registry.contributeFromSingle(ContentProjectViewModel.access$getUiState(ContentProjectViewModel.this), ProjectStateSetter.INSTANCE);
    }

    /**
     * The cast assumes StateBuilder passes a ContributorRegistry; the result is always Unit.
     */
    @Override
    public Object invoke(Object registry) {
      register((ContributorRegistry) registry);
      return Unit.INSTANCE;
    }
  }

  /**
   * Each block builds a subject whose seed contributor holds null and so changes nothing, adds it
   * to the list and then stores its mutator on the view model.
   */
  private final class SubjectRegistrar extends Lambda implements Function1 {
    SubjectRegistrar() {
      super(1);
    }

    // Each dialog state gets its own subject, seeded with an empty contributor, and a mutator bound to it.
    public final void register(ContributorList<ProjectsViewState, ProjectsViewState.Builder> contributors) {
      // The binder runs only after its subject is in the list, so every mutator handed out writes
      // to a subject that already feeds the state.
      Function1 binder = new NewTemplateDialogBinder(ContentProjectViewModel.this);
      BehaviorSubject subject = BehaviorSubject.createDefault(new NewTemplateDialogAction(null));
      StateMutator mutator = new NewTemplateDialogMutator(subject, null);
      contributors.getContributors().add(subject);
      binder.invoke(mutator);
      // Delete dialog: its mutator writes the builder's setEmpty flag.
      binder = new DeleteTemplateDialogBinder(ContentProjectViewModel.this);
      subject = BehaviorSubject.createDefault(new DeleteTemplateDialogAction(null));
      mutator = new DeleteTemplateDialogMutator(subject, null);
      contributors.getContributors().add(subject);
      binder.invoke(mutator);
      // Undo-delete state: its values reach the builder's setDeleting.
      binder = new UndoDeleteBinder(ContentProjectViewModel.this);
      subject = BehaviorSubject.createDefault(new UndoDeleteAction(null));
      mutator = new UndoDeleteMutator(subject, null);
      contributors.getContributors().add(subject);
      binder.invoke(mutator);
      // Rename dialog state: carries ProjectEditorOptions into setDuplicateDialogState.
      binder = new RenameDialogBinder(ContentProjectViewModel.this);
      subject = BehaviorSubject.createDefault(new RenameDialogAction(null));
      mutator = new RenameDialogMutator(subject, null);
      contributors.getContributors().add(subject);
      binder.invoke(mutator);
      // Both share blocks write setShareState and both binders call setShareDialogMutator, so the
      // mutator from ShowShareDialogBinder below is the last one handed over.
      binder = new ShowShareDialogAltBinder(ContentProjectViewModel.this);
      subject = BehaviorSubject.createDefault(new ShareProjectAltAction(null));
      mutator = new ShareProjectMutator(subject, null);
      contributors.getContributors().add(subject);
      binder.invoke(mutator);
      // This subject is also added to the list, so the builder receives contributions from both
      // share subjects.
      binder = new ShowShareDialogBinder(ContentProjectViewModel.this);
      subject = BehaviorSubject.createDefault(new ShareProjectAction(null));
      mutator = new ShareProjectMutatorChecked(subject, null);
      contributors.getContributors().add(subject);
      binder.invoke(mutator);
    }

    @Override
    public Object invoke(Object contributors) {
      register((ContributorList) contributors);
      return Unit.INSTANCE;
    }
  }

  /**
   * Bound zero-argument reference to initialState(); getName and getSignature serve only Kotlin
   * reflection, and invoke uses the static accessor because initialState is private.
   */
  private final class InitialStateReference extends FunctionReference implements Function0 {
    InitialStateReference(ContentProjectViewModel viewModel) {
      super(0, viewModel);
    }

    @Override
    public final String getName() {
      return "initialState";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ContentProjectViewModel.class);
    }

    @Override
    public final String getSignature() {
      return "initialState()Ljava/lang/Iterable;";
    }

    @Override
    public final Iterable invoke() {
      return ContentProjectViewModel.access$getInitialState((ContentProjectViewModel) this.receiver);
    }
  }
}
