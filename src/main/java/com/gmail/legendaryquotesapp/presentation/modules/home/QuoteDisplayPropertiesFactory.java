/*
 * Turns quotes into QuoteDisplayProperties and groups them into two single-quote sections.
 * getQuoteSections takes an ActiveQuotesInfo snapshot and maps its active and pinned quotes into
 * initial values. It pairs each initial value with a live stream from
 * quoteUseCases.getActiveQuotesInfo() that maps later snapshots the same way, and wraps each pair
 * in a QuoteSection. For each quote, buildQuoteDisplayProperties wires streams from the wallpaper
 * source, the quote source, remote feature toggles and user preferences, and pinned quotes then
 * swap in the active-wallpaper stream. Each QuoteSection stores its latest quote while its change
 * stream is subscribed, and its collection view reads that stored value at access time.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.quotes.core.common.collections.view.CollectionView;
import app.rx.statechange.StateChangesKt;
import app.rx.statechange.StateChange;
import app.prefs.AppPreferences;
import app.quote.feed.ActiveQuotesInfo;
import app.quote.feed.QuotesViewModel;
import app.wallpaper.sync2.WallpaperSyncSource;
import app.config.ConfigRepository;
import app.config.FeatureToggle;
import app.quote.model.Quote;

import java.util.List;

public final class QuoteDisplayPropertiesFactory {
    /**
     * All four collaborators are required non-null at construction and are shared by every
     * QuoteDisplayProperties this factory builds.
     */
    private final QuotesViewModel quoteUseCases;
    private final WallpaperSyncSource wallpaperUseCases;
    private final ConfigRepository remoteConfig;
    private final AppPreferences userPreferencesUseCases;

    /**
     * These static bridges let the local mapper classes in getQuoteSections reach the private
     * builders. createQuoteDisplayProperties gives regular cards, and
     * createWallpaperQuoteDisplayProperties gives cards with the active-wallpaper background.
     */
    public static final QuoteDisplayProperties createQuoteDisplayProperties(QuoteDisplayPropertiesFactory factory, Quote quote) {
        return factory.getQuoteDisplayProperties(quote);
    }

    public static final QuoteDisplayProperties createWallpaperQuoteDisplayProperties(QuoteDisplayPropertiesFactory factory, Quote quote) {
        return factory.getWallpaperQuoteDisplayProperties(quote);
    }

    public QuoteDisplayPropertiesFactory(QuotesViewModel quoteUseCases, WallpaperSyncSource wallpaperUseCases, ConfigRepository remoteConfig, AppPreferences userPreferencesUseCases) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(quoteUseCases, "quoteUseCases");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(wallpaperUseCases, "wallpaperUseCases");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userPreferencesUseCases, "userPreferencesUseCases");
        this.quoteUseCases = quoteUseCases;
        this.wallpaperUseCases = wallpaperUseCases;
        this.remoteConfig = remoteConfig;
        this.userPreferencesUseCases = userPreferencesUseCases;
    }

    /**
     * Builds a new set of streams on every call: the background from getWallpaperUri(), the
     * favorite flag from isQuoteFavorite(id), button visibility from three feature toggles plus
     * the sync-pending flag, and the liked flag from the favorite id list.
     */
    private final QuoteDisplayProperties buildQuoteDisplayProperties(Quote quote, boolean showCycle) {
        String quoteId = quote.getId();
        io.reactivex.Flowable backgroundImage = this.wallpaperUseCases.getWallpaperUri();
        io.reactivex.Flowable isFavorite = this.quoteUseCases.isQuoteFavorite(quoteId);
        // combineLatest emits nothing until all four sources have emitted once, then builds a new
        // QuoteCardButtonsVisibility whenever any of them emits. The argument order here fixes
        // what t1 to t4 mean in ButtonsVisibilityCombiner.
        io.reactivex.Flowable combineLatest = io.reactivex.Flowable.combineLatest(this.remoteConfig.getBoolean(FeatureToggle.CONTENT_RATING), this.remoteConfig.getBoolean(FeatureToggle.MINIMAL_QUOTE_CARD_RATING_ACTIONS), this.remoteConfig.getBoolean(FeatureToggle.MINIMAL_QUOTE_CARD_CYCLE_ACTION), this.userPreferencesUseCases.isSyncPending(), new ButtonsVisibilityCombiner<>(showCycle));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Flowable.combineLatest(s\u2026nction(t1, t2, t3, t4) })");
        // The liked stream re-evaluates contains(quoteId) on each new favorite id list, so an
        // empty list gives false and duplicate ids do not change the result.
        io.reactivex.Flowable map = this.userPreferencesUseCases.getFavoriteQuoteIds().map(new FavoriteQuoteFilter<>(quoteId));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(map, "userPreferencesUseCases.\u2026 { it.contains(quoteId) }");
        return new QuoteDisplayProperties(quote, backgroundImage, isFavorite, combineLatest, map);
    }

    // Bit 2 of the mask selects the default value (true) for showCycle.
    static QuoteDisplayProperties buildQuoteDisplayProperties$default(QuoteDisplayPropertiesFactory quoteDisplayPropertiesFactory, Quote quote, boolean showCycle, int mask, Object marker) {
        if ((mask & 2) != 0) {
            showCycle = true;
        }
        return quoteDisplayPropertiesFactory.buildQuoteDisplayProperties(quote, showCycle);
    }

    /**
     * Although false is passed, mask 2 makes buildQuoteDisplayProperties$default overwrite it, so
     * regular cards are built with showCycle = true.
     */
    private final QuoteDisplayProperties getQuoteDisplayProperties(Quote quote) {
        return buildQuoteDisplayProperties$default(this, quote, false, 2, (Object) null);
    }

    /**
     * Builds the card with showCycle = false, then copies it with mask 29 = 1 + 4 + 8 + 16. That
     * keeps quote, isFavorite, buttonVisibility and isLiked and replaces only backgroundImage with
     * observeActiveWallpaper(), so the getWallpaperUri() stream built first is dropped.
     */
    private final QuoteDisplayProperties getWallpaperQuoteDisplayProperties(Quote quote) {
        return QuoteDisplayProperties.copy$default(buildQuoteDisplayProperties(quote, false), (Quote) null, this.wallpaperUseCases.observeActiveWallpaper(), (io.reactivex.Flowable) null, (io.reactivex.Flowable) null, (io.reactivex.Flowable) null, 29, (Object) null);
    }

    /**
     * Returns exactly two sections, active first and pinned second. Each section starts from the
     * given snapshot and then follows every ActiveQuotesInfo the quote source emits. An empty
     * Option in a snapshot yields an empty section rather than an error.
     */
    public final List<ObservableCollection<List<QuoteDisplayProperties>>> getQuoteSections(ActiveQuotesInfo activeQuoteInfo) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activeQuoteInfo, "activeQuoteInfo");
        QuoteSection[] sections = new QuoteSection[2];
        final class InitialQuoteMapper extends kotlin.jvm.internal.Lambda<QuoteDisplayProperties> implements kotlin.jvm.functions.Function1<Quote, QuoteDisplayProperties> {
            @Override
            public final QuoteDisplayProperties invoke(Quote it) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
                return createQuoteDisplayProperties(QuoteDisplayPropertiesFactory.this, it);
            }

            InitialQuoteMapper() {
                super(1);
            }
        }
        // The active quote is mapped from the snapshot's own Option, and so is the pinned quote, each
        // mapped directly from its own value.
        arrow.core.Option initialQuote = activeQuoteInfo.getActiveQuote().map(new InitialQuoteMapper());
        // Each emission is mapped anew, so every snapshot builds new QuoteDisplayProperties with
        // new streams, even when the quote is unchanged.
        io.reactivex.Observable quoteObservable = this.quoteUseCases.getActiveQuotesInfo().map(new io.reactivex.functions.Function<ActiveQuotesInfo, arrow.core.Option>() {
            @Override
            public arrow.core.Option apply(ActiveQuotesInfo activeQuotesInfo) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activeQuotesInfo, "activeQuotesInfo");
                final class ActiveQuoteMapper extends kotlin.jvm.internal.Lambda<QuoteDisplayProperties> implements kotlin.jvm.functions.Function1<Quote, QuoteDisplayProperties> {
                    @Override
                    public final QuoteDisplayProperties invoke(Quote it) {
                        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
                        return createQuoteDisplayProperties(QuoteDisplayPropertiesFactory.this, it);
                    }

                    ActiveQuoteMapper() {
                        super(1);
                    }
                }
                return activeQuotesInfo.getActiveQuote().map(new ActiveQuoteMapper());
            }
        }).toObservable();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(quoteObservable, "quoteUseCases.getActiveQ\u2026          .toObservable()");
        sections[0] = new QuoteSection(initialQuote, quoteObservable);
        final class InitialPinnedQuoteMapper extends kotlin.jvm.internal.Lambda<QuoteDisplayProperties> implements kotlin.jvm.functions.Function1<Quote, QuoteDisplayProperties> {
            @Override
            public final QuoteDisplayProperties invoke(Quote it) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
                return createWallpaperQuoteDisplayProperties(QuoteDisplayPropertiesFactory.this, it);
            }

            InitialPinnedQuoteMapper() {
                super(1);
            }
        }
        // Pinned quotes use the wallpaper variant, so the pinned section's background follows
        // observeActiveWallpaper() and its cycle button is always hidden, because showCycle is
        // false.
        arrow.core.Option initialPinnedQuote = activeQuoteInfo.getPinnedQuote().map(new InitialPinnedQuoteMapper());
        io.reactivex.Observable pinnedQuoteObservable = this.quoteUseCases.getActiveQuotesInfo().map(new io.reactivex.functions.Function<ActiveQuotesInfo, arrow.core.Option>() {
            @Override
            public arrow.core.Option apply(ActiveQuotesInfo activeQuotesInfo) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activeQuotesInfo, "activeQuotesInfo");
                final class PinnedQuoteMapper extends kotlin.jvm.internal.Lambda<QuoteDisplayProperties> implements kotlin.jvm.functions.Function1<Quote, QuoteDisplayProperties> {
                    @Override
                    public final QuoteDisplayProperties invoke(Quote it) {
                        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
                        return createWallpaperQuoteDisplayProperties(QuoteDisplayPropertiesFactory.this, it);
                    }

                    PinnedQuoteMapper() {
                        super(1);
                    }
                }
                return activeQuotesInfo.getPinnedQuote().map(new PinnedQuoteMapper());
            }
        }).toObservable();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pinnedQuoteObservable, "quoteUseCases.getActiveQ\u2026          .toObservable()");
        sections[1] = new QuoteSection(initialPinnedQuote, pinnedQuoteObservable);
        // listOf keeps the array order of active then pinned. The unchecked cast to List widens
        // the element type from QuoteSection to the declared ObservableCollection type.
        return (List) kotlin.collections.CollectionsKt.listOf(sections);
    }

    /**
     * Maps every state change, whatever its content, to the same
     * CollectionChanges.Factory.fromSingleChanges(0, 0) value. Every quote update therefore looks
     * the same to subscribers, who must read getCollection() to see the new state.
     */
    static final class SectionTitleMapper<T, R> implements io.reactivex.functions.Function<StateChange<arrow.core.Option<QuoteDisplayProperties>>, CollectionChanges> {
        public static final SectionTitleMapper INSTANCE = new SectionTitleMapper();

        SectionTitleMapper() {
        }

        @Override
        public final CollectionChanges apply(StateChange<arrow.core.Option<QuoteDisplayProperties>> it) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
            return CollectionChanges.Factory.fromSingleChanges(0, 0);
        }
    }

    /**
     * Single-slot collection over an Option. currentQuote starts as the initial quote and is
     * overwritten by each value from quoteObservable, but only while a subscriber holds the stream
     * from getChanges(). Without a subscription it keeps its last value.
     */
    public static final class QuoteSection implements ObservableCollection<List<? extends QuoteDisplayProperties>> {
        private arrow.core.Option<QuoteDisplayProperties> currentQuote;
        private final io.reactivex.Observable<arrow.core.Option<QuoteDisplayProperties>> quoteObservable;

        public QuoteSection(arrow.core.Option<QuoteDisplayProperties> cmInitialQuote, io.reactivex.Observable<arrow.core.Option<QuoteDisplayProperties>> cmQuoteObservable) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cmInitialQuote, "initialQuote");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cmQuoteObservable, "quoteObservable");
            this.quoteObservable = cmQuoteObservable;
            this.currentQuote = cmInitialQuote;
        }

        /**
         * Each call builds a new chain, and replayingShare lets the subscribers of that chain
         * share one upstream subscription while giving late subscribers the latest change.
         * doOnNext stores the new quote before anything downstream receives it, so a subscriber
         * that reads getCollection() on a change already sees the new value.
         */
        @Override
        public io.reactivex.Observable<CollectionChanges> getChanges() {
            io.reactivex.Observable<arrow.core.Option<QuoteDisplayProperties>> doOnNext = this.quoteObservable.doOnNext(new io.reactivex.functions.Consumer<arrow.core.Option<QuoteDisplayProperties>>() {
                @Override
                public void accept(arrow.core.Option<QuoteDisplayProperties> it) {
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    currentQuote = it;
                }
            });
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(doOnNext, "quoteObservable\n        \u2026ext { currentQuote = it }");
            io.reactivex.Observable map = StateChangesKt.asRxStateChanges$default(doOnNext, false, 1, null).map(SectionTitleMapper.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(map, "quoteObservable\n        \u2026s.fromIndexChange(0, 0) }");
            return com.jakewharton.rx.ReplayingShareKt.replayingShare(map);
        }

        @Override
        public List<QuoteDisplayProperties> getCollection() {
            // The section holds at most one quote: the current one, when present.
            final class SizeProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    return count();
                }

                /**
                 * count reads currentQuote on every call instead of once, so the size follows
                 * updates made through getChanges().
                 */
                public final int count() {
                    return currentQuote.isDefined() ? 1 : 0;
                }

                SizeProvider() {
                    super(0);
                }
            }
            // itemAt ignores its index and returns the current quote, throwing
            // IllegalArgumentException when the Option is empty. Callers must stay within the size
            // that count gives, which is 1 or 0.
            final class ItemProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public final QuoteDisplayProperties itemAt(int index) {
                    Object item = currentQuote.orNull();
                    if (item == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return (QuoteDisplayProperties) item;
                }

                @Override
                public Object invoke(Object o) {
                    return itemAt(((Number) o).intValue());
                }

                ItemProvider() {
                    super(1);
                }
            }
            // The returned view holds the two lambdas rather than a copy of the quote, so one view
            // keeps reflecting later updates to currentQuote.
            return new CollectionView<>(new SizeProvider(), new ItemProvider());
        }
    }

    /**
     * Maps each favorite id list to whether it holds this quote's id; a null list is rejected by
     * the parameter check in containsQuoteId.
     */
    static final class FavoriteQuoteFilter<T, R> implements io.reactivex.functions.Function<List<String>, Boolean> {
        final String quoteId;

        public final boolean containsQuoteId(List<String> it) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
            return it.contains(quoteId);
        }

        FavoriteQuoteFilter(String quoteId) {
            this.quoteId = quoteId;
        }

        @Override
        public Boolean apply(List<String> quoteIds) {
            return Boolean.valueOf(containsQuoteId(quoteIds));
        }
    }

    /**
     * Turns the four toggle and preference values into button flags. Likes show when content
     * rating is on and minimal rating actions are off. Dislikes need that and a pending sync.
     * Cycle shows when this combiner's showCycle is true and the minimal cycle toggle is off.
     */
    static final class ButtonsVisibilityCombiner<T1, T2, T3, T4, R> implements io.reactivex.functions.Function4<T1, T2, T3, T4, R> {
        final boolean showCycle;

        ButtonsVisibilityCombiner(boolean showCycle) {
            this.showCycle = showCycle;
        }

        @Override
        public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t1, "t1");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t2, "t2");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t3, "t3");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t4, "t4");
            // t1..t4 arrive in combineLatest order as
            // content rating, minimal rating, minimal cycle and sync pending.
            boolean isSyncPending = ((Boolean) t4).booleanValue();
            boolean isMinimalCycleAction = ((Boolean) t3).booleanValue();
            boolean isMinimalRatingActions = ((Boolean) t2).booleanValue();
            boolean isContentRatingEnabled = ((Boolean) t1).booleanValue();
            // For example, content rating on, minimal rating off, minimal cycle off, sync pending
            // off and showCycle true give likes true, dislikes false and cycle true.
            boolean isRatingAvailable = isContentRatingEnabled && !isMinimalRatingActions;
            return (R) new QuoteCardButtonsVisibility(isRatingAvailable && isSyncPending, isRatingAvailable, this.showCycle && !isMinimalCycleAction);
        }
    }
}
