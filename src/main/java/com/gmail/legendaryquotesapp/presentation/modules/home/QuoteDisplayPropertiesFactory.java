package com.gmail.legendaryquotesapp.presentation.modules.home;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.quotes.core.common.collections.view.CollectionView;
import app.quotes.core.common.rx.changes.RxjavaChangeKtKt;
import app.rx.statechange.StateChange;
import app.prefs.AppPreferences;
import app.quote.feed.ActiveQuotesInfo;
import app.quote.feed.QuotesViewModel;
import app.wallpaper.sync2.WallpaperSyncSource;
import app.config.ConfigRepository;
import app.config.FeatureToggle;
import app.quote.model.Quote;

import java.util.List;

/**
 * Builds quote card display properties from quote, wallpaper, config and preference sources, and
 * the two single-quote sections for the home screen.
 */
public final class QuoteDisplayPropertiesFactory {
    private final QuotesViewModel quoteUseCases;
    private final WallpaperSyncSource wallpaperUseCases;
    private final ConfigRepository remoteConfig;
    private final AppPreferences userPreferencesUseCases;

    public static final QuoteDisplayProperties createQuoteDisplayProperties(QuoteDisplayPropertiesFactory factory, Quote quote) {
        return factory.getQuoteDisplayProperties(quote);
    }

    public static final QuoteDisplayProperties createWallpaperQuoteDisplayProperties(QuoteDisplayPropertiesFactory factory, Quote quote) {
        return factory.getWallpaperQuoteDisplayProperties(quote);
    }

    public QuoteDisplayPropertiesFactory(QuotesViewModel quoteUseCases, WallpaperSyncSource wallpaperUseCases, ConfigRepository remoteConfig, AppPreferences userPreferencesUseCases) {
        p.g0.d.p_2.h(quoteUseCases, "quoteUseCases");
        p.g0.d.p_2.h(wallpaperUseCases, "wallpaperUseCases");
        p.g0.d.p_2.h(remoteConfig, "remoteConfig");
        p.g0.d.p_2.h(userPreferencesUseCases, "userPreferencesUseCases");
        this.quoteUseCases = quoteUseCases;
        this.wallpaperUseCases = wallpaperUseCases;
        this.remoteConfig = remoteConfig;
        this.userPreferencesUseCases = userPreferencesUseCases;
    }

    private final QuoteDisplayProperties buildQuoteDisplayProperties(Quote quote, boolean showCycle) {
        String quoteId = quote.getId();
        // Every card shares the same wallpaper stream; the wallpaper variant swaps it for the
        // active wallpaper stream.
        m.a.h_2 backgroundImage = this.wallpaperUseCases.getWallpaperUri();
        m.a.h_2 isFavorite = this.quoteUseCases.isFavorite(quoteId);
        // Combines three config toggles and the sync-pending flag into button visibility, which
        // emits again whenever any one of the four changes.
        m.a.h_2 combineLatest = m.a.h_2.t(this.remoteConfig.getBoolean(FeatureToggle.CONTENT_RATING), this.remoteConfig.getBoolean(FeatureToggle.MINIMAL_QUOTE_CARD_RATING_ACTIONS), this.remoteConfig.getBoolean(FeatureToggle.MINIMAL_QUOTE_CARD_CYCLE_ACTION), this.userPreferencesUseCases.isSyncPending(), new WallpaperQuoteCombiner<>(showCycle));
        p.g0.d.p_2.d(combineLatest, "Flowable.combineLatest(s\u2026nction(t1, t2, t3, t4) })");
        // The liked stream is true when the favorite id list contains this quote's id.
        m.a.h_2 map = this.userPreferencesUseCases.getFavoriteQuoteIds().p0(new FavoriteQuoteFilter<>(quoteId));
        p.g0.d.p_2.d(map, "userPreferencesUseCases.\u2026 { it.contains(quoteId) }");
        return new QuoteDisplayProperties(quote, backgroundImage, isFavorite, combineLatest, map);
    }

    // Bit 2 of the mask selects the default value (true) for showCycle.
    static QuoteDisplayProperties buildQuoteDisplayProperties$default(QuoteDisplayPropertiesFactory quoteDisplayPropertiesFactory, Quote quote, boolean showCycle, int mask, Object marker) {
        // A set bit 2 forces showCycle to true, whatever value was passed.
        if ((mask & 2) != 0) {
            showCycle = true;
        }
        return quoteDisplayPropertiesFactory.buildQuoteDisplayProperties(quote, showCycle);
    }

    private final QuoteDisplayProperties getQuoteDisplayProperties(Quote quote) {
        // Passes false with mask 2, so the cycle flag still ends up true for plain quote cards.
        return buildQuoteDisplayProperties$default(this, quote, false, 2, (Object) null);
    }

    private final QuoteDisplayProperties getWallpaperQuoteDisplayProperties(Quote quote) {
        // Mask 29 keeps every field but the background, which becomes the active wallpaper stream;
        // this card is built with showCycle false.
        return QuoteDisplayProperties.copy$default(buildQuoteDisplayProperties(quote, false), (Quote) null, this.wallpaperUseCases.observeActiveWallpaper(), (m.a.h_2) null, (m.a.h_2) null, (m.a.h_2) null, 29, (Object) null);
    }

    /**
     * Returns two sections in fixed order: index 0 is the active quote, index 1 is the pinned
     * quote. Each is seeded from the given snapshot and then follows getActiveQuotesInfo().
     */
    public final List<ObservableCollection<List<QuoteDisplayProperties>>> getQuoteSections(ActiveQuotesInfo activeQuoteInfo) {
        p.g0.d.p_2.h(activeQuoteInfo, "activeQuoteInfo");
        QuoteSection[] sections = new QuoteSection[2];
        final class InitialQuoteMapper extends p.g0.d.q_2<QuoteDisplayProperties> implements p.g0.c.l_2<Quote, QuoteDisplayProperties> {
            @Override
            public final QuoteDisplayProperties f(Quote it) {
                p.g0.d.p_2.h(it, "it");
                return createQuoteDisplayProperties(QuoteDisplayPropertiesFactory.this, it);
            }

            InitialQuoteMapper() {
                super(1);
            }
        }
        // The active quote is wrapped with g.b.g_2.a before mapping, while the pinned quote is
        // mapped directly from its own value.
        g.b.f_2 initialQuote = g.b.g_2.a(activeQuoteInfo.getActiveQuote()).e(new InitialQuoteMapper());
        m.a.r_2 quoteObservable = this.quoteUseCases.getActiveQuotesInfo().p0(new m.a.h0.k_2<ActiveQuotesInfo, g.b.f_2>() {
            @Override
            public g.b.f_2 apply(ActiveQuotesInfo activeQuotesInfo) {
                p.g0.d.p_2.h(activeQuotesInfo, "activeQuotesInfo");
                final class ActiveQuoteMapper extends p.g0.d.q_2<QuoteDisplayProperties> implements p.g0.c.l_2<Quote, QuoteDisplayProperties> {
                    @Override
                    public final QuoteDisplayProperties f(Quote it) {
                        p.g0.d.p_2.h(it, "it");
                        return createQuoteDisplayProperties(QuoteDisplayPropertiesFactory.this, it);
                    }

                    ActiveQuoteMapper() {
                        super(1);
                    }
                }
                return g.b.j.d.a.b.a(activeQuotesInfo.getActiveQuote()).e(new ActiveQuoteMapper());
            }
        }).k1();
        p.g0.d.p_2.d(quoteObservable, "quoteUseCases.getActiveQ\u2026          .toObservable()");
        sections[0] = new QuoteSection(initialQuote, quoteObservable);
        final class InitialPinnedQuoteMapper extends p.g0.d.q_2<QuoteDisplayProperties> implements p.g0.c.l_2<Quote, QuoteDisplayProperties> {
            @Override
            public final QuoteDisplayProperties f(Quote it) {
                p.g0.d.p_2.h(it, "it");
                return createWallpaperQuoteDisplayProperties(QuoteDisplayPropertiesFactory.this, it);
            }

            InitialPinnedQuoteMapper() {
                super(1);
            }
        }
        g.b.f_2 initialPinnedQuote = activeQuoteInfo.getPinnedQuote().e(new InitialPinnedQuoteMapper());
        m.a.r_2 pinnedQuoteObservable = this.quoteUseCases.getActiveQuotesInfo().p0(new m.a.h0.k_2<ActiveQuotesInfo, g.b.f_2>() {
            @Override
            public g.b.f_2 apply(ActiveQuotesInfo activeQuotesInfo) {
                p.g0.d.p_2.h(activeQuotesInfo, "activeQuotesInfo");
                final class PinnedQuoteMapper extends p.g0.d.q_2<QuoteDisplayProperties> implements p.g0.c.l_2<Quote, QuoteDisplayProperties> {
                    @Override
                    public final QuoteDisplayProperties f(Quote it) {
                        p.g0.d.p_2.h(it, "it");
                        return createWallpaperQuoteDisplayProperties(QuoteDisplayPropertiesFactory.this, it);
                    }

                    PinnedQuoteMapper() {
                        super(1);
                    }
                }
                return activeQuotesInfo.getPinnedQuote().e(new PinnedQuoteMapper());
            }
        }).k1();
        p.g0.d.p_2.d(pinnedQuoteObservable, "quoteUseCases.getActiveQ\u2026          .toObservable()");
        sections[1] = new QuoteSection(initialPinnedQuote, pinnedQuoteObservable);
        return (List) p.b0.n_2.l(sections);
    }

    /**
     * Every state change becomes one single-item change at index 0, since a section holds at most
     * one quote.
     */
    static final class SectionTitleMapper<T, R> implements m.a.h0.k_2<StateChange<g.b.f_2<QuoteDisplayProperties>>, CollectionChanges> {
        public static final SectionTitleMapper INSTANCE = new SectionTitleMapper();

        SectionTitleMapper() {
        }

        @Override
        public final CollectionChanges apply(StateChange<g.b.f_2<QuoteDisplayProperties>> it) {
            p.g0.d.p_2.h(it, "it");
            return CollectionChanges.Companion.fromSingleChanges(0, 0);
        }
    }

    /**
     * Single-slot observable collection whose content is whatever quote the stream last emitted.
     */
    public static final class QuoteSection implements ObservableCollection<List<? extends QuoteDisplayProperties>> {
        private g.b.f_2<QuoteDisplayProperties> currentQuote;
        private final m.a.r_2<g.b.f_2<QuoteDisplayProperties>> quoteObservable;

        public QuoteSection(g.b.f_2<QuoteDisplayProperties> cmInitialQuote, m.a.r_2<g.b.f_2<QuoteDisplayProperties>> cmQuoteObservable) {
            p.g0.d.p_2.h(cmInitialQuote, "initialQuote");
            p.g0.d.p_2.h(cmQuoteObservable, "quoteObservable");
            this.quoteObservable = cmQuoteObservable;
            this.currentQuote = cmInitialQuote;
        }

        @Override
        public m.a.r_2<CollectionChanges> getChanges() {
            // currentQuote is updated before the change is emitted, so a consumer that reads
            // getCollection() on a change sees the new quote.
            m.a.r_2<g.b.f_2<QuoteDisplayProperties>> doOnNext = this.quoteObservable.P(new m.a.h0.f_2<g.b.f_2<QuoteDisplayProperties>>() {
                @Override
                public void f(g.b.f_2<QuoteDisplayProperties> it) {
                    p.g0.d.p_2.d(it, "it");
                    currentQuote = it;
                }
            });
            p.g0.d.p_2.d(doOnNext, "quoteObservable\n        \u2026ext { currentQuote = it }");
            m.a.r_2 map = RxjavaChangeKtKt.asRxStateChanges$default(doOnNext, false, 1, null).m0(SectionTitleMapper.INSTANCE);
            p.g0.d.p_2.d(map, "quoteObservable\n        \u2026s.fromIndexChange(0, 0) }");
            return h.g.a.b.d(map, null, 1, null);
        }

        @Override
        public List<QuoteDisplayProperties> getCollection() {
            // The section holds at most one quote: the current one, when present.
            final class SizeProvider extends p.g0.d.q_2 implements p.g0.c.a {
                @Override
                public Object a() {
                    return count();
                }

                public final int count() {
                    return currentQuote.c() ? 1 : 0;
                }

                SizeProvider() {
                    super(0);
                }
            }
            final class ItemProvider extends p.g0.d.q_2 implements p.g0.c.l_2 {
                public final QuoteDisplayProperties itemAt(int index) {
                    // Only the one slot exists, so the index is ignored; reading an empty section
                    // throws.
                    Object item = currentQuote.f();
                    if (item == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return (QuoteDisplayProperties) item;
                }

                @Override
                public Object f(Object o) {
                    return itemAt(((Number) o).intValue());
                }

                ItemProvider() {
                    super(1);
                }
            }
            return new CollectionView<>(new SizeProvider(), new ItemProvider());
        }
    }

    static final class FavoriteQuoteFilter<T, R> implements m.a.h0.k_2<List<String>, Boolean> {
        final String quoteId;

        public final boolean containsQuoteId(List<String> it) {
            p.g0.d.p_2.h(it, "it");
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
     * Builds button visibility. Dislikes show only when content rating is on, the minimal rating
     * toggle is off and sync is pending; likes ignore sync; cycle shows only when showCycle is set
     * and the cycle toggle is off.
     */
    static final class WallpaperQuoteCombiner<T1, T2, T3, T4, R> implements m.a.h0.h_2<T1, T2, T3, T4, R> {
        final boolean showCycle;

        WallpaperQuoteCombiner(boolean showCycle) {
            this.showCycle = showCycle;
        }

        @Override
        public final R a(T1 t1, T2 t2, T3 t3, T4 t4) {
            p.g0.d.p_2.h(t1, "t1");
            p.g0.d.p_2.h(t2, "t2");
            p.g0.d.p_2.h(t3, "t3");
            p.g0.d.p_2.h(t4, "t4");
            // The local names do not match the values: t1..t4 arrive in combineLatest order as
            // content rating, minimal rating, minimal cycle and sync pending.
            boolean isRatingEnabled = ((Boolean) t4).booleanValue();
            boolean isSynAvailable = ((Boolean) t3).booleanValue();
            boolean isRatingButtonsEnabled = ((Boolean) t2).booleanValue();
            boolean isContentRatingEnabled = ((Boolean) t1).booleanValue();
            boolean isRatingAvailable = isContentRatingEnabled && !isRatingButtonsEnabled;
            return (R) new QuoteCardButtonsVisibility(isRatingAvailable && isRatingEnabled, isRatingAvailable, this.showCycle && !isSynAvailable);
        }
    }
}
