/*
 * Builds the home screen's state from two long-lived reactive pipelines started in the
 * constructor. The first merges the active quotes, the optional weekly tip and the favourite ids
 * into HomeSectionViewState, caching the latest quote info for the click handlers. The second
 * merges user, plan and unread-conversation count into ProfileData. Click handlers read that
 * cached info, start short-lived subscriptions, and report results as effects posted on the main
 * thread. Every subscription goes into the base class's disposables, so all of them end together
 * when those are disposed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseViewModel;
import app.client.base.data.oblelia.DalviVelDataSource;
import app.config.ConfigRepository;
import app.config.FeatureToggle;
import app.livedata.SingleEventLiveData;
import app.note.query.NoteCounter;
import app.note.query.QuoteNoteFinder;
import app.notes.create.NoteCreator;
import app.oblelia.model.ObleLia;
import app.prefs.AppPreferences;
import app.profile.ui.ProfileData;
import app.promotion.domain.PromotionRepository;
import app.quote.feed.ActiveQuotesInfo;
import app.quote.feed.QuoteStatusKt;
import app.quote.feed.QuotesViewModel;
import app.quote.feed.data.QuoteFavoriteToggle;
import app.quote.feed.data.QuotePinToggle;
import app.quote.modify.AccessResult;
import app.quote.modify.NoteAccessChecker;
import app.quote.model.Quote;
import app.time.TimeOfDayKt;
import app.user.User;
import app.user.merge.UserMergeSource;
import app.wallpaper.sync2.WallpaperSyncSource;
import com.gmail.legendaryquotesapp.billing.PremiumFeature;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.QuoteMoreActionsClickData;
import h.d.a.billing.EntitlementsSource;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import arrow.core.Either;
import arrow.core.Option;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

/**
 * View model of the home tab: the quote feed (daily and pinned quotes), the weekly-tips slide
 * show, the toolbar profile, and the actions on a quote card. Results reach HomeFragment as view
 * state and as one-shot HomeSectionViewEffects.
 */
public final class HomeSectionViewModel extends BaseViewModel {
    private final QuotesViewModel quoteUseCases;
    private final UserMergeSource userSource;
    private final EntitlementsSource billingUseCases;
    private final ConversationRepository conversations;
    private final AppPreferences userPreferences;
    private final AnalyticsEvents events;
    private final DalviVelDataSource dalviVel;
    private final ConfigRepository remoteConfig;
    private final PromotionRepository promotions;
    private final QuoteNoteFinder noteFinder;
    private final NoteCreator noteCreator;
    private final NoteCounter noteCounter;
    private final QuotePinToggle pinToggle;
    private final QuoteFavoriteToggle favoriteToggle;

    /**
     * Set only through postValue from the feed pipeline. Readers such as the slide handlers get
     * its latest value, or null before the first emission.
     */
    private final MutableLiveData<HomeSectionViewState> viewState = new MutableLiveData<>();
    private final SingleEventLiveData<HomeSectionViewEffects> viewEffects = new SingleEventLiveData<>();
    private final MutableLiveData<ProfileData> profileData = new MutableLiveData<>();
    private final android.os.Handler mainThread = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * Written by the feed pipeline on every emission and read by the click handlers. While it is
     * still null, the handlers act as if there were no quotes.
     */
    private ActiveQuotesInfo activeQuotes;
    /**
     * Written on each slide-percentage callback.
     */
    private float obleLiaSlidePercentage;

    public HomeSectionViewModel(QuotesViewModel quoteUseCases, UserMergeSource userSource, EntitlementsSource billingUseCases,
                                ConversationRepository conversations, WallpaperSyncSource wallpaperSource, AppPreferences userPreferences,
                                AnalyticsEvents events, DalviVelDataSource dalviVel, ConfigRepository remoteConfig,
                                PromotionRepository promotions, QuoteNoteFinder noteFinder, NoteCreator noteCreator, NoteCounter noteCounter) {
        this.quoteUseCases = quoteUseCases;
        this.userSource = userSource;
        this.billingUseCases = billingUseCases;
        this.conversations = conversations;
        this.userPreferences = userPreferences;
        this.events = events;
        this.dalviVel = dalviVel;
        this.remoteConfig = remoteConfig;
        this.promotions = promotions;
        this.noteFinder = noteFinder;
        this.noteCreator = noteCreator;
        this.noteCounter = noteCounter;
        // Both toggles share the quote use cases and billing source. Their results arrive as
        // Either values, which onToggled unpacks.
        this.pinToggle = new QuotePinToggle(quoteUseCases, billingUseCases);
        this.favoriteToggle = new QuoteFavoriteToggle(quoteUseCases, billingUseCases);
        QuoteDisplayPropertiesFactory displayFactory =
                new QuoteDisplayPropertiesFactory(quoteUseCases, wallpaperSource, remoteConfig, userPreferences);

        // The weekly tip shows only while the remote toggle is on.
        Flowable<Option<ObleLia>> tip = remoteConfig.getBoolean(FeatureToggle.WEEKLY_TIPS)
                .switchMap(enabled -> enabled ? dalviVel.getDalviVel() : Flowable.just((Option<ObleLia>) arrow.core.None.INSTANCE));
        // combineLatest emits only after all four sources have emitted at least once. After that,
        // any one of them changing rebuilds the whole state. distinctUntilChanged keeps identical
        // quote info from rebuilding it.
        getDisposables().add(Flowable.combineLatest(
                quoteUseCases.getActiveQuotes().distinctUntilChanged(),
                tip,
                userPreferences.getFavoriteDalviVelIds(),
                quoteUseCases.getFavoriteIds(),
                (ActiveQuotesInfo info, Option<ObleLia> obleLia, List<String> favoriteTips, java.util.Set<String> favoriteIds) -> {
                    activeQuotes = info;
                    ObleLia shownTip = obleLia.orNull();
                    boolean pinned = info.getPinnedQuote().isDefined();
                    // A pinned quote is also the active one: the feed shows its card once, in the pinned section.
                    List<app.collections.changes.ObservableCollection<List<QuoteDisplayProperties>>> sections = displayFactory.getQuoteSections(info);
                    // When a quote is pinned, only the section at index 1 is kept. subList(1, 2)
                    // throws if the factory returns fewer than two sections. The favourite-tip
                    // flag is true only when a tip is shown and its id is in the favourite-tip
                    // list.
                    return new HomeSectionViewState(pinned ? sections.subList(1, 2) : sections,
                            pinned ? TitleType.PINNED_QUOTE : TitleType.DAILY_QUOTE, new HashSet<>(favoriteIds), shownTip,
                            shownTip != null && favoriteTips.contains(shownTip.getId()), pinned);
                })
                .subscribe(viewState::postValue, error -> timber.log.Timber.e(error)));

        // The user state is subscribed twice: once for the name and avatar, and once, through
        // switchMap, for the unread count. The count is 0 while there is no user, and switchMap
        // drops the old user's count stream when the user changes.
        getDisposables().add(Flowable.combineLatest(
                userSource.getUserState(),
                billingUseCases.higherRankActiveProduct(),
                // The avatar counts the user's conversations with unread replies, as the hub's inbox entry does.
                userSource.getUserState().switchMap(user -> user.isDefined()
                        ? conversations.getConversationCount(user.orNull().getUid()) : Flowable.just(0)),
                (user, plan, unread) -> {
                    // The time of day is taken from the clock at each emission, so it only updates
                    // when one of the three sources emits.
                    User current = user.orNull();
                    return new ProfileData(TimeOfDayKt.toDayTime(Calendar.getInstance()),
                            current != null ? current.getDisplayName() : null,
                            current != null ? current.getAvatarUrl() : null, plan, unread);
                })
                .subscribe(profileData::postValue, error -> timber.log.Timber.e(error)));
    }

    public final LiveData<HomeSectionViewState> getViewState() {
        return viewState;
    }

    public final LiveData<HomeSectionViewEffects> getViewEffects() {
        return viewEffects;
    }

    public final LiveData<ProfileData> getProfileData() {
        return profileData;
    }

    /** Each effect is set on the main thread in turn, so none replaces another before it is delivered (postValue keeps only the last). */
    private void post(HomeSectionViewEffects effect) {
        // setValue must run on the main thread. Going through the main Handler makes post usable
        // from any Rx thread, and effects queue in call order.
        mainThread.post(() -> viewEffects.setValue(effect));
    }

    /**
     * Loads the quote once and hands it to the action. A lookup error is only logged, so the
     * action and its effect are skipped.
     */
    private void withQuote(String quoteId, Consumer<Quote> action) {
        getDisposables().add(quoteUseCases.getQuoteById(quoteId).subscribe(quote -> action.accept(quote),
                error -> timber.log.Timber.e(error)));
    }

    /**
     * Fire and forget: completion does nothing, and errors are only logged.
     */
    private void run(Completable completable) {
        getDisposables().add(completable.subscribe(() -> { }, error -> timber.log.Timber.e(error)));
    }

    /** A left value is the premium feature that the action needs: the billing dialog opens instead. */
    private void onToggled(Single<Either<Pair<PremiumFeatureKind, PremiumFeature>, Boolean>> toggle, kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onDone) {
        // The Left branch passes the pair's first element, the feature kind, with no sku, and
        // onDone is not called. The Right branch hands the new boolean state to onDone.
        getDisposables().add(toggle.subscribe(result -> {
            if (result instanceof Either.Left) {
                post(new HomeSectionViewEffects.ShowBillingRequired(
                        ((Either.Left<Pair<PremiumFeatureKind, PremiumFeature>>) result).getA().getFirst(), null));
            } else {
                onDone.invoke(((Either.Right<Boolean>) result).getB());
            }
        }, error -> timber.log.Timber.e(error)));
    }

    /** The next daily quote becomes the active one; after the last comes the first again. */
    public final void onCycleButtonClicked() {
        post(HomeSectionViewEffects.HideMoreActions.INSTANCE);
        ActiveQuotesInfo info = activeQuotes;
        if (info == null || info.getDailyQuotes().isEmpty()) {
            return;
        }
        List<Quote> daily = info.getDailyQuotes();
        Quote active = info.getActiveQuote().orNull();
        int index = 0;
        // Finds the active quote's index and takes the one after it, wrapping around. With three
        // daily quotes and the active one at index 2, this gives (2 + 1) % 3 = 0. With no active
        // quote, or one not in the list, the first quote is chosen. There is no break, so a later
        // matching id would win.
        for (int i = 0; i < daily.size(); i++) {
            if (active != null && daily.get(i).getId().equals(active.getId())) {
                index = (i + 1) % daily.size();
            }
        }
        final int next = index;
        addLoggingSubscription(events::logHomeCycleQuote);
        // ScrollToQuote is posted only after the update completes, so the view scrolls to a quote
        // that is already active.
        run(quoteUseCases.updateQuote(daily.get(next).getId())
                .doOnComplete(() -> post(new HomeSectionViewEffects.ScrollToQuote(next))));
    }

    public final void onQuoteCardCentered(String quoteId) {
    }

    /**
     * The view reports its own position and gets it back as a scroll effect. This routes the
     * scroll through the same effect channel as cycling.
     */
    public final void onQuoteCardPositionChanged(String quoteId, int position) {
        post(new HomeSectionViewEffects.ScrollToQuote(position));
    }

    public final void onFavoriteClicked(String quoteId) {
        // Only premium refusals produce an effect here. A successful toggle posts nothing, since
        // the feed's favourite ids update the state.
        onToggled(favoriteToggle.toggleFavorite(quoteId), favorite -> kotlin.Unit.INSTANCE);
    }

    public final void onShareClicked(String quoteId) {
        withQuote(quoteId, quote -> post(new HomeSectionViewEffects.OpenQuoteCard(quote.getId(), quote.getText())));
    }

    public final void onLikeClicked(String quoteId) {
        toggleLike(quoteId);
    }

    /** After a like, a review may be asked for and, with the remote toggle on, a note suggested. */
    public final void toggleLike(String quoteId) {
        post(HomeSectionViewEffects.HideMoreActions.INSTANCE);
        // Reads the current like state once, writes its inverse, then passes the inverse on. For
        // example, a quote not yet liked becomes liked, and true reaches the subscriber.
        getDisposables().add(userPreferences.isQuoteLiked(quoteId).firstOrError()
                .flatMap((Boolean liked) -> AppPreferences.DefaultArgs.setLikedQuote(userPreferences, quoteId, !liked, true, 4, null)
                        .andThen(Single.just(!liked)))
                .subscribe((Boolean liked) -> {
                    post(new HomeSectionViewEffects.ShowLikedMessage(liked));
                    if (liked) {
                        suggestReviewOrNote(quoteId);
                    }
                }, error -> timber.log.Timber.e(error)));
    }

    private void suggestReviewOrNote(String quoteId) {
        // Each source is reduced to its first value, with a default if it completes empty. An
        // unknown rating counts as rated, an unknown toggle as off, and an unknown note as
        // present. So missing data never triggers a suggestion.
        getDisposables().add(Single.zip(
                userPreferences.isAppRated().first(true),
                remoteConfig.getBoolean(FeatureToggle.ADD_NOTE_SUGGESTION).first(false),
                noteFinder.findQuoteNote(quoteId).map(Option::isEmpty).first(false),
                (rated, suggestNotes, noNote) -> new HomeSectionViewEffects.ReviewOrNoteSuggestion(quoteId, !rated, suggestNotes && noNote))
                .subscribe(effect -> {
                    if (effect.isReviewDue() || effect.isNoteSuggested()) {
                        post(effect);
                    }
                }, error -> timber.log.Timber.e(error)));
    }

    public final void onDislikeClicked(String quoteId) {
        dislike(quoteId);
    }

    /** The dialog opens while today's stored dislikes are under the remote daily limit (the rule the card's dislike button follows). */
    public final void dislike(String quoteId) {
        post(HomeSectionViewEffects.HideMoreActions.INSTANCE);
        // firstOrError turns an empty source into an error, which is only logged, so no effect is
        // posted then.
        getDisposables().add(userPreferences.isSyncPending().firstOrError().subscribe(underLimit -> {
                    if (!underLimit) {
                        addLoggingSubscription(events::logDislikeQuoteLimitReached);
                    }
                    post(underLimit ? new HomeSectionViewEffects.ShowDislikeDialog(quoteId) : HomeSectionViewEffects.DailyDislikeLimitReached.INSTANCE);
                }, error -> timber.log.Timber.e(error)));
    }

    public final void onDailyDislikeLimitActionClicked() {
        addLoggingSubscription(events::logDislikeLimitActionClicked);
        post(HomeSectionViewEffects.OpenPlans.INSTANCE);
    }

    public final void onMoreActionsClicked(QuoteMoreActionsClickData clickData) {
        String quoteId = clickData.getQuoteId();
        ActiveQuotesInfo info = activeQuotes;
        // Pin state comes from the cached quote info at click time. The like and note flags are
        // loaded fresh, each defaulting to false if its source is empty.
        boolean pinned = info != null && QuoteStatusKt.isPinned(info, quoteId);
        getDisposables().add(Single.zip(
                userPreferences.isQuoteLiked(quoteId).first(false),
                noteFinder.findQuoteNote(quoteId).map(Option::isDefined).first(false),
                (liked, hasNote) -> new HomeSectionViewEffects.ShowQuoteActions(quoteId, clickData.getScreenX(), clickData.getScreenY(),
                        info != null && info.getDailyQuotes().size() > 1, true, liked, true, hasNote, true, pinned))
                .subscribe(this::post, error -> timber.log.Timber.e(error)));
    }

    /** Opens the editor on the quote's note, which a member's first "Add note" creates; without either, the membership dialog. */
    public final void openNoteEditor(String quoteId, boolean hideActions) {
        if (hideActions) {
            post(HomeSectionViewEffects.HideMoreActions.INSTANCE);
        }
        // A Modify result opens the editor on the returned note id. Any other result is read as
        // MembershipRequired, and its sku becomes the billing dialog's source.
        getDisposables().add(new NoteAccessChecker(noteFinder, noteCreator, billingUseCases).checkModifyAccess(quoteId)
                .subscribe(access -> post(access instanceof AccessResult.Modify
                                ? new HomeSectionViewEffects.EditNote(((AccessResult.Modify) access).getNoteId())
                                : new HomeSectionViewEffects.ShowBillingRequired(PremiumFeatureKind.ADD_QUOTE_NOTE,
                                        ((AccessResult.MembershipRequired) access).getSku())),
                        error -> timber.log.Timber.e(error)));
    }

    public final void onNoteSuggestionActionClicked(String quoteId, boolean hideActions) {
        openNoteEditor(quoteId, hideActions);
    }

    public static void onNoteSuggestionActionClicked$default(HomeSectionViewModel viewModel, String quoteId, boolean hideActions, int mask, Object marker) {
        // Bit 1 of the mask marks the second parameter as defaulted, which forces it to false. For
        // example, mask 2 gives false whatever value is passed, and mask 0 passes the caller's
        // value through.
        viewModel.onNoteSuggestionActionClicked(quoteId, (mask & 2) == 0 && hideActions);
    }

    /** Pinning needs premium unless the quote is one of today's; the snackbar offers undo. */
    public final void togglePin(String quoteId, boolean showMessage) {
        post(HomeSectionViewEffects.HideMoreActions.INSTANCE);
        // The message is posted only when asked for and only on a Right result. A premium refusal
        // still shows the billing dialog.
        onToggled(pinToggle.pinQuote(quoteId), pinned -> {
            if (showMessage) {
                post(new HomeSectionViewEffects.ShowPinnedMessage(pinned, quoteId));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void undoPin(String quoteId, boolean showMessage) {
        togglePin(quoteId, showMessage);
    }

    public static void undoPin$default(HomeSectionViewModel viewModel, String quoteId, boolean showMessage, int mask, Object marker) {
        // Same default rule as above: mask bit 2 turns showMessage off.
        viewModel.undoPin(quoteId, (mask & 2) == 0 && showMessage);
    }

    /** Unpins the pinned quote, so the daily quotes show again. */
    public final void onClearQuoteClicked() {
        ActiveQuotesInfo info = activeQuotes;
        Quote pinned = info != null ? info.getPinnedQuote().orNull() : null;
        // The click is logged even when nothing is pinned. The unpin then runs without a snackbar.
        addLoggingSubscription(events::logClearPinnedQuoteClicked);
        if (pinned != null) {
            togglePin(pinned.getId(), false);
        }
    }

    /** Copying the text needs premium. */
    public final void copyQuote(String quoteId) {
        post(HomeSectionViewEffects.HideMoreActions.INSTANCE);
        // A refusal sends the clipboard feature kind with no sku. Only after access is granted is
        // the quote loaded for its text and author.
        getDisposables().add(billingUseCases.isFeatureAvailable(PremiumFeature.getMembershipFeature())
                .subscribe(available -> {
                    if (available) {
                        withQuote(quoteId, quote -> post(new HomeSectionViewEffects.CopyQuoteText(quote.getText(), quote.getAuthor().getName())));
                    } else {
                        post(new HomeSectionViewEffects.ShowBillingRequired(PremiumFeatureKind.COPY_QUOTE_TEXT_TO_CLIPBOARD, null));
                    }
                }, error -> timber.log.Timber.e(error)));
    }

    public final void onMoreInfoClicked(String quoteId) {
        post(HomeSectionViewEffects.HideMoreActions.INSTANCE);
        withQuote(quoteId, quote -> post(new HomeSectionViewEffects.OpenQuoteInfoEffect(quote.getId(), quote.getText())));
    }

    public final void onProfileClicked() {
        addLoggingSubscription(events::logHomeClickProfile);
        post(HomeSectionViewEffects.OpenProfile.INSTANCE);
    }

    public final void onSlideAtPositionClicked(int position) {
        // Uses the last posted state, so a tap before the first state, or while no tip is shown,
        // posts nothing.
        HomeSectionViewState state = viewState.getValue();
        ObleLia tip = state != null ? state.getObleLia() : null;
        if (tip != null) {
            post(new HomeSectionViewEffects.OpenObleLia(position, tip.getId()));
        }
    }

    public final void onObleLiaSlidePercentageChanged(float percentage) {
        obleLiaSlidePercentage = percentage;
    }

    public final void onToggleObleLiaFavorite() {
        HomeSectionViewState state = viewState.getValue();
        if (state != null && state.getObleLia() != null) {
            // Subscribes for the first element only and ignores its value. Errors are just logged.
            run(userPreferences.observeQuoteLiked(state.getObleLia().getId()).ignoreElement());
        }
    }
}
