/*
 * Backs the element-editing screen by turning the selected project id and pointer position, held
 * in BehaviorProcessors, into an element changeset, a selected element, a watermark flag and a
 * sampled preview. The constructor registers these streams with a StateBuilder, alongside two
 * BehaviorSubjects for selection visibility and active tool id, then posts every built state to
 * state. Actions either push a value through one of the two StateMutators or read the last posted
 * state and start a repository call whose disposable joins getDisposables. The mutators are set
 * only when the builder runs SubjectsConfigurator, and methods using them throw before that.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import android.graphics.PointF;

import androidx.lifecycle.LiveData;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import app.export.res.contrib.ContributorList;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import app.collections.changes.ObservableCollection;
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
   * Set through ShowElementSelectionBinder from SubjectsConfigurator. It stays null until then,
   * and every method that reads it throws UninitializedPropertyAccessException in that case.
   */
  private StateMutator<Boolean> showElementSelectionStateMutator;
  /**
   * Set through ActiveToolIdBinder in the same way. removeAllElements writes -1 here, the value
   * onBackPressed checks.
   */
  private StateMutator<Integer> activeToolIdStateMutator;
  private final EditorProjectRepository projectsRepository;
  private final EditorElementRepository elementsRepository;
  private final ElementEditor elementUseCases;
  private final EntitlementsSource billingUseCases;
  private final AnalyticsEvents eventUseCases;
  /**
   * Holds the latest project id and is fed by selectProject. addElement reads it with getValue,
   * which stays null until the first selectProject.
   */
  private final io.reactivex.processors.BehaviorProcessor<String> currentProjectIdSubject;
  /**
   * Latest pointer position from setPointerPosition. The preview stream combines it with the
   * project id and emits nothing until both have a value.
   */
  private final io.reactivex.processors.BehaviorProcessor<PointF> positionSubject;
  /**
   * Written only through PreviewPoster, which the constructor builds by casting elementsPreview
   * back to MutableLiveData. elementsPreview is the same object exposed as plain LiveData.
   */
  private final androidx.lifecycle.MutableLiveData<RenderData> elementsPreviewData;
  private final LiveData<RenderData> elementsPreview;
  /**
   * One-shot effects. initBillingState posts ShowBilling here, and events exposes the same object.
   */
  private final SingleEventLiveData<EditorEffect> eventSubject;
  private final LiveData<EditorEffect> events;
  /**
   * Receives every state built by the StateBuilder via StatePoster. The action methods read the
   * last one through state.getValue, which is null before the first post.
   */
  private final androidx.lifecycle.MutableLiveData<EditorViewState> stateData;
  private final LiveData<EditorViewState> state;

  public ElementsViewModel(EditorProjectRepository projectsRepository, EditorElementRepository elementsRepository, ElementEditor elementUseCases, EntitlementsSource billingUseCases, AnalyticsEvents eventUseCases){
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(projectsRepository, "projectsRepository");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(elementsRepository, "elementsRepository");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(elementUseCases, "elementUseCases");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(billingUseCases, "billingUseCases");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(eventUseCases, "eventUseCases");
    this.projectsRepository = projectsRepository;
    this.elementsRepository = elementsRepository;
    this.elementUseCases = elementUseCases;
    this.billingUseCases = billingUseCases;
    this.eventUseCases = eventUseCases;

    io.reactivex.processors.BehaviorProcessor<String> create = io.reactivex.processors.BehaviorProcessor.create();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorProcessor.create<EditorProjectId>()");
    currentProjectIdSubject = create;

    io.reactivex.processors.BehaviorProcessor<PointF> create2 = io.reactivex.processors.BehaviorProcessor.create();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(create2, "BehaviorProcessor.create<PointF>()");
    positionSubject = create2;
    elementsPreviewData = new androidx.lifecycle.MutableLiveData<>();
    elementsPreview = elementsPreviewData;
    eventSubject = new SingleEventLiveData<>();
    events = eventSubject;
    stateData = new androidx.lifecycle.MutableLiveData<>();
    state = stateData;

    ProjectObserver projectObserver = new ProjectObserver(projectsRepository);
    // switchMap drops the observation of the previous project whenever a new id is selected, so
    // only the current project's Option stream is followed.
    io.reactivex.Flowable projectFlowable = currentProjectIdSubject.switchMap(new FunctionMapper(projectObserver));
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(projectFlowable, "currentProjectIdSubject\n\u2026tsRepository::getProject)");
    // replayingShare keeps one upstream subscription for both elementIds and
    // selectedElementFlowable. It replays the last id list to a subscriber that arrives late.
    io.reactivex.Flowable allElements = com.jakewharton.rx.ReplayingShareKt.replayingShare(OptionUtilsKt.mapOrElse(projectFlowable, ElementIdsReference.INSTANCE, EmptyProjectIdsSupplier.INSTANCE));
    // Each id list is copied by ListCopier before distinctUntilChanged. A list equal to the
    // previous one, such as [a, b] after [a, b], yields no new changeset.
    io.reactivex.Flowable elementIds = allElements.map(new FunctionMapper(ListCopier.INSTANCE)).distinctUntilChanged();

    ReversedChangesetLoader changesetLoader = new ReversedChangesetLoader(elementsRepository);
    // Each distinct id list becomes a fresh observeElementsResource collection, which
    // SetElementsChangeset stores as the state's elementsChangeset.
    final io.reactivex.Flowable itemsChangeset = elementIds.map(new FunctionMapper(changesetLoader));
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(itemsChangeset, "elementIdsFlowable\n     \u2026lementsChangesetReversed)");

    // combineLatest waits for both a project id and a position, then re-emits on any change to
    // either. switchMap cancels the previous observeImageData call, and sample keeps only the
    // latest result per 250 ms window on the single scheduler.
    io.reactivex.Flowable moved = io.reactivex.Flowable.combineLatest(currentProjectIdSubject, positionSubject, new BiFunctionAdapter(PairCombiner.INSTANCE)).switchMap(new io.reactivex.functions.Function<kotlin.Pair, io.reactivex.Flowable>() {
      @Override
      public final io.reactivex.Flowable apply(kotlin.Pair pair) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        String projectId = (String) pair.component1();
        PointF position = (PointF) pair.component2();
        return access$getElementUseCases$p(ElementsViewModel.this).observeImageData(projectId, position.x, position.y).sample(250L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.single());
      }
    });
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(moved, "Flowable.combineLatest(\n\u2026ulers.single())\n        }");
    // The sampled stream goes through filterSomeFlowable before PreviewPoster posts each value to
    // elementsPreview.
    io.reactivex.Flowable notNull2 = OptionUtilsKt.filterSomeFlowable(moved);
    PreviewPoster previewPoster = new PreviewPoster((androidx.lifecycle.MutableLiveData) elementsPreview);
    io.reactivex.disposables.Disposable subscribe = notNull2.subscribe(new ConsumerAdapter(previewPoster));
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subscribe, "Flowable.combineLatest(\n\u2026ementsPreview::postValue)");
    // Tied to the CompositeDisposable from getDisposables, so the preview subscription ends when
    // that is disposed.
    io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getDisposables());

    ElementsLoader elementsLoader = new ElementsLoader(elementsRepository);
    // switchMap follows observeElements for the latest id list only. distinctUntilChanged stops
    // repeated equal Options from rebuilding the state.
    final io.reactivex.Flowable selectedElementFlowable = allElements.switchMap(new FunctionMapper(elementsLoader)).map(ElementOptionMapper.INSTANCE).distinctUntilChanged();
    // Watermark flag from BillingStatusFilter. distinctUntilChanged passes on only changes: for
    // example, true, true, false emits true and then false.
    final io.reactivex.Flowable showWatermarkFlowable = billingUseCases.getProductStatuses().map(BillingStatusFilter.INSTANCE).distinctUntilChanged();

    io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
    // ViewStateBuilderFactory supplies the builder, returning a new EditorViewState.Builder on
    // each call.
    StateBuilder stateBuilder = new StateBuilder<>(ViewStateBuilderFactory.INSTANCE, null);

    // Registers four streams, each paired with the setter that copies its value into the builder:
    // changeset, selected element, watermark flag and active project id.
    final class SourcesConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public final void invoke(ContributorRegistry<EditorViewState, EditorViewState.Builder> contributorRegistry) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(contributorRegistry, "$receiver");
        contributorRegistry.contributeFromSingle(itemsChangeset, SetElementsChangeset.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(selectedElementFlowable, "selectedElementFlowable");
        contributorRegistry.contributeFromSingle(selectedElementFlowable, SetSelectedElement.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(showWatermarkFlowable, "showWatermarkFlowable");
        contributorRegistry.contributeFromSingle(showWatermarkFlowable, SetShowWatermark.INSTANCE);
        contributorRegistry.contributeFromSingle(access$getCurrentProjectIdSubject$p(ElementsViewModel.this), SetActiveProjectId.INSTANCE);
      }

      @Override
      public Object invoke(Object o1) {
        invoke((ContributorRegistry) o1);
        return kotlin.Unit.INSTANCE;
      }

      SourcesConfigurator() {
        super(1);
      }
    }
    stateBuilder.configureSources(new SourcesConfigurator());

    // Creates one BehaviorSubject per user-driven field. Each is seeded with a contributor holding
    // null, so it starts with a value that leaves the builder unchanged. The subject is added to
    // the contributor list, and its listener is then handed to the view model through a binder.
    final class SubjectsConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public final void invoke(ContributorList<EditorViewState, EditorViewState.Builder> contributorList) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(contributorList, "$receiver");
        kotlin.jvm.functions.Function1 showElementBinder = new ShowElementSelectionBinder(ElementsViewModel.this);
        io.reactivex.subjects.BehaviorSubject create = io.reactivex.subjects.BehaviorSubject.createDefault(new BooleanBuilderAction(null));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.createDe\u2026 }\n          }\n        })");
        BooleanStateListener booleanStateListener = new BooleanStateListener(create, null);
        contributorList.getContributors().add(create);
        // After this call showElementSelectionStateMutator is non-null. Before it,
        // showElementSelection, hideElementSelection, addElement and onBackPressed's hide step
        // throw.
        showElementBinder.invoke(booleanStateListener);
        kotlin.jvm.functions.Function1 activeToolBinder = new ActiveToolIdBinder(ElementsViewModel.this);
        io.reactivex.subjects.BehaviorSubject create2 = io.reactivex.subjects.BehaviorSubject.createDefault(new IntBuilderAction(null));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(create2, "BehaviorSubject.createDe\u2026 }\n          }\n        })");
        IntStateListener intStateListener = new IntStateListener(create2, null);
        contributorList.getContributors().add(create2);
        // Likewise assigns activeToolIdStateMutator, which setActiveToolId, selectTool and
        // removeAllElements depend on.
        activeToolBinder.invoke(intStateListener);
      }

      @Override
      public Object invoke(Object o1) {
        invoke((ContributorList) o1);
        return kotlin.Unit.INSTANCE;
      }

      SubjectsConfigurator() {
        super(1);
      }
    }
    stateBuilder.configureSubjects(new SubjectsConfigurator());
    // Every state emitted by the built stream is posted to state. postValue hands it to the main
    // thread, and if several arrive before that runs, only the last is delivered.
    io.reactivex.Observable stateStream = stateBuilder.build();
    StatePoster statePoster = new StatePoster((androidx.lifecycle.MutableLiveData) this.state);
    disposables.add(stateStream.subscribe(new ConsumerAdapter(statePoster)));
  }

  /**
   * Static accessors let the nested and binder classes reach this view model's private fields and
   * methods. Each one only returns the field or forwards the call.
   */
  public static final io.reactivex.processors.BehaviorProcessor access$getCurrentProjectIdSubject$p(ElementsViewModel viewModel) {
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
   * Resets the tool to -1, then deselects every element in the current snapshot; with no snapshot
   * only the tool is reset.
   */
  private final void removeAllElements() {
    // Throws if the tool mutator has not been bound yet, before anything else happens.
    StateMutator<Integer> setActiveToolId = activeToolIdStateMutator;
    if (setActiveToolId == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeToolIdStateMutator");
      throw null;
    }
    setActiveToolId.handle(-1);
    // Uses the last posted state, so a state still pending in postValue is not visible here. A
    // null snapshot, changeset or collection stops the method after the tool reset.
    EditorViewState stateSnapshot = this.state.getValue();
    if (stateSnapshot != null) {
      ObservableCollection observableCollection = stateSnapshot.getElementsChangeset();
      if (observableCollection != null) {
        List items = (List) observableCollection.getCollection();
        if (items != null) {
          // collectionSizeOrDefault sizes the list to the element count and falls back to 10 only
          // for iterables that are not collections.
          ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
          for (EditorElement editorElement : (Iterable<EditorElement>) items) {
            arrayList.add(editorElement.getId());
          }
          // Passes the ids of every current element, in changeset order, to duplicateElements. The
          // call is subscribed without callbacks, and its disposable joins getDisposables.
          io.reactivex.disposables.Disposable subscription = this.elementsRepository.duplicateElements(arrayList).subscribe();
          kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subscription, "elementsRepository.clear\u2026             .subscribe()");
          io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getDisposables());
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
    // Throws UninitializedPropertyAccessException until ActiveToolIdBinder has run. Otherwise it
    // hands toolId to the mutator, the same as selectTool.
    StateMutator<Integer> handle = activeToolIdStateMutator;
    if (handle == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeToolIdStateMutator");
      throw null;
    }
    handle.handle(toolId);
  }

  public final void deleteElement(String elementId) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(elementId, "elementId");
    // Wraps the single id in a one-element list for deleteElements. The returned stream is
    // subscribed here, and its disposable is kept in getDisposables.
    io.reactivex.disposables.Disposable subscription = this.elementsRepository.deleteElements(kotlin.collections.CollectionsKt.listOf(elementId)).subscribe();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subscription, "elementsRepository.delet\u2026Id))\n        .subscribe()");
    io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getDisposables());
  }

  public final void changeElementOrder(String elementId) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(elementId, "elementId");
    EditorViewState stateSnapshot = this.state.getValue();
    List<String> list = null;
    List items;
    // Collects the ids of the current elements in changeset order. With no state, changeset or
    // collection, the list becomes empty below.
    if (stateSnapshot != null) {
      ObservableCollection observableCollection = stateSnapshot.getElementsChangeset();
      if (observableCollection != null) {
        items = (List) observableCollection.getCollection();
        if (items != null) {
          ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
          for (EditorElement editorElement : (Iterable<EditorElement>) items) {
            arrayList.add(editorElement.getId());
          }
          list = arrayList;
        }
      }
    }
    if (list == null) {
      list = kotlin.collections.CollectionsKt.emptyList();
    }
    // Sends the full id list together with the chosen element id to assignElementsToProject.
    io.reactivex.disposables.Disposable subscription = this.elementsRepository.assignElementsToProject(list, elementId).subscribe();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subscription, "elementsRepository.chang\u2026tId)\n        .subscribe()");
    io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getDisposables());
  }

  public final void addElement(EditorElementType type) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(type, "type");
    EditorElementRepository elementsRepository = this.elementsRepository;
    // Places a quarter-sized element in the middle of the canvas
    float position = 0.5F - 0.25F / 2;
    String name = elementUseCases.serializeType(type);
    EditorViewState stateSnapshot = this.state.getValue();
    // Stays 0 when there is no state or no element, so the first element gets order 1.
    int order = 0;
    if (stateSnapshot != null) {
      ObservableCollection observableCollection = stateSnapshot.getElementsChangeset();
      if (observableCollection != null) {
        List items = (List) observableCollection.getCollection();
        if (items != null) {
          // The new element goes on top of the one with the highest order
          EditorElement topElement = null;
          for (EditorElement editorElement : (Iterable<EditorElement>) items) {
            // The strict < keeps the first of several elements sharing the highest order. For
            // example, orders 2, 5, 5 pick the first 5, and the new element gets 6.
            if (topElement == null || topElement.getOrder() < editorElement.getOrder()) {
              topElement = editorElement;
            }
          }
          if (topElement != null) {
            order = topElement.getOrder();
          }
        }
      }
    }
    // Creates the element at (0.375, 0.375) with size 0.25 by 0.25, so it spans 0.375 to 0.625 on
    // both axes, one order above the current top. The new id is then added to the current project.
    io.reactivex.disposables.Disposable subscription = EditorElementRepository.DefaultImpls.create(elementsRepository, type,
            position, position, 0.25F, 0.25F, name, order + 1, null, 128, null).flatMapCompletable(new io.reactivex.functions.Function<String, io.reactivex.CompletableSource>() {
      @Override
      public final io.reactivex.Completable apply(String it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        EditorProjectRepository projects = access$getProjectsRepository$p(ElementsViewModel.this);
        // Read when creation emits, not when addElement is called. Without a selected project, the
        // chain fails with IllegalStateException after the element has been created.
        String projectId = (String) access$getCurrentProjectIdSubject$p(ElementsViewModel.this).getValue();
        if (projectId == null) {
          throw new IllegalStateException();
        }
        return projects.addElementToProject(it, projectId);
      }
    }).subscribe();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subscription, "elementsRepository.creat\u2026   }\n        .subscribe()");
    io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getDisposables());
    // The selection is hidden right away, without waiting for creation or attachment to finish.
    StateMutator<Boolean> setServiceElement = showElementSelectionStateMutator;
    if (setServiceElement == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("showElementSelectionStateMutator");
      throw null;
    }
    setServiceElement.handle(Boolean.FALSE);
  }

  public final void swapElements(int startPosition, int endPosition) {
    EditorElementRepository elementsRepository = this.elementsRepository;
    List<String> list = null;
    List items;
    EditorViewState stateSnapshot = this.state.getValue();
    if (stateSnapshot != null) {
      ObservableCollection observableCollection = stateSnapshot.getElementsChangeset();
      if (observableCollection != null) {
        items = (List) observableCollection.getCollection();
        if (items != null) {
          ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
          for (EditorElement editorElement : (Iterable<EditorElement>) items) {
            arrayList.add(editorElement.getId());
          }
          list = arrayList;
        }
      }
    }
    if (list == null) {
      list = kotlin.collections.CollectionsKt.emptyList();
    }
    // Passes the current id list with both positions to moveElements. An empty list is sent when
    // there is no state yet.
    io.reactivex.disposables.Disposable subscription = elementsRepository.moveElements(list, startPosition, endPosition).subscribe();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subscription, "elementsRepository.switc\u2026   )\n        .subscribe()");
    io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getDisposables());
  }

  public final void setPointerPosition(float x, float y) {
    // Each call emits a new PointF, which restarts observeImageData through switchMap once a
    // project is selected.
    positionSubject.onNext(new PointF(x, y));
  }

  public final void initBillingState() {
    final class BillingShownLogger extends kotlin.jvm.internal.Lambda<io.reactivex.Completable> implements kotlin.jvm.functions.Function0<io.reactivex.Completable> {
      @Override
      public final io.reactivex.Completable invoke() {
        return access$getEventUseCases$p(ElementsViewModel.this).logBillingOpened();
      }

      BillingShownLogger() {
        super(0);
      }
    }
    // Logging goes through addLoggingSubscription with the logBillingOpened Completable. The
    // screen is then asked to show billing for the silver membership SKU.
    addLoggingSubscription(new BillingShownLogger());
    eventSubject.postValue(new EditorEffect.ShowBilling(BillingProducts.instance.getSilverMembershipSku()));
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
    // Public entry point to removeAllElements.
    removeAllElements();
  }

  public final void showElementSelection() {
    // Throws until ShowElementSelectionBinder has run.
    StateMutator<Boolean> stateMutator = showElementSelectionStateMutator;
    if (stateMutator == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("showElementSelectionStateMutator");
      throw null;
    }
    stateMutator.handle(Boolean.TRUE);
  }

  public final void selectProject(String projectId) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    // Starts or restarts the project, element and preview chains. Through SetActiveProjectId it
    // also sets the state's active project id.
    currentProjectIdSubject.onNext(projectId);
  }

  /**
   * Back first closes the element selection; with no active tool (-1) and no selected element it
   * does nothing; otherwise it clears the selection of all elements.
   */
  public final void onBackPressed() {
    EditorViewState stateSnapshot = state.getValue();
    // The selection check comes first: when the selection is shown, only it is hidden, whatever
    // the tool or selected element.
    if (stateSnapshot != null && stateSnapshot.getShowElementSelection()) {
      StateMutator<Boolean> stateMutator = showElementSelectionStateMutator;
      if (stateMutator == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("showElementSelectionStateMutator");
        throw null;
      }
      stateMutator.handle(Boolean.FALSE);
      return;
    }
    stateSnapshot = this.state.getValue();
    // A null snapshot skips both early returns and reaches removeAllElements. Examples: selection
    // hidden with tool 3 clears, tool -1 with a selected element clears, and tool -1 with nothing
    // selected returns.
    if (stateSnapshot != null && stateSnapshot.getActiveToolId() == -1) {
      stateSnapshot = this.state.getValue();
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
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("showElementSelectionStateMutator");
      throw null;
    }
    stateMutator.handle(Boolean.FALSE);
  }

  public final void setElementHidden(String id, boolean hidden) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(id, "elementId");
    // Forwards the id and flag to setHidden. The subscription runs without callbacks and is
    // tracked in getDisposables.
    io.reactivex.disposables.Disposable subscription = this.elementsRepository.setHidden(id, hidden).subscribe();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subscription, "elementsRepository.setHi\u2026ble)\n        .subscribe()");
    io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getDisposables());
  }

  public final void selectTool(int toolId) {
    // Same effect as setActiveToolId.
    StateMutator<Integer> stateMutator = activeToolIdStateMutator;
    if (stateMutator == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeToolIdStateMutator");
      throw null;
    }
    stateMutator.handle(toolId);
  }
}
