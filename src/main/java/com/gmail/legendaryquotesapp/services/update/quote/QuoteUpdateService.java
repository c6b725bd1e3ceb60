/*
 * Handles queued favorite and sync requests for quotes on the job's worker thread. The Companion
 * enqueues ACTION_FAVORITE or ACTION_SYNC intents under the QUOTE_UPDATE job id, and onHandleWork
 * runs the matching Rx chain. Each chain ends in a doFinally that counts down a one-shot latch.
 * onHandleWork blocks on that latch, so the job stays active until the chain ends. Only the sync
 * path writes busy, which onStopCurrentWork reads.
 */
package com.gmail.legendaryquotesapp.services.update.quote;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import app.WidgetUpdateType;
import app.quote.model.Quote;
import app.widget.model.WidgetRepository;
import app.analytics.events.AnalyticsEvents;
import app.quote.feed.ActiveQuoteKt;
import app.quote.feed.QuotesViewModel;

import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.CountDownLatch;

/**
 * A quote updater.
 * <p>
 * Responds to favorite/sync actions.
 */
public final class QuoteUpdateService extends JobIntentService {

    // region Static
    public static final Companion Companion = new Companion();

    /**
     * Intent actions handled by the service.
     */
    private static final String ACTION_SYNC = "action_sync";
    private static final String ACTION_FAVORITE = "action_favorite";
    //endregion

    private final CompositeDisposable disposables = new CompositeDisposable();
    public QuotesViewModel quoteUseCases;

    public ElementEditor editorElements;

    public WidgetRepository settings;

    public AnalyticsEvents eventUseCases;

    /**
     * Set false when a sync starts or fails, and true when rotation completes.
     */
    private boolean busy;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are filled before any work is
        // dispatched.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        final String action = intent.getAction();
        // A null or unrecognised action is ignored and the work finishes at once.
        if (action != null) {
            switch (action) {
                case ACTION_FAVORITE: {
                    syncFavorite();
                    break;
                }
                case ACTION_SYNC: {
                    syncQuotes();
                    break;
                }
            }
        }
    }

    /**
     * Toggles the active quote's favorite state and logs the toggle with the new state, then
     * enqueues a widget update on the main thread. Errors are swallowed by onErrorComplete, so
     * they skip the widget update but still release the latch.
     */
    private void syncFavorite() {
        final CountDownLatch latch = new CountDownLatch(1);
        ActiveQuoteKt.getActiveQuote(quoteUseCases)
                .map(new QuoteFunctionMapper<Quote, String>(QuoteIdGetter.ID_GETTER))
                .flatMapCompletable(quoteId -> {
                    return getQuoteUseCases().toggleFavorite(quoteId).flatMapCompletable(isNowFavorite -> {
                        return getEventUseCases().logWidgetToggleFavoriteQuote(quoteId, isNowFavorite);
                    });
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // After favorite is processed, start a widget update
                    // to show the new state.
                    WidgetUpdateService.WidgetUpdateLauncher.enqueueUpdate$default(WidgetUpdateService.launcher,
                            getApplicationContext(), 0, null, null, null, null, 62, null);
                })
                .onErrorComplete()
                .doFinally(new QuoteFunctionAction(new FavoriteCountDown(latch)))
                .blockingAwait();
        try {
            // blockingAwait can return as soon as its observer completes, which is before the
            // doFinally action runs; waiting here ensures the count-down has run.
            latch.await();
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Subscribes to the daily quote rotation and keeps the subscription in disposables so
     * onDestroy can cancel it. Once rotation completes, it enqueues a widget update on the main
     * thread.
     */
    private void syncQuotes() {
        final CountDownLatch latch = new CountDownLatch(1);

        disposables.add(quoteUseCases.rotateDailyQuotes()
                .doOnSubscribe(disposable -> setBusy(false))
                .doOnError(throwable -> setBusy(false))
                .doOnComplete(() -> setBusy(true))
                .doFinally(new QuoteFunctionAction(new SyncCountDown(latch)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    WidgetUpdateService.WidgetUpdateLauncher.enqueueUpdate$default(WidgetUpdateService.launcher,
                            getApplicationContext(), 0, null, null, null, null, 62, null);
                })
                .subscribe());
        try {
            // The latch is released by the doFinally placed before observeOn, so this wait ends
            // when the rotation terminates, without waiting for the main-thread widget update.
            latch.await();
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean onStopCurrentWork() {
        // Ask for the work to be rescheduled unless the flag was set on completion
        return !busy;
    }

    private void setBusy(boolean busy) {
        this.busy = busy;
    }

    public final AnalyticsEvents getEventUseCases() {
        return eventUseCases;
    }

    public final QuotesViewModel getQuoteUseCases() {
        return quoteUseCases;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception propagates unchanged; the caller's
        // own throw only satisfies flow analysis and is never reached.
        throw (T) thrown;
    }

    public static void enqueueSync(@NonNull Context context) {
        Companion.enqueueSync(context);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * All quote work shares the QUOTE_UPDATE job id, as JobIntentService expects one id for
         * all work of a service class.
         */
        public final void enqueueWork(@NonNull Context context, @NonNull Intent work) {
            JobIntentService.enqueueWork(context, QuoteUpdateService.class,
                    WidgetUpdateType.QUOTE_UPDATE.getCode(), work);
        }

        public final void enqueueSync(@NonNull Context context) {
            enqueueWork(context, new Intent(ACTION_SYNC));
        }

        /**
         * Performs the same enqueue as enqueueWork, with an ACTION_FAVORITE intent.
         */
        public final void enqueueFavorite(@NonNull Context context) {
            JobIntentService.enqueueWork(context, QuoteUpdateService.class,
                    WidgetUpdateType.QUOTE_UPDATE.getCode(), new Intent(ACTION_FAVORITE));
        }
    }
}
