/*
 * Drives the widget editor screen: onProjectIdChanged selects a project, and its stream, shared
 * through replayingShare, feeds three subscriptions set up in the constructor. One builds
 * WidgetEditorViewState from the project, a watermark flag and a permission-rationale subject. One
 * combines the project with the latest viewport to stream render data. One posts a single Finish
 * action if the project's format is not unlocked. The on* callbacks log analytics, write changes
 * for the current projectId through the repository or element editor, and post one-off
 * WidgetEditorAction effects; export needs onExportDataChanged before onExportUriSelected or
 * onExportConfirmed.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import android.graphics.PointF;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.TimeUnit;

import arrow.core.None;
import arrow.core.Option;
import app.export.res.contrib.ContributorList;
import app.export.res.contrib.StateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import app.livedata.SingleEventLiveData;
import app.analytics.events.AnalyticsEvents;
import h.d.a.billing.EntitlementsSource;
import app.state.editor.EditorApi;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import app.query.ImageFormat;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.GestureHandler.GestureEvent;
import app.base.ui.BaseViewModel;
import app.export.size.ExportFormData;
import app.render.RenderData;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import app.util.OptionUtilsKt;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Flowables;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel of the widget editor screen.
 */
public final class EditorWidgetViewModel extends BaseViewModel {
  /**
   * Read-only view of renderDataMutable. It starts as None and holds Some once image data arrives
   * for the current project and viewport.
   */
  private final LiveData<Option<RenderData>> renderData;
  private final MutableLiveData<Option<RenderData>> renderDataMutable = new MutableLiveData<>();

  /**
   * One-off screen actions such as Finish, Export and OpenPreviewScreen, posted through
   * viewEffectsMutable either directly or through the post references bound to it.
   */
  private final LiveData<WidgetEditorAction> viewEffects;
  private final SingleEventLiveData<WidgetEditorAction> viewEffectsMutable = new SingleEventLiveData<>();

  private final EditorProjectRepository editorProjectsRepository;
  private final ElementEditor renderElementUseCases;
  private final EditorApi editorProjectUseCases;
  private final AnalyticsEvents eventUseCases;
  /**
   * Latest requested project id. It is seeded with the empty default that NonEmptyProjectIdFilter
   * drops, so no project is read until onProjectIdChanged.
   */
  private final BehaviorProcessor<String> currentProjectId;
  private final LiveData<WidgetEditorViewState> viewState;
  private final MutableLiveData<WidgetEditorViewState> viewStateMutable = new MutableLiveData<>();

  /**
   * Id used by the imperative calls below; until onProjectIdChanged runs, they act on the empty
   * id.
   */
  private String projectId = "";
  /**
   * Latest viewport point from onViewPortMoved. As a BehaviorProcessor it hands that point to a
   * later firstElement() at once, or makes it wait for the first move if none has arrived yet.
   */
  private final BehaviorProcessor<PointF> viewPortSubject;

  /**
   * Set through InitRationaleStateMutatorReference when the state builder runs the subjects block.
   * The rationale callbacks throw UninitializedPropertyAccessException while it is still null.
   */
  private StateMutator<Boolean> showHomePreviewPermissionRationaleStateMutator;
  /**
   * Set by onExportDataChanged; onExportUriSelected and onExportConfirmed throw if they need it
   * before then.
   */
  private ExportFormData exportData;
  /**
   * Null until onExportUriSelected runs; onExportConfirmed posts nothing while it is null.
   */
  private Uri exportUri;

  public EditorWidgetViewModel(
      EditorProjectRepository editorProjectsRepository,
      ElementEditor renderElementUseCases,
      EditorApi editorProjectUseCases,
      EntitlementsSource billingUseCases,
      AnalyticsEvents eventUseCases
  ) {
    this.editorProjectsRepository = editorProjectsRepository;
    this.renderElementUseCases = renderElementUseCases;
    this.editorProjectUseCases = editorProjectUseCases;
    this.eventUseCases = eventUseCases;

    this.viewPortSubject = BehaviorProcessor.create();
    // The public LiveData fields are the same objects as the mutable ones, typed so that callers
    // cannot post to them.
    this.renderData = renderDataMutable;
    this.viewState = viewStateMutable;
    this.viewEffects = viewEffectsMutable;

    this.currentProjectId = BehaviorProcessor.createDefault("");
    // switchMap drops the previous project's repository stream when a new id arrives.
    // replayingShare keeps one upstream subscription for the state, render and close streams and
    // replays the last project to each new subscriber.
    Flowable<EditorProject> currentProjectOption = com.jakewharton.rx.ReplayingShareKt.replayingShare(
        OptionUtilsKt.filterSomeFlowable(currentProjectId.filter(NonEmptyProjectIdFilter.INSTANCE).switchMap(new FunctionMapper(new GetProjectReference(editorProjectsRepository))))
    );

    // Watermark flag, true while neither membership SKU is purchased. distinctUntilChanged stops
    // repeated status maps from rebuilding the view state.
    final Flowable<Boolean> hasUnpurchasedProducts = billingUseCases.getProductStatuses()
        .map(HasUnpurchasedProductsMapper.INSTANCE)
        .distinctUntilChanged();

    // Each state is assembled on a fresh WidgetEditorViewState.Builder made by
    // ViewStateBuilderConstructor.
    StateBuilder viewStateBuilder = new StateBuilder(ViewStateBuilderConstructor.INSTANCE, null);
    viewStateBuilder.configureSources(new ViewStateContributions(currentProjectOption, hasUnpurchasedProducts));
    // Registers a rationale subject as a contributor and gives its mutator to the view model. The
    // seed contributor carries null, so the rationale flag keeps the builder's value until a
    // rationale callback mutates it.
    viewStateBuilder.configureSubjects(
        new Function1<ContributorList<WidgetEditorViewState, WidgetEditorViewState.Builder>, Unit>() {
          @Override
          public Unit invoke(ContributorList<WidgetEditorViewState, WidgetEditorViewState.Builder> receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            Function1 initMutator = new InitRationaleStateMutatorReference(EditorWidgetViewModel.this);
            BehaviorSubject subject = BehaviorSubject.createDefault(new RationaleStateContributor(null));
            Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDe\u2026 }\n          }\n        })");
            RationaleStateHandler mutator = new RationaleStateHandler(subject, null);
            receiver.getContributors().add(subject);
            initMutator.invoke(mutator);
            return Unit.INSTANCE;
          }
        }
    );
    Observable<WidgetEditorViewState> viewStateStream = viewStateBuilder.build();
    // Every built state is posted to viewStateMutable, which may happen off the main thread.
    Disposable viewStateSubscription = viewStateStream.subscribe(new FunctionConsumer(new ViewStatePostReference(viewStateMutable)));
    Intrinsics.checkExpressionValueIsNotNull(viewStateSubscription, "ObservableStateBuilderFa\u2026be(_viewState::postValue)");

    DisposableKt.addTo(viewStateSubscription, getDisposables());
    Flowables flowables = Flowables.INSTANCE;

    // combineLatest waits for both a project and a viewport, so only the initial None is posted
    // before the first onViewPortMoved. switchMap restarts observeImageData for each new pair; for
    // example, moving to (1080, 1920) cancels the stream for the old point.
    Flowable<Option<RenderData>> renderDataStream = Flowable
        .combineLatest(currentProjectOption, viewPortSubject, new ProjectWithViewPort<EditorProject, PointF, Pair<EditorProject, PointF>>())
        .switchMap(new Function<Pair<EditorProject, PointF>, Flowable<RenderData>>() {
          @Override
          public Flowable<RenderData> apply(Pair<EditorProject, PointF> pair) {
            Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
            final EditorProject project = pair.component1();
            final PointF viewPort = pair.component2();
            // Asks for image data for this project id, sized by the viewport point's x and y, with
            // the Option values unwrapped by filterSomeFlowable.
            return OptionUtilsKt.filterSomeFlowable(EditorWidgetViewModel.this.renderElementUseCases.observeImageData(project.getId(), viewPort.x, viewPort.y));
          }
        })
        .map(new FunctionMapper(ToOptionReference.INSTANCE))
        .startWith(None.INSTANCE);
    Disposable renderDataSubscription = renderDataStream.subscribe(new FunctionConsumer(new RenderDataPostReference(renderDataMutable)));
    Intrinsics.checkExpressionValueIsNotNull(renderDataSubscription, "Flowables.combineLatest(\u2026e(_renderData::postValue)");

    DisposableKt.addTo(renderDataSubscription, getDisposables());

    // Close check, run at most once. ProjectFormatAvailability gives (available, SKU),
    // DisallowedPairFilter keeps unavailable pairs, and firstElement stops after the first. A
    // WIDGET_TEMPLATE project with no purchased golden key gives (false, golden key SKU) and posts
    // Finish(true, that SKU); a CONTENT project always gives true and never closes the screen.
    Disposable closeSubscription = Flowable
        .combineLatest(currentProjectOption, billingUseCases.getProductStatuses(), ProjectFormatAvailability.INSTANCE)
        .distinctUntilChanged()
        .filter(DisallowedPairFilter.INSTANCE)
        .firstElement()
        .subscribe(new Consumer<Pair<Boolean, String>>() {
          @Override
          public void accept(Pair<Boolean, String> pair) {
            String sku = pair.component2();
            viewEffectsMutable.postValue(new WidgetEditorAction.Finish(true, sku));
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(closeSubscription, "Flowable.combineLatest(\n\u2026ku)\n          )\n        }");
    DisposableKt.addTo(closeSubscription, getDisposables());
  }

  /**
   * Takes only the first emission of the project stream, so the Maybe completes instead of
   * following later edits. filterSomeMaybe unwraps the Option.
   */
  private final Maybe<EditorProject> getCurrentProject(final String projectId) {
    Maybe<Option<EditorProject>> firstProject = editorProjectsRepository
        .getProject(projectId)
        .firstElement();
    Intrinsics.checkExpressionValueIsNotNull(firstProject, "editorProjectsRepository\u2026)\n        .firstElement()");
    return OptionUtilsKt.filterSomeMaybe(firstProject);
  }

  // Package-private so that the function reference created in the constructor can set it.
  final void setShowHomePreviewPermissionRationaleStateMutator(StateMutator<Boolean> mutator) {
    showHomePreviewPermissionRationaleStateMutator = mutator;
  }

  /**
   * Runs the Completable built by blockBuilder on a one-shot read of the project. The subscription
   * has no callbacks and is kept in getDisposables().
   */
  private final void runOnCurrentProject(String projectId, Function1<? super EditorProject, ? extends Completable> blockBuilder) {
    Disposable projectSubscription = getCurrentProject(projectId)
        .flatMapCompletable((Function) (blockBuilder != null ? new FunctionMapper(blockBuilder) : blockBuilder))
        .subscribe();
    Intrinsics.checkExpressionValueIsNotNull(projectSubscription, "getCurrentProject(projec\u2026ger)\n        .subscribe()");
    DisposableKt.addTo(projectSubscription, getDisposables());
  }

  /**
   * Stores the chosen destination and shows the export progress dialog with the stored form data.
   * onExportDataChanged must have run first, or this throws UninitializedPropertyAccessException.
   */
  public final void onExportUriSelected(Uri uri) {
    Intrinsics.checkParameterIsNotNull(uri, "uri");
    exportUri = uri;
    SingleEventLiveData<WidgetEditorAction> effects = viewEffectsMutable;
    ExportFormData currentExportData = exportData;
    if (currentExportData == null) {
      Intrinsics.throwUninitializedPropertyAccessException("exportData");
      throw null;
    } else {
      effects.postValue(new WidgetEditorAction.ShowExportProgressDialog(uri, currentExportData));
    }
  }

  /**
   * Logs the save and posts Export(true); onDismissLoading posts the matching Export(false).
   */
  public final void onSaveProjectRequested() {
    addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
      @Override
      public Completable invoke() {
        return eventUseCases.logSaveProject();
      }
    }));
    viewEffectsMutable.postValue(new WidgetEditorAction.Export(true));
  }

  /**
   * Logs the discard and posts CancelExportProgressDialog with both flags false.
   * onShowEditorDialog passes true for both flags instead.
   */
  public final void onDiscardChanges() {
    addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
      @Override
      public Completable invoke() {
        return eventUseCases.logDiscardChanges();
      }
    }));
    viewEffectsMutable.postValue(new WidgetEditorAction.CancelExportProgressDialog(false, false, 3, null));
  }

  /**
   * Only logs h. The watermark in the view state comes from the purchase statuses, not from this
   * call.
   */
  public final void setRequiresWatermark(final boolean h) {
    addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
      @Override
      public Completable invoke() {
        return eventUseCases.logRequiresWatermark(h);
      }
    }));
  }

  /**
   * Logs the size as width:height, so 1080 by 1920 gives "1080:1920". It then stores the form data
   * for the later export steps and asks the view to choose a file named name.extension; for
   * example, "card" with a png format gives "card.png".
   */
  public final void onExportDataChanged(ExportFormData exportData) {
    Intrinsics.checkParameterIsNotNull(exportData, "exportData");
    final String h = exportData.getWidthPixels() + ":" + exportData.getHeightPixels();
    addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
      @Override
      public Completable invoke() {
        return eventUseCases.logExportSize(h);
      }
    }));
    this.exportData = exportData;
    viewEffectsMutable.postValue(
        new WidgetEditorAction.ShowExportFileSelection(
            (new StringBuilder())
                .append(exportData.getName())
                .append('.')
                .append(exportData.get().getExtension())
                .toString(),
            exportData.get()
        )
    );
  }

  /**
   * Without a chosen URI this only logs. With one, exportData must be set or this throws; the
   * exported file is then opened with the form's image format.
   */
  public final void onExportConfirmed() {
    addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
      @Override
      public Completable invoke() {
        return eventUseCases.logExportConfirmed();
      }
    }));
    Uri exportUri = this.exportUri;
    if (exportUri != null) {
      SingleEventLiveData<WidgetEditorAction> effects = viewEffectsMutable;
      ExportFormData currentExportData = exportData;
      if (currentExportData == null) {
        Intrinsics.throwUninitializedPropertyAccessException("exportData");
        throw null;
      } else {
        ImageFormat format = currentExportData.get();
        effects.postValue(new WidgetEditorAction.OpenExportedFile(exportUri, format));
      }
    }
  }

  /**
   * Hides the rationale through the mutator, then posts Close.
   */
  public final void onPermissionRationaleDismissed() {
    addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
      @Override
      public Completable invoke() {
        return eventUseCases.logPermissionRationaleDismissed();
      }
    }));
    StateMutator<Boolean> mutator = showHomePreviewPermissionRationaleStateMutator;
    if (mutator != null) {
      mutator.mutate(Boolean.FALSE);
      viewEffectsMutable.postValue(WidgetEditorAction.Close.INSTANCE);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("showHomePreviewPermissionRationaleStateMutator");
      throw null;
    }
  }

  /**
   * Hides the rationale and stores showBackground false for the current project id. Unlike
   * dismissal, it does not close the screen.
   */
  public final void onHomePreviewRequested() {
    addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
      @Override
      public Completable invoke() {
        return eventUseCases.logHomePreviewRequested();
      }
    }));
    StateMutator<Boolean> mutator = showHomePreviewPermissionRationaleStateMutator;
    if (mutator != null) {
      mutator.mutate(Boolean.FALSE);
      Disposable updateVisibilitySubscription = editorProjectsRepository.setEditModeShowBackground(projectId, false).subscribe();
      Intrinsics.checkExpressionValueIsNotNull(updateVisibilitySubscription, "editorProjectsRepository\u2026lse)\n        .subscribe()");
      DisposableKt.addTo(updateVisibilitySubscription, getDisposables());
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("showHomePreviewPermissionRationaleStateMutator");
      throw null;
    }
  }

  /**
   * Sets the rationale flag to true, which the subject pushes into the next built view state.
   */
  public final void onPermissionRationaleShown() {
    addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
      @Override
      public Completable invoke() {
        return eventUseCases.logPermissionRationaleShown();
      }
    }));
    StateMutator<Boolean> mutator = showHomePreviewPermissionRationaleStateMutator;
    if (mutator != null) {
      mutator.mutate(Boolean.TRUE);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("showHomePreviewPermissionRationaleStateMutator");
      throw null;
    }
  }

  /**
   * Turning edit mode off logs and stores showBackground false. Turning it on logs and may open
   * the preview once the project and viewport are both known.
   */
  public final void onEditModeToggled(boolean editModeOn) {
    if (!editModeOn) {
      addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
        @Override
        public Completable invoke() {
          return eventUseCases.logEditModeDisabled();
        }
      }));
      Disposable updateVisibilitySubscription = editorProjectsRepository.setEditModeShowBackground(projectId, false).subscribe();
      Intrinsics.checkExpressionValueIsNotNull(updateVisibilitySubscription, "editorProjectsRepository\u2026e)\n          .subscribe()");
      DisposableKt.addTo(updateVisibilitySubscription, getDisposables());
    } else {
      addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
        @Override
        public Completable invoke() {
          return eventUseCases.logEditModeEnabled();
        }
      }));
      // If the project read is empty, the zip completes with nothing.
      // viewPortSubject.firstElement() waits for a viewport if none has been set.
      // MissingBackgroundPositionMapper gives Some only for a project without a stored background
      // position.
      Maybe previewOption = Maybe.zip(
          getCurrentProject(projectId),
          viewPortSubject.firstElement(),
          MissingBackgroundPositionMapper.INSTANCE
      );
      Intrinsics.checkExpressionValueIsNotNull(previewOption, "Maybe.zip(\n          get\u2026           }\n          })");
      // Unwraps the Option and delays the action by 250 ms on the Android main thread before it is
      // posted.
      Maybe previewEffect = OptionUtilsKt.filterSomeMaybe(previewOption)
          .delay(250L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());

      Disposable updateVisibilitySubscription = previewEffect.subscribe(new FunctionConsumer(new ViewEffectsPostValueReference(viewEffectsMutable)));
      Intrinsics.checkExpressionValueIsNotNull(updateVisibilitySubscription, "Maybe.zip(\n          get\u2026(_viewEffects::postValue)");
      DisposableKt.addTo(updateVisibilitySubscription, getDisposables());
    }
  }

  /**
   * Persists the background position for the current project id.
   */
  public final void updateBackgroundPosition(int x, int y) {
    Disposable contentSubscription = editorProjectsRepository.setEditModeBackgroundPosition(this.projectId, x, y).subscribe();
    Intrinsics.checkExpressionValueIsNotNull(contentSubscription, "editorProjectsRepository\u2026, y)\n        .subscribe()");
    DisposableKt.addTo(contentSubscription, this.getDisposables());
  }

  /**
   * Sends the drag offset to the element editor rather than to the repository.
   */
  public final void updateBackgroundOffset(float moveX, float moveY) {
    Disposable contentSubscription = renderElementUseCases.setBackgroundOffset(projectId, moveX, moveY).subscribe();
    Intrinsics.checkExpressionValueIsNotNull(contentSubscription, "renderElementUseCases.se\u2026veY)\n        .subscribe()");
    DisposableKt.addTo(contentSubscription, getDisposables());
  }

  /**
   * Reads the project's first emission, maps it to its optional aspect ratio, possibly writes the
   * viewport as dimensions, and then pushes the point into viewPortSubject. That processor drives
   * the render stream and both preview zips.
   */
  public final void onViewPortMoved(final float positionX, final float positionY) {
    // Dimensions are only updated while the project has no aspect ratio yet.
    Disposable contentSubscription = editorProjectsRepository.getProject(projectId).firstOrError()
        .map(ProjectAspectRatioOptionMapper.INSTANCE)
        .filter(new PredicateFilter(IsOptionEmptyReference.INSTANCE))
        .flatMapCompletable(new Function<Option<Float>, Completable>() {
          @Override
          public Completable apply(Option<Float> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // A None project also maps to an empty ratio, so it reaches this update as well.
            return editorProjectUseCases.updateDimensions(projectId, positionX, positionY);
          }
        })
        .subscribe();
    Intrinsics.checkExpressionValueIsNotNull(contentSubscription, "editorProjectsRepository\u2026   }\n        .subscribe()");
    DisposableKt.addTo(contentSubscription, getDisposables());
    // The point is pushed right away, not after the dimension write, so the render stream restarts
    // with the new point while that write is still pending.
    viewPortSubject.onNext(new PointF(positionX, positionY));
  }

  /**
   * Clears the rendered image first so the old project is not shown, stores the id for the
   * imperative calls, and then emits it, which switches every project stream to the new id.
   */
  public final void onProjectIdChanged(String projectId) {
    Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    renderDataMutable.postValue((Option) None.INSTANCE);
    this.projectId = projectId;
    currentProjectId.onNext(projectId);
  }

  /**
   * Logs the request and posts Dismiss.
   */
  public final void onUnlockRequested() {
    addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
      @Override
      public Completable invoke() {
        return eventUseCases.logUnlockRequested();
      }
    }));
    viewEffectsMutable.postValue(WidgetEditorAction.Dismiss.INSTANCE);
  }

  public final LiveData<Option<RenderData>> getRenderData() {
    return renderData;
  }

  public final LiveData<WidgetEditorAction> getViewEffects() {
    return viewEffects;
  }

  public final LiveData<WidgetEditorViewState> getViewState() {
    return viewState;
  }

  /**
   * Unlike turning edit mode on, this always opens the preview, through ProjectPositionMapper and
   * with no delay, once the project and viewport are known.
   */
  public final void onPreviewRequested() {
    addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
      @Override
      public Completable invoke() {
        return eventUseCases.logPreviewRequested();
      }
    }));
    Disposable updateVisibilitySubscription = Maybe.zip(
            getCurrentProject(projectId),
            viewPortSubject.firstElement(),
            ProjectPositionMapper.INSTANCE
    ).subscribe(new FunctionConsumer(new ViewEffectsPostReference(viewEffectsMutable)));
    Intrinsics.checkExpressionValueIsNotNull(updateVisibilitySubscription, "Maybe.zip(\n        getCu\u2026(_viewEffects::postValue)");
    DisposableKt.addTo(updateVisibilitySubscription, getDisposables());
  }

  /**
   * Logs with the project's toString from a one-shot read, and posts Finish without waiting for
   * that log.
   */
  public final void onEditProjectRequested() {
    runOnCurrentProject(projectId, new Function1<EditorProject, Completable>() {
      @Override
      public Completable invoke(EditorProject it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return eventUseCases.logProjectOpened(it.toString());
      }
    });
    viewEffectsMutable.postValue(new WidgetEditorAction.Finish(false, null, 3, null));
  }

  /**
   * Writes the visibility and, in a separate subscription, logs it with the project type's name.
   * Neither waits for the other.
   */
  public final void setProjectVisibility(final boolean show) {
    Disposable disposable = editorProjectsRepository.setEditModeShowBackground(projectId, show).subscribe();
    Intrinsics.checkExpressionValueIsNotNull(disposable, "editorProjectsRepository\u2026how)\n        .subscribe()");
    DisposableKt.addTo(disposable, getDisposables());

    runOnCurrentProject(projectId, new Function1<EditorProject, Completable>() {
      @Override
      public Completable invoke(EditorProject it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return eventUseCases.logProjectVisibilityChanged(show, it.getType().toString());
      }
    });
  }

  /**
   * Logs logProjectOpened with the project's toString and posts the same Finish action as
   * onEditProjectRequested.
   */
  public final void onDuplicateRequested() {
    runOnCurrentProject(projectId, new Function1<EditorProject, Completable>() {
      @Override
      public Completable invoke(EditorProject it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return eventUseCases.logProjectOpened(it.toString());
      }
    });
    viewEffectsMutable.postValue(new WidgetEditorAction.Finish(false, null, 3, null));
  }

  /**
   * Applies a gesture to the current project's element geometry. Each event starts its own
   * subscription in getDisposables().
   */
  public final void dispatchElementEvent(GestureEvent event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    final Disposable contentSubscription = renderElementUseCases.updateGeometry(projectId, event)
        .subscribe();
    Intrinsics.checkExpressionValueIsNotNull(contentSubscription, "renderElementUseCases.up\u2026ent)\n        .subscribe()");
    DisposableKt.addTo(contentSubscription, getDisposables());
  }

  /**
   * Logs and posts Export(false), the counterpart of onSaveProjectRequested.
   */
  public final void onDismissLoading() {
    addLoggingSubscription((Function0<? extends Completable>) (new Function0<Completable>() {
      @Override
      public Completable invoke() {
        return eventUseCases.logDismissLoading();
      }
    }));
    viewEffectsMutable.postValue(new WidgetEditorAction.Export(false));
  }

  /**
   * Posts CancelExportProgressDialog with both flags true, and logs nothing.
   */
  public final void onShowEditorDialog() {
    viewEffectsMutable.postValue(new WidgetEditorAction.CancelExportProgressDialog(true, true));
  }

}
