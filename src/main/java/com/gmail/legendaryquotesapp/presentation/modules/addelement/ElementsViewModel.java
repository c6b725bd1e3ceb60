package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import android.graphics.PointF;

import androidx.lifecycle.LiveData;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import app.export.res.contrib.ContributorList;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.core.collections.ChangesetCollection;
import app.livedata.SingleEventLiveData;
import app.analytics.events.AnalyticsEvents;
import h.d.a.billing.EntitlementsSource;
import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import app.render.RenderData;
import app.base.ui.BaseViewModel;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import app.util.OptionUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A view model containing observables and actions available for the user to perform during the
 * screen.
 */
public final class ElementsViewModel extends BaseViewModel {
  /**
   * Set only when the state builder is configured in the constructor; every caller throws if it is
   * still null.
   */
  private StateMutator<Boolean> showElementSelectionStateMutator;
  private StateMutator<Integer> activeToolIdStateMutator;
  private final EditorProjectRepository projectsRepository;
  private final EditorElementRepository elementsRepository;
  private final ElementEditor elementUseCases;
  private final EntitlementsSource billingUseCases;
  private final AnalyticsEvents eventUseCases;
  /**
   * Holds the latest selected project id and replays it, so late subscribers and addElement see
   * the current project.
   */
  private final m.a.m0.a<String> currentProjectIdSubject;
  /**
   * Latest pointer position; paired with the project id to drive the hover preview.
   */
  private final m.a.m0.a<PointF> positionSubject;
  private final androidx.lifecycle.r_2<RenderData> elementsPreviewData;
  private final LiveData<RenderData> elementsPreview;
  private final SingleEventLiveData<EditorEffect> eventSubject;
  private final LiveData<EditorEffect> events;
  private final androidx.lifecycle.r_2<EditorViewState> stateData;
  private final LiveData<EditorViewState> state;

  /**
   * Builds every stream up front, so the state mutators exist once the constructor returns.
   */
  public ElementsViewModel(EditorProjectRepository projectsRepository, EditorElementRepository elementsRepository, ElementEditor elementUseCases, EntitlementsSource billingUseCases, AnalyticsEvents eventUseCases){
    p.g0.d.p_2.h(projectsRepository, "projectsRepository");
    p.g0.d.p_2.h(elementsRepository, "elementsRepository");
    p.g0.d.p_2.h(elementUseCases, "elementUseCases");
    p.g0.d.p_2.h(billingUseCases, "billingUseCases");
    p.g0.d.p_2.h(eventUseCases, "eventUseCases");
    this.projectsRepository = projectsRepository;
    this.elementsRepository = elementsRepository;
    this.elementUseCases = elementUseCases;
    this.billingUseCases = billingUseCases;
    this.eventUseCases = eventUseCases;

    m.a.m0.a<String> create = m.a.m0.a.n1();
    p.g0.d.p_2.d(create, "BehaviorProcessor.create<EditorProjectId>()");
    currentProjectIdSubject = create;

    m.a.m0.a<PointF> create2 = m.a.m0.a.n1();
    p.g0.d.p_2.d(create2, "BehaviorProcessor.create<PointF>()");
    positionSubject = create2;
    elementsPreviewData = new androidx.lifecycle.r_2<>();
    elementsPreview = elementsPreviewData;
    eventSubject = new SingleEventLiveData<>();
    events = eventSubject;
    stateData = new androidx.lifecycle.r_2<>();
    state = stateData;

    ProjectObserver projectObserver = new ProjectObserver(projectsRepository);
    // Switches to the new project's stream whenever a different project is selected, dropping the
    // old one.
    m.a.h_2 projectFlowable = currentProjectIdSubject.Y0(new FunctionAdapter(projectObserver));
    p.g0.d.p_2.d(projectFlowable, "currentProjectIdSubject\n\u2026tsRepository::getProject)");
    // A missing project maps to an empty id list, so downstream streams still emit instead of
    // stalling.
    m.a.h_2 allElements = h.g.a.b.c(OptionUtilsKt.mapOrElse(projectFlowable, ProjectElementIdsGetter.INSTANCE, EmptyProjectIdsSupplier.INSTANCE), null, 1, null);
    // Copies the id list and drops consecutive equal lists, so the changeset is not reloaded for
    // an unchanged project.
    m.a.h_2 elementIds = allElements.p0(new FunctionAdapter(ListCopier.INSTANCE)).I();

    ReversedChangesetLoader changesetLoader = new ReversedChangesetLoader(elementsRepository);
    final m.a.h_2 itemsChangeset = elementIds.p0(new FunctionAdapter(changesetLoader));
    p.g0.d.p_2.d(itemsChangeset, "elementIdsFlowable\n     \u2026lementsChangesetReversed)");

    // Emits only once both a project and a pointer position exist, then restarts the preview query
    // on each change of either.
    m.a.h_2 moved = m.a.h_2.r(currentProjectIdSubject, positionSubject, new BiFunctionAdapter(PairCombiner.INSTANCE)).Y0(new m.a.h0.k_2<p.r_2, m.a.h_2>() {
      @Override
      public final m.a.h_2 apply(p.r_2 pair) {
        p.g0.d.p_2.h(pair, "<name for destructuring parameter 0>");
        String projectId = (String) pair.a();
        PointF position = (PointF) pair.b();
        // Samples the preview every 250 ms on the single scheduler, so rapid pointer moves do not
        // flood the render.
        return access$getElementUseCases$p(ElementsViewModel.this).observeImageData(projectId, position.x, position.y).F(250L, TimeUnit.MILLISECONDS, m.a.o0.a.d());
      }
    });
    p.g0.d.p_2.d(moved, "Flowable.combineLatest(\n\u2026ulers.single())\n        }");
    // Empty preview results are dropped, so the last preview stays on screen.
    m.a.h_2 notNull2 = OptionUtilsKt.filterSome(moved);
    PreviewPoster previewPoster = new PreviewPoster((androidx.lifecycle.r_2) elementsPreview);
    m.a.e0.c subscribe = notNull2.S0(new ConsumerAdapter(previewPoster));
    p.g0.d.p_2.d(subscribe, "Flowable.combineLatest(\n\u2026ementsPreview::postValue)");
    m.a.n0.a.a(subscribe, getDisposables());

    ElementsLoader elementsLoader = new ElementsLoader(elementsRepository);
    // Drops repeated selections, so the state is not rebuilt when the selected element is
    // unchanged.
    final m.a.h_2 selectedElementFlowable = allElements.Y0(new FunctionAdapter(elementsLoader)).p0(ElementOptionMapper.INSTANCE).I();
    // Maps billing statuses to a watermark flag and suppresses repeats of the same flag.
    final m.a.h_2 showWatermarkFlowable = billingUseCases.getProductStatuses().p0(BillingStatusFilter.INSTANCE).I();

    m.a.e0.b disposables = getDisposables();
    StateBuilder bpVar = new StateBuilder<>(ViewStateBuilderFactory.INSTANCE, null, 2, null);

    final class SourcesConfigurator extends p.g0.d.q_2 implements p.g0.c.l_2 {
      public final void invoke(ContributorRegistry<EditorViewState, EditorViewState.Builder> bint) {
        p.g0.d.p_2.h(bint, "$receiver");
        // Each source writes one field of the view state whenever it emits.
        bint.contributeFromSingle(itemsChangeset, SetElementsChangeset.INSTANCE);
        p.g0.d.p_2.d(selectedElementFlowable, "selectedElementFlowable");
        bint.contributeFromSingle(selectedElementFlowable, SetSelectedElement.INSTANCE);
        p.g0.d.p_2.d(showWatermarkFlowable, "showWatermarkFlowable");
        bint.contributeFromSingle(showWatermarkFlowable, SetShowWatermark.INSTANCE);
        bint.contributeFromSingle(access$getCurrentProjectIdSubject$p(ElementsViewModel.this), SetActiveProjectId.INSTANCE);
      }

      @Override
      public Object f(Object o1) {
        invoke((ContributorRegistry) o1);
        return p.z.a;
      }

      SourcesConfigurator() {
        super(1);
      }
    }
    bpVar.configureSources(new SourcesConfigurator());

    final class SubjectsConfigurator extends p.g0.d.q_2 implements p.g0.c.l_2 {
      public final void invoke(ContributorList<EditorViewState, EditorViewState.Builder> eVar) {
        p.g0.d.p_2.h(eVar, "$receiver");
        // The binder hands the mutator back to this view model; until this runs, the mutator
        // fields are null.
        p.g0.c.l_2 showElementBinder = new ShowElementSelectionBinder(ElementsViewModel.this);
        // Starts with a contributor holding null, which sets nothing, so the builder's default
        // applies.
        m.a.p0.a create = m.a.p0.a.b1(new BooleanBuilderAction(null));
        p.g0.d.p_2.d(create, "BehaviorSubject.createDe\u2026 }\n          }\n        })");
        BooleanStateListener booleanStateListener = new BooleanStateListener(create, null);
        // The subject must be registered before handing out its mutator, so no pushed value is
        // lost.
        eVar.getContributors().add(create);
        showElementBinder.f(booleanStateListener);
        p.g0.c.l_2 activeToolBinder = new ActiveToolIdBinder(ElementsViewModel.this);
        m.a.p0.a create2 = m.a.p0.a.b1(new IntBuilderAction(null));
        p.g0.d.p_2.d(create2, "BehaviorSubject.createDe\u2026 }\n          }\n        })");
        IntStateListener intStateListener = new IntStateListener(create2, null);
        eVar.getContributors().add(create2);
        activeToolBinder.f(intStateListener);
      }

      @Override
      public Object f(Object o1) {
        invoke((ContributorList) o1);
        return p.z.a;
      }

      SubjectsConfigurator() {
        super(1);
      }
    }
    bpVar.configureSubjects(new SubjectsConfigurator());
    m.a.r_2 stateStream = bpVar.build();
    StatePoster statePoster = new StatePoster((androidx.lifecycle.r_2) this.state);
    // Posts rather than sets, so emissions from background schedulers reach the LiveData.
    disposables.c(stateStream.E0(new ConsumerAdapter(statePoster)));
  }

  public static final m.a.m0.a access$getCurrentProjectIdSubject$p(ElementsViewModel viewModel) {
    return viewModel.currentProjectIdSubject;
  }

  public static final ElementEditor access$getElementUseCases$p(ElementsViewModel viewModel) {
    return viewModel.elementUseCases;
  }

  public static final AnalyticsEvents access$getEventUseCases$p(ElementsViewModel viewModel) {
    return viewModel.eventUseCases;
  }

  public static final EditorProjectRepository access$getProjectsRepository$p(ElementsViewModel viewModel) {
    return viewModel.projectsRepository;
  }

  public static final void access$initActiveToolIdStateMutator(ElementsViewModel viewModel, StateMutator stateMutator) {
    viewModel.initActiveToolIdStateMutator(stateMutator);
  }

  public static final void access$initShowElementStateMutator(ElementsViewModel viewModel, StateMutator stateMutator) {
    viewModel.initShowElementStateMutator(stateMutator);
  }

  /**
   * Resets the tool to -1, then deletes every element in the current snapshot; with no snapshot
   * only the tool is reset.
   */
  private final void removeAllElements() {
    StateMutator<Integer> setActiveToolId = activeToolIdStateMutator;
    if (setActiveToolId == null) {
      p.g0.d.p_2.r("activeToolIdStateMutator");
      throw null;
    }
    // -1 stands for "no active tool", the value onBackPressed checks for.
    setActiveToolId.handle(-1);
    EditorViewState stateSnapshot = this.state.e();
    if (stateSnapshot != null) {
      ChangesetCollection observableCollection = stateSnapshot.getElementsChangeset();
      if (observableCollection != null) {
        List items = (List) observableCollection.getCollection();
        if (items != null) {
          ArrayList<String> arrayList = new ArrayList<>(p.b0.n_2.t(items, 10));
          for (EditorElement editorElement : (Iterable<EditorElement>) items) {
            arrayList.add(editorElement.getId());
          }
          m.a.e0.c g0Subscription = this.elementsRepository.clearElements(arrayList).G();
          p.g0.d.p_2.d(g0Subscription, "elementsRepository.clear\u2026             .subscribe()");
          m.a.n0.a.a(g0Subscription, this.getDisposables());
        }
      }
    }
  }

  private final void initActiveToolIdStateMutator(StateMutator<Integer> stateMutator) {
    activeToolIdStateMutator = stateMutator;
  }

  private final void initShowElementStateMutator(StateMutator<Boolean> stateMutator) {
    showElementSelectionStateMutator = stateMutator;
  }

  public final void setActiveToolId(int toolId) {
    StateMutator<Integer> handle = activeToolIdStateMutator;
    if (handle == null) {
      p.g0.d.p_2.r("activeToolIdStateMutator");
      throw null;
    }
    handle.handle(toolId);
  }

  public final void deleteElement(String str) {
    p.g0.d.p_2.h(str, "elementId");
    m.a.e0.c g0Subscription = this.elementsRepository.deleteElements(p.b0.n_2.b(str)).G();
    p.g0.d.p_2.d(g0Subscription, "elementsRepository.delet\u2026Id))\n        .subscribe()");
    m.a.n0.a.a(g0Subscription, this.getDisposables());
  }

  /**
   * Sends the whole current id order with the moved id; an empty list is sent when no state has
   * arrived yet.
   */
  public final void changeElementOrder(String elementId) {
    p.g0.d.p_2.h(elementId, "elementId");
    EditorViewState stateSnapshot = this.state.e();
    List<String> list = null;
    List items;
    if (stateSnapshot != null) {
      ChangesetCollection observableCollection = stateSnapshot.getElementsChangeset();
      if (observableCollection != null) {
        items = (List) observableCollection.getCollection();
        if (items != null) {
          ArrayList<String> arrayList = new ArrayList<>(p.b0.n_2.t(items, 10));
          for (EditorElement editorElement : (Iterable<EditorElement>) items) {
            arrayList.add(editorElement.getId());
          }
          list = arrayList;
        }
      }
    }
    if (list == null) {
      list = p.b0.n_2.i();
    }
    m.a.e0.c g0Subscription = this.elementsRepository.changeElementOrder(list, elementId).G();
    p.g0.d.p_2.d(g0Subscription, "elementsRepository.chang\u2026tId)\n        .subscribe()");
    m.a.n0.a.a(g0Subscription, this.getDisposables());
  }

  /**
   * The element goes to the current project, so a project must have been selected first or the
   * subscription fails.
   */
  public final void addElement(EditorElementType type) {
    p.g0.d.p_2.h(type, "type");
    EditorElementRepository elementsRepository = this.elementsRepository;
    // Places a quarter-sized element in the middle of the canvas
    float position = 0.5F - 0.25F / 2;
    String name = elementUseCases.serializeType(type);
    EditorViewState stateSnapshot = this.state.e();
    int order = 0;
    if (stateSnapshot != null) {
      ChangesetCollection observableCollection = stateSnapshot.getElementsChangeset();
      if (observableCollection != null) {
        List items = (List) observableCollection.getCollection();
        if (items != null) {
          // The new element goes on top of the one with the highest order
          EditorElement topElement = null;
          for (EditorElement editorElement : (Iterable<EditorElement>) items) {
            if (topElement == null || topElement.getOrder() < editorElement.getOrder()) {
              topElement = editorElement;
            }
          }
          if (topElement != null) {
            // With no elements, order stays 0 and the new element gets order 1.
            order = topElement.getOrder();
          }
        }
      }
    }
    m.a.e0.c g0Subscription = EditorElementRepository.DefaultImpls.create$default(elementsRepository, type,
            position, position, 0.25F, 0.25F, name, order + 1, null, 128, null).o(new m.a.h0.k_2<String, m.a.f_2>() {
      @Override
      public final m.a.b apply(String it) {
        p.g0.d.p_2.h(it, "it");
        EditorProjectRepository projects = access$getProjectsRepository$p(ElementsViewModel.this);
        // Reads the latest project id at subscription time; the subject has no value until
        // selectProject is called.
        String projectId = (String) access$getCurrentProjectIdSubject$p(ElementsViewModel.this).p1();
        if (projectId == null) {
          throw new IllegalStateException();
        }
        return projects.addElementToProject(it, projectId);
      }
    }).G();
    p.g0.d.p_2.d(g0Subscription, "elementsRepository.creat\u2026   }\n        .subscribe()");
    m.a.n0.a.a(g0Subscription, this.getDisposables());
    StateMutator<Boolean> setServiceElement = showElementSelectionStateMutator;
    if (setServiceElement == null) {
      p.g0.d.p_2.r("showElementSelectionStateMutator");
      throw null;
    }
    // Adding an element closes the selection panel.
    setServiceElement.handle(Boolean.FALSE);
  }

  /**
   * Positions index into the id list from the current snapshot, which is in reversed changeset
   * order.
   */
  public final void swapElements(int startPosition, int endPosition) {
    EditorElementRepository elementsRepository = this.elementsRepository;
    List<String> list = null;
    List items;
    EditorViewState stateSnapshot = this.state.e();
    if (stateSnapshot != null) {
      ChangesetCollection observableCollection = stateSnapshot.getElementsChangeset();
      if (observableCollection != null) {
        items = (List) observableCollection.getCollection();
        if (items != null) {
          ArrayList<String> arrayList = new ArrayList<>(p.b0.n_2.t(items, 10));
          for (EditorElement editorElement : (Iterable<EditorElement>) items) {
            arrayList.add(editorElement.getId());
          }
          list = arrayList;
        }
      }
    }
    if (list == null) {
      list = p.b0.n_2.i();
    }
    m.a.e0.c g0Subscription = elementsRepository.switchElements(list, startPosition, endPosition).G();
    p.g0.d.p_2.d(g0Subscription, "elementsRepository.switc\u2026   )\n        .subscribe()");
    m.a.n0.a.a(g0Subscription, this.getDisposables());
  }

  public final void setPointerPosition(float x, float y) {
    positionSubject.e(new PointF(x, y));
  }

  public final void initBillingState() {
    final class BillingShownLogger extends p.g0.d.q_2<m.a.b> implements p.g0.c.a<m.a.b> {
      @Override
      public final m.a.b a() {
        return access$getEventUseCases$p(ElementsViewModel.this).logBillingOpened();
      }

      BillingShownLogger() {
        super(0);
      }
    }
    addLoggingSubscription(new BillingShownLogger());
    // Opens billing on the silver membership product after logging the event.
    eventSubject.j(new EditorEffect.ShowBilling(BillingProducts.INSTANCE.getSilverMembershipSku()));
  }

  public final LiveData<RenderData> getElementsPreview() {
    return elementsPreview;
  }

  public final LiveData<EditorEffect> getEvents() {
    return events;
  }

  public final LiveData<EditorViewState> getState() {
    return state;
  }

  public final void clearAllElements() {
    removeAllElements();
  }

  public final void showElementSelection() {
    StateMutator<Boolean> stateMutator = showElementSelectionStateMutator;
    if (stateMutator == null) {
      p.g0.d.p_2.r("showElementSelectionStateMutator");
      throw null;
    }
    stateMutator.handle(Boolean.TRUE);
  }

  public final void selectProject(String projectId) {
    p.g0.d.p_2.h(projectId, "projectId");
    currentProjectIdSubject.e(projectId);
  }

  /**
   * Back first closes the element selection; with no active tool (-1) and no selected element it
   * does nothing; otherwise it clears all elements.
   */
  public final void onBackPressed() {
    EditorViewState stateSnapshot = state.e();
    if (stateSnapshot != null && stateSnapshot.getShowElementSelection()) {
      StateMutator<Boolean> stateMutator = showElementSelectionStateMutator;
      if (stateMutator == null) {
        p.g0.d.p_2.r("showElementSelectionStateMutator");
        throw null;
      }
      stateMutator.handle(Boolean.FALSE);
      return;
    }
    stateSnapshot = this.state.e();
    if (stateSnapshot != null && stateSnapshot.getActiveToolId() == -1) {
      stateSnapshot = this.state.e();
      EditorElement editorElement = null;
      if (stateSnapshot != null) {
        editorElement = stateSnapshot.getSelectedElement();
      }
      if (editorElement == null) {
        return;
      }
    }
    removeAllElements();
  }

  public final void hideElementSelection() {
    StateMutator<Boolean> stateMutator = showElementSelectionStateMutator;
    if (stateMutator == null) {
      p.g0.d.p_2.r("showElementSelectionStateMutator");
      throw null;
    }
    stateMutator.handle(Boolean.FALSE);
  }

  public final void setElementHidden(String id, boolean hidden) {
    p.g0.d.p_2.h(id, "elementId");
    m.a.e0.c g0Subscription = this.elementsRepository.setHidden(id, hidden).G();
    p.g0.d.p_2.d(g0Subscription, "elementsRepository.setHi\u2026ble)\n        .subscribe()");
    m.a.n0.a.a(g0Subscription, this.getDisposables());
  }

  public final void selectTool(int toolId) {
    StateMutator<Integer> stateMutator = activeToolIdStateMutator;
    if (stateMutator == null) {
      p.g0.d.p_2.r("activeToolIdStateMutator");
      throw null;
    }
    stateMutator.handle(toolId);
  }
}
