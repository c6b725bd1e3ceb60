/*
 * JobIntentService that handles widget work. Each enqueued intent either names a specific editor
 * action or carries the bounds of a tap on the widget. For a named action, onHandleWork parses the
 * type and blocks until performAction finishes. For a tap, handleCellClick loads or creates the
 * widget's settings, scales the bounds, asks the element editor which element they cover and runs
 * that element's action. Both paths resolve the widget's connected project through the repository
 * and do nothing when it has none. The injected fields are set in onCreate; the Rx chains run on
 * the main thread while the work thread waits.
 */
package com.gmail.legendaryquotesapp.services.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.RectF;

import androidx.core.app.JobIntentService;

import app.WidgetUpdateType;
import app.widget.model.WidgetRepository;
import app.widget.model.WidgetSettings;
import app.android.dimension.DimensionUtils;
import app.android.utils.WidgetIntents;
import app.android.utils.DensityUtils;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import java.util.concurrent.CountDownLatch;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetCellClickService extends JobIntentService {

    /**
     * Shared entry point for enqueueing work to this service.
     */
    public static final WidgetCellClickService.Launcher launcher = new WidgetCellClickService.Launcher();
    /**
     * Injected by AndroidInjection in onCreate; it must be set before onHandleWork runs.
     */
    public WidgetRepository widgetPropertiesRepository;
    public ElementEditor elementUseCases;
    public WidgetActionsHandler actionsHandler;
    /**
     * Starts as an already-disposed placeholder, so onDestroy can dispose it without a null check.
     */
    private Disposable disposables;

    public WidgetCellClickService() {
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.disposables = disposed;
    }

    /**
     * Static bridge that lets ActionCallable, a separate class, reach the private performAction.
     */
    public static final Completable runAction(WidgetCellClickService service, int widgetId,
                                              EditorElementActionType actionType) {
        return service.performAction(widgetId, actionType);
    }

    /**
     * Loads or inserts the widget's settings and passes the action, with the connected project id,
     * to the actions handler. It completes with nothing done when the widget has no project.
     * Nothing runs until the returned Completable is subscribed.
     */
    private final Completable performAction(int widgetId, EditorElementActionType actionType) {
        Completable result = this.widgetPropertiesRepository
                .getWidgetByIdOrInsert(widgetId)
                .map(ConnectedProjectMapper.instance)
                .flatMapCompletable(new Function() {
                    @Override
                    public Object apply(Object value) {
                        return this.apply((arrow.core.Option) value);
                    }

                    public final CompletableSource apply(arrow.core.Option<String> it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        Completable completable;
                        // Option has only Some and None, so the else branch only guards against an
                        // unexpected subtype.
                        if (it instanceof arrow.core.Some) {
                            completable = WidgetCellClickService.this.getActionsHandler()
                                    .handleAction((String) ((arrow.core.Some) it).getT(), actionType);
                        } else {
                            if (!Intrinsics.areEqual(it, arrow.core.None.INSTANCE)) {
                                throw new NoWhenBranchMatchedException();
                            }

                            completable = Completable.complete();
                        }

                        return completable;
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(result, "widgetPropertiesReposito…e()\n          }\n        }");
        return result;
    }

    /**
     * Runs the tap chain and blocks the work thread on a latch until the chain terminates. The
     * block is needed because JobIntentService treats the work as finished when onHandleWork
     * returns, and the chain runs on the main thread. The bounds arrive as ints from the intent
     * and are widened to float.
     */
    private final void handleCellClick(final int widgetId, float left, float top, float right, float bottom) {
        try {
            // Count of one, matched by the single countdown that doOnTerminate performs.
            CountDownLatch latch = new CountDownLatch(1);
            // Wrapping the id in a callable makes the chain start only on subscription.
            Single widgetIdSingle = Single.fromCallable(new WidgetIdCallable(widgetId));
            WidgetRepository repository = this.widgetPropertiesRepository;
            // Fails fast with Kotlin's uninitialized-property error when injection has not run.
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetPropertiesRepository");
            }

            Completable cellAction = widgetIdSingle
                    .flatMap(new FunctionAdapter(new GetOrCreatePropertiesFunction(repository)))
                    .flatMap(new Function() {
                        @Override
                        public Object apply(Object value) {
                            return this.apply((WidgetSettings) value);
                        }

                        public final Single apply(WidgetSettings it) {
                            Intrinsics.checkParameterIsNotNull(it, "it");
                            // A null connected project id gives None, which skips the element
                            // lookup.
                            arrow.core.Option projectId = arrow.core.OptionKt.toOption(it.getConnectedProjectId());
                            Single elementSingle;
                            if (projectId instanceof arrow.core.Some) {
                                // The tap bounds are divided by a width scaled from getMinWidth
                                // and a height converted from getMaxHeight. For example, with
                                // width 200 and height 100, bounds l=50, t=20, r=150, b=80 become
                                // (0.25, 0.2, 0.75, 0.8). A zero divisor gives Infinity or NaN
                                // instead of an exception.
                                int widthInCells = it.getMinWidth();
                                Context applicationContext = WidgetCellClickService.this.getApplicationContext();
                                Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
                                Resources resources = applicationContext.getResources();
                                Intrinsics.checkExpressionValueIsNotNull(resources, "applicationContext.resources");
                                float cellWidth = DensityUtils.scaleByWidgetMultiplier(widthInCells, resources);
                                float cellHeight = DimensionUtils.toPixels(it.getMaxHeight());
                                elementSingle = WidgetCellClickService.this.getElementUseCases()
                                        .observeBounds((String) ((arrow.core.Some) projectId).getT(),
                                                new RectF(left / cellWidth,
                                                        top / cellHeight,
                                                        right / cellWidth,
                                                        bottom / cellHeight));
                            } else {
                                if (!Intrinsics.areEqual(projectId, arrow.core.None.INSTANCE)) {
                                    throw new NoWhenBranchMatchedException();
                                }

                                // Without a project the chain carries None, so the action step
                                // below completes with nothing done.
                                elementSingle = Single.just(arrow.core.None.INSTANCE);
                            }

                            return elementSingle;
                        }
                    })
                    .map(ActionTypeMapper.instance)
                    .flatMapCompletable(new Function() {
                        @Override
                        public Object apply(Object value) {
                            return this.apply((arrow.core.Option) value);
                        }

                        public final CompletableSource apply(arrow.core.Option actionType) {
                            Intrinsics.checkParameterIsNotNull(actionType, "actionType");
                            Completable completable;
                            if (actionType instanceof arrow.core.Some) {
                                completable = WidgetCellClickService.this.performAction(widgetId,
                                        (EditorElementActionType) ((arrow.core.Some) actionType).getT());
                            } else {
                                if (!Intrinsics.areEqual(actionType, arrow.core.None.INSTANCE)) {
                                    throw new NoWhenBranchMatchedException();
                                }

                                completable = Completable.complete();
                            }

                            return completable;
                        }
                    });
            // Bound to this call's latch, so each tap releases only its own waiting thread.
            CountDownAction countDown = new CountDownAction(latch);

            // The latch is counted down when the chain completes or fails; the chain is subscribed
            // on the main thread.
            cellAction.doOnTerminate(new ActionRunnable(countDown))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                            new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable e) {
                                    timber.log.Timber.e(e);
                                }
                            });
            // Holds onHandleWork open until the latch reaches zero; there is no timeout.
            latch.await();
        } catch (Throwable throwable) {
            // Rethrows the interruption of latch.await() unchecked.
            throw rethrow(throwable);
        }
    }

    /**
     * Work is ignored when the intent gives a widget id of 0.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        int widgetId = WidgetIntents.getWidgetId(intent);
        if (widgetId != 0) {
            String action = intent.getAction();
            if (action != null) {
                int actionHash = action.hashCode();
                // The branch is taken only when the action passes both the hash test and equals.
                // Any other action, or a null action, falls through to the tap path.
                if (actionHash == 218153312 && action.equals("action_handle_specific")) {
                    String type = intent.getStringExtra("arg_specific_action");
                    // With the type extra missing, nothing runs and the method returns.
                    if (type != null) {
                        try {
                            // valueOf throws IllegalArgumentException for a name that matches no
                            // constant; the catch logs it and drops the intent.
                            EditorElementActionType actionType = EditorElementActionType.valueOf(type);
                            // blockingAwait keeps the work thread waiting until the action
                            // finishes on the main thread. A failure is thrown here and logged by
                            // the catch.
                            Single.fromCallable(new ActionCallable(actionType, this, widgetId))
                                    .flatMapCompletable(io.reactivex.internal.functions.Functions.identity())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .blockingAwait();
                        } catch (Exception e) {
                            timber.log.Timber.e(e);
                        }
                    }

                    // Returning here keeps a specific-action intent from also being treated as a
                    // tap.
                    return;
                }
            }

            // Missing bound extras default to 0.
            this.handleCellClick(widgetId, intent.getIntExtra("arg_widget_cell_click_l", 0),
                    intent.getIntExtra("arg_widget_cell_click_t", 0),
                    intent.getIntExtra("arg_widget_cell_click_r", 0),
                    intent.getIntExtra("arg_widget_cell_click_b", 0));
        }

    }

    /**
     * Kotlin lateinit-style getter: Intrinsics.throwUninitializedPropertyAccessException reports the
     * field as uninitialized when injection has not set it.
     */
    public final WidgetActionsHandler getActionsHandler() {
        WidgetActionsHandler handler = this.actionsHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionsHandler");
        }

        return handler;
    }

    /**
     * Same uninitialized-property guard as getActionsHandler, for the element editor.
     */
    public final ElementEditor getElementUseCases() {
        ElementEditor editor = this.elementUseCases;
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementUseCases");
        }

        return editor;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are set before any work is
        // dispatched.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Disposes the placeholder or any subscription stored in the field.
        this.disposables.dispose();
        super.onDestroy();
    }

    /**
     * The unchecked cast to T lets a checked Throwable such as InterruptedException escape without
     * being wrapped or declared. The RuntimeException return type lets callers write "throw
     * rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds and enqueues intents for this service; the only public constructor needs a marker
     * argument.
     */
    public static final class Launcher {

        private Launcher() {
        }

        public final void startAction(Context context,
                                      EditorElementActionType actionType,
                                      int widgetId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(actionType, "actionType");
            // Both launcher methods use the WIDGET_CELL_CLICK code as the job id, so their work
            // shares one JobIntentService job.
            int jobId = WidgetUpdateType.WIDGET_CELL_CLICK.getCode();
            // The action string must match the one onHandleWork compares against. The type is
            // stored with toString and parsed back with valueOf, so toString must give the
            // constant's name.
            Intent intent = new Intent("action_handle_specific");
            intent.putExtra("arg_specific_action", actionType.toString());
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            enqueueWork(context, WidgetCellClickService.class, jobId, intent);
        }

        /**
         * An intent enqueued here without the specific action is handled as a tap, and its four
         * bound extras are read.
         */
        public final void enqueueIntent(Context context, Intent work) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(work, "work");
            enqueueWork(context, WidgetCellClickService.class, WidgetUpdateType.WIDGET_CELL_CLICK.getCode(), work);
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }

}
