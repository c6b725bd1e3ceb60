package app.presentation.dialog.dislike;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseViewModel;
import app.livedata.SingleEventLiveData;
import app.prefs.AppPreferences;
import app.quote.feed.QuotesViewModel;
import app.quote.model.Quote;

import io.reactivex.Completable;

import java.util.Collections;

/**
 * View model of the dislike dialog: it shows the quote's author, takes an optional
 * message and whether to block the author, and on confirm blocks the quote (and the author) with
 * the message as the reason. Nothing is written before confirm, so cancelling leaves no trace.
 */
public final class DislikeQuoteViewModel extends BaseViewModel {
    private final QuotesViewModel quoteUseCases;
    private final AppPreferences userPreferences;
    private final AnalyticsEvents events;
    private final MutableLiveData<DislikeQuoteViewState> viewState = new MutableLiveData<>();
    private final SingleEventLiveData<DislikeQuoteViewEffects> viewEffects = new SingleEventLiveData<>();
    private DislikeQuoteConfig config;
    private Quote quote;
    private boolean blockAuthor;
    private boolean loading;

    public DislikeQuoteViewModel(QuotesViewModel quoteUseCases, AppPreferences userPreferences, AnalyticsEvents events) {
        this.quoteUseCases = quoteUseCases;
        this.userPreferences = userPreferences;
        this.events = events;
    }

    public final LiveData<DislikeQuoteViewState> getViewState() {
        return viewState;
    }

    public final LiveData<DislikeQuoteViewEffects> getViewEffects() {
        return viewEffects;
    }

    private void render() {
        viewState.postValue(new DislikeQuoteViewState(quote != null ? quote.getAuthor().getName() : null,
                blockAuthor, -1, false, loading));
    }

    public final void setConfig(DislikeQuoteConfig config) {
        this.config = config;
        this.blockAuthor = false;
        render();
        getDisposables().add(quoteUseCases.getQuoteById(config.getQuoteId()).subscribe(found -> {
            quote = found;
            render();
        }, error -> timber.log.Timber.e(error)));
    }

    public final void onToggleBlockAuthor(boolean checked) {
        blockAuthor = checked;
        if (quote != null) {
            addLoggingSubscription(() -> events.logDislikeAuthorChecked(quote.getAuthor().getId(), checked));
        }
        render();
    }

    public final void onDislikeMessageUpdated(CharSequence message) {
    }

    /**
     * Blocks the quote, and its author when chosen, with the message as the reason; a dislike that affects the daily
     * collection then puts another quote in its place among today's quotes.
     */
    public final void dislikeQuote(String message) {
        final Quote disliked = quote;
        if (disliked == null || loading) {
            return;
        }
        loading = true;
        render();
        final boolean authorBlocked = blockAuthor;
        addLoggingSubscription(() -> events.logDislikeQuoteSubmit(message != null && !message.isEmpty()));
        getDisposables().add(userPreferences.setBulkBlocked(Collections.singletonList(disliked.getId()),
                        authorBlocked ? Collections.singletonList(disliked.getAuthor().getId()) : Collections.<String>emptyList(),
                        true, message, true, false)
                .andThen(config.getAffectsDailyCollection() ? quoteUseCases.replaceDailyQuote(disliked.getId()) : Completable.complete())
                .subscribe(() -> {
                    loading = false;
                    viewEffects.postValue(new DislikeQuoteViewEffects.Finish(disliked, disliked.getAuthor(), authorBlocked,
                            config.getAffectsDailyCollection()));
                }, error -> {
                    loading = false;
                    render();
                    timber.log.Timber.e(error);
                }));
    }

    /** Nothing was stored yet, so leaving the dialog only drops the choices made in it and closes it. */
    public final void undo() {
        blockAuthor = false;
        render();
        viewEffects.postValue(new DislikeQuoteViewEffects.Dismiss());
    }
}
