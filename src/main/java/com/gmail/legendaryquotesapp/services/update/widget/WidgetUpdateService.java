/*
 * Background job that brings home-screen widgets in line with their stored settings. The nested
 * launcher puts a widget id, optional size bounds or an id list into an Intent with one of four
 * actions, then enqueues it. onHandleWork later reads the action and dispatches to resize, delete,
 * clean-up or update. Each handler builds an RxJava chain over the injected WidgetRepository and
 * blocks on it, so the work is finished before onHandleWork returns. The three dependency fields
 * are filled in onCreate and read through getters that throw if a field is still null.
 */
package com.gmail.legendaryquotesapp.services.update.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.FeatureModule;
import app.WidgetUpdateType;
import app.widget.model.WidgetRepository;
import app.widget.model.WidgetSettings;
import app.android.IntentKt;
import app.android.dimension.DimensionUtils;
import app.render.RenderData;
import app.render.Renderer;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.widget.QuotesAppWidgetProvider;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.Single;

public final class WidgetUpdateService extends JobIntentService {
    /**
     * Shared entry point for enqueuing work. The constructor that takes a marker only delegates to
     * the private one.
     */
    public static final WidgetUpdateLauncher launcher = new WidgetUpdateLauncher(null);
    /**
     * Filled by injection in onCreate and read through getRenderEngine.
     */
    public Renderer renderEngine;

    public ElementEditor elementUseCases;

    /**
     * updateWidgetSize and deleteWidgets check this field for null directly; the other handlers go
     * through getWidgetPropertiesRepository, which fails in the same way.
     */
    public WidgetRepository widgetPropertiesRepository;

    public static final class WidgetUpdateLauncher {
        private WidgetUpdateLauncher() {
        }

        public WidgetUpdateLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The widget id is always sent. The four size extras are added only when all four bounds
         * are non-null, so a partial set sends none of them and the handler skips the resize step.
         */
        public final void enqueueUpdate(Context context, int widgetId, Integer minWidth, Integer minHeight, Integer maxWidth, Integer maxHeight) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            WidgetUpdateType widgetUpdateType = WidgetUpdateType.WIDGET_UPDATE;
            Intent data = new Intent("action_update");
            IntentKt.putIntExtra(data,context, "arg_widget_id", widgetId);
            if (minWidth != null && minHeight != null && maxWidth != null && maxHeight != null) {
                IntentKt.putIntExtra(data,context, "arg_min_width", minWidth.intValue());
                IntentKt.putIntExtra(data,context, "arg_min_height", minHeight.intValue());
                IntentKt.putIntExtra(data,context, "arg_max_width", maxWidth.intValue());
                IntentKt.putIntExtra(data,context, "arg_max_height", maxHeight.intValue());
            }


            // Every enqueue method here uses the same WIDGET_UPDATE code, and JobIntentService
            // expects that code to stay fixed for one service class.
            JobIntentService.enqueueWork(context,WidgetUpdateService.class,widgetUpdateType.getCode(),
                    data);
        }

        // Applies the default values for the arguments flagged in the mask.
        public static void enqueueUpdate$default(WidgetUpdateLauncher widgetUpdateLauncher, Context context, int widgetId, Integer minWidth, Integer minHeight, Integer maxWidth, Integer maxHeight, int mask, Object marker) {
            int resolvedWidgetId;
            Integer resolvedMinWidth;
            Integer resolvedMinHeight;
            // Bit 2 clears widgetId to 0, and bits 4, 8, 16 and 32 null out minWidth, minHeight,
            // maxWidth and maxHeight in that order. For example, mask 62 results in
            // enqueueUpdate(context, 0, null, null, null, null).
            if ((mask & 2) != 0) {
                resolvedWidgetId = 0;
            } else {
                resolvedWidgetId = widgetId;
            }
            // Starts as null, so the caller's maxHeight is copied only when bit 32 is clear.
            Integer resolvedMaxHeight = null;
            if ((mask & 4) != 0) {
                resolvedMinWidth = null;
            } else {
                resolvedMinWidth = minWidth;
            }
            if ((mask & 8) != 0) {
                resolvedMinHeight = null;
            } else {
                resolvedMinHeight = minHeight;
            }
            if ((mask & 16) != 0) {
                maxWidth = null;
            }
            if ((mask & 32) == 0) {
                resolvedMaxHeight = maxHeight;
            }
            widgetUpdateLauncher.enqueueUpdate(context, resolvedWidgetId, resolvedMinWidth, resolvedMinHeight, maxWidth, resolvedMaxHeight);
        }

        /**
         * Unlike enqueueUpdate, this always writes all five extras, under a separate action. The
         * handler for that action only stores the new dimensions and does not render.
         */
        public final void enqueueResize(Context context, int widgetId, int minWidth, int minHeight, int maxWidth, int maxHeight) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            JobIntentService.enqueueWork(context,WidgetUpdateService.class,WidgetUpdateType.WIDGET_UPDATE.getCode(),
                    IntentKt.putIntExtra(IntentKt.putIntExtra(IntentKt.putIntExtra(IntentKt.putIntExtra(IntentKt.putIntExtra(new Intent("action_widget_resize"),context, "arg_widget_id", widgetId),context,"arg_min_width",minWidth),context,"arg_min_height",minHeight),context,"arg_max_width",maxWidth),context,"arg_max_height",maxHeight)
            );
        }

        public final void enqueueDelete(Context context, int[] widgetIds) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(widgetIds, "widgetIds");
            int jobId = WidgetUpdateType.WIDGET_UPDATE.getCode();
            Intent intent = new Intent("action_delete");
            // The primitive ids are boxed and copied into an ArrayList because the extra is stored
            // as an Integer list.
            Integer[] ids = ArraysKt.toTypedArray(widgetIds);
            IntentKt.putIntegerArrayListExtra(intent,context,"arg_widget_ids",CollectionsKt.arrayListOf(Arrays.copyOf(ids, ids.length)));
            JobIntentService.enqueueWork(context,WidgetUpdateService.class,jobId,
            intent
            );
        }

        /**
         * Carries no extras; the handler deletes every stored widget.
         */
        public final void enqueueCleanUp(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            JobIntentService.enqueueWork(context,WidgetUpdateService.class,WidgetUpdateType.WIDGET_UPDATE.getCode(),
            new Intent("action_clean_up")
            );
        }
    }

    @Override
    @SuppressLint({"ApplySharedPref"})
    protected void onHandleWork(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        String action = intent.getAction();
        // A null action or an unknown action is ignored. Only action_update breaks out of the
        // switch to reach the update code below it.
        if (action != null) {
            switch (action) {
                case "action_widget_resize":
                    updateWidgetSize(intent);
                    return;
                case "action_delete":
                    Context context = getApplicationContext();
                    Intrinsics.checkExpressionValueIsNotNull(context,"applicationContext");
                    ArrayList<Integer> widgetIds = IntentKt.getIntegerArrayListExtra(intent,context, "arg_widget_ids");
                    // A delete intent without the id list does nothing.
                    if (widgetIds != null) {
                        deleteWidgets(widgetIds);
                        return;
                    }
                    return;
                case "action_clean_up":
                    cleanUpWidgets();
                    return;
                case "action_update":
                    break;
                default:
                    return;
            }

            Context context2 = getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context2,"applicationContext");
            // An update resizes first, and only when all four size extras are present.
            // updateWidgetSize blocks, so the stored dimensions are written before updateWidget
            // reads the settings.
            if (IntentKt.hasExtra(intent,context2, "arg_min_width")) {
                Context context3 = getApplicationContext();
                Intrinsics.checkExpressionValueIsNotNull(context3,"applicationContext");
                if (IntentKt.hasExtra(intent,context3, "arg_min_height")) {
                    Context context4 = getApplicationContext();
                    Intrinsics.checkExpressionValueIsNotNull(context4,"applicationContext");
                    if (IntentKt.hasExtra(intent,context4, "arg_max_width")) {
                        Context context5 = getApplicationContext();
                        Intrinsics.checkExpressionValueIsNotNull(context5,"applicationContext");
                        if (IntentKt.hasExtra(intent,context5, "arg_max_height")) {
                            updateWidgetSize(intent);
                        }
                    }
                }
            }
            Context context6 = getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context6,"applicationContext");
            // A missing id defaults to 0. updateWidget then renders every widget in the first list
            // emitted for all widgets.
            updateWidget(IntentKt.getIntExtra(intent,context6, "arg_widget_id", 0));
        }
    }

    private final void updateWidgetSize(Intent intent) {
        Context context = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(context,"applicationContext");
        // Any missing extra here and below defaults to -1 and is passed to the repository
        // unchanged.
        int widgetId = IntentKt.getIntExtra(intent,context, "arg_widget_id", -1);
        WidgetRepository widgetRepository = this.widgetPropertiesRepository;
        Completable completable;
        if (widgetRepository != null) {
            Context context2 = getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context2,"applicationContext");
            int iMinWidthDp = IntentKt.getIntExtra(intent,context2, "arg_min_width", -1);
            Context context3 = getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context3,"applicationContext");
            int iMinHeightDp = IntentKt.getIntExtra(intent,context3, "arg_min_height", -1);
            Context context4 = getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context4,"applicationContext");
            int iMaxWidthDp = IntentKt.getIntExtra(intent,context4, "arg_max_width", -1);
            Context context5 = getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context5,"applicationContext");
            completable = widgetRepository.updateDimensions(
                    widgetId,
                    iMinWidthDp,
                    iMinHeightDp,
                    iMaxWidthDp,
                    IntentKt.getIntExtra(intent,context5,"arg_max_height",-1)
            );
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("widgetPropertiesRepository");
            throw null;
        }
        // The subscription runs on the main thread, while blockingAwait holds this worker thread
        // until the write completes or fails.
        completable.subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .blockingAwait();

    }

    private final void deleteWidgets(ArrayList<Integer> list) {
        // The Single emits the given list once. flatMapCompletable then calls
        // repository.deleteWidgets on it through the Kotlin reference and the adapter.
        Single<ArrayList<Integer>> maybeIds = Single.fromCallable(new IdListCallable(list));
        WidgetRepository widgetRepository = this.widgetPropertiesRepository;
        if (widgetRepository != null) {
            DeleteWidgetsReference deleteReference = new DeleteWidgetsReference(widgetRepository);
            maybeIds.flatMapCompletable(new Function1Adapter(deleteReference)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .blockingAwait();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("widgetPropertiesRepository");
            throw null;
        }
    }


    private final void cleanUpWidgets() {
        // The delete-all Completable is created only at subscription. The identity
        // flatMapCompletable then subscribes to it and waits for it to finish.
        Single<Completable> completable = Single.fromCallable(new Callable() {
            @Override
            public final Completable call() {
                return getWidgetPropertiesRepository().deleteAllWidgets();
            }
        });
        completable.flatMapCompletable(io.reactivex.internal.functions.Functions.identity())
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                )
                .blockingAwait();
    }

    private final void updateWidget(final int widgetId) {
        // Both branches give a Maybe of a list. A nonzero id loads or inserts that one widget and
        // wraps it in a list, while 0 takes the first list emitted for all widgets.
        Maybe maybeProperties = Maybe.fromCallable(new Callable() {
            @Override
            public final Maybe<? extends List<WidgetSettings>> call() {

                return widgetId != 0 ?
                        getWidgetPropertiesRepository().getWidgetByIdOrInsert(widgetId)
                                .map(WrapInListMapper.instance).toMaybe()
                        : getWidgetPropertiesRepository().getAllWidgets().firstElement();

            }
        });
        // The nested Maybe is unwrapped by identity, then split into single widgets, so each
        // widget gets its own render chain.
        maybeProperties.flatMap(io.reactivex.internal.functions.Functions.identity())
                .flatMapPublisher(FlattenToFlowableMapper.instance)
                .flatMapCompletable(new Function<WidgetSettings, io.reactivex.CompletableSource>() {

                    @Override
                    public Completable apply(WidgetSettings widgetProperties) {
                        Intrinsics.checkParameterIsNotNull(widgetProperties, "widgetProperties");

                        String projectId;
                        Maybe maybeRendering;

                        // When the widget has no connected project, None is rendered instead of
                        // image data. Otherwise, the image stream for minWidth by maxHeight is
                        // debounced for 250 ms on the main thread, and only the first value that
                        // settles is used.
                        if (((projectId = widgetProperties.getConnectedProjectId()) == null|| (maybeRendering = getElementUseCases().observeImageData(projectId, DimensionUtils.toDimension(widgetProperties.getMinWidth()), DimensionUtils.toDimension(widgetProperties.getMaxHeight())).debounce(250L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).firstElement()) == null)) {
                            maybeRendering = Maybe.just(arrow.core.None.INSTANCE);
                            Intrinsics.checkExpressionValueIsNotNull(maybeRendering,"Maybe.just(None)");
                        }

                        return maybeRendering
                                .doOnSuccess(new io.reactivex.functions.Consumer<arrow.core.Option<RenderData>>(){
                                    @Override
                                    public void accept(arrow.core.Option<RenderData> renderOption) {
                                        // A successful result redraws the widget through the
                                        // shared provider renderer, passing the render data or
                                        // null for None.
                                        final QuotesAppWidgetProvider.WidgetRenderer widgetRenderer = QuotesAppWidgetProvider.renderer;
                                        final Context context = getApplicationContext();
                                        Intrinsics.checkExpressionValueIsNotNull(context,"applicationContext");
                                        // Mask 16 leaves the fifth render argument at its default value.
                                        QuotesAppWidgetProvider.WidgetRenderer.render$default(widgetRenderer, context, getRenderEngine(), widgetProperties.getId(), renderOption.orNull(), false, 16, null);
                                        }
                                    }
                                ).ignoreElement().doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable e) {
                                // On a failure the error is logged under the widget module's name,
                                // and the widget is redrawn with null data and the flag set to
                                // true. onErrorComplete then absorbs the error, so one failing
                                // widget does not stop the others or the blocking wait.
                                timber.log.Timber.tag(FeatureModule.WIDGET.getDisplayName()).e(e);
                                final QuotesAppWidgetProvider.WidgetRenderer widgetRenderer = QuotesAppWidgetProvider.renderer;
                                final Context context = getApplicationContext();
                                Intrinsics.checkExpressionValueIsNotNull(context,"applicationContext");
                                widgetRenderer.render(context, getRenderEngine(), widgetProperties.getId(), null, true);
                            }
                        }).onErrorComplete();
                    }
                })
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).blockingAwait();
    }

    /**
     * Throws Kotlin's uninitialized-property exception if injection has not run; the throw null
     * after it is never reached.
     */
    public final ElementEditor getElementUseCases() {
        ElementEditor elementUseCases = this.elementUseCases;
        if (elementUseCases == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementUseCases");
            throw null;
        }
        return elementUseCases;
    }

    /**
     * Same rule as getElementUseCases: throws if the field was never injected.
     */
    public final Renderer getRenderEngine() {
        Renderer renderEngine = this.renderEngine;
        if (renderEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("renderEngine");
            throw null;
        }
        return renderEngine;
    }

    public final WidgetRepository getWidgetPropertiesRepository() {
        WidgetRepository widgetPropertiesRepository = this.widgetPropertiesRepository;
        if (widgetPropertiesRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetPropertiesRepository");
            throw null;
        }
        return widgetPropertiesRepository;
    }

    @Override
    public void onCreate() {
        // The three fields are filled here, before onHandleWork runs; every handler needs the
        // repository, and updates also need the other two fields.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate();
    }
}
