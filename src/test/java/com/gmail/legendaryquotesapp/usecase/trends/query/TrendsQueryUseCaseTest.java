/*
 * Stores three quotes and three trend entries in one Realm, then builds TrendsQueryUseCase over
 * the trend repository and a QuoteRealmSource. It reads the per-type ranking info: the quotes
 * trending by LIKES, their ranked trends, and the quotes trending by FAVORITES. The remote trends
 * API answers null to every call, so only the stored trends feed the result. The changesets are
 * subscribed and the main looper is idled before their collections are read.
 */
package com.gmail.legendaryquotesapp.usecase.trends.query;

import static org.junit.Assert.assertEquals;
import static testing.Answering.answering;

import app.collections.changes.ObservableCollection;
import app.quote.model.Quote;
import app.quotes.realm.QuoteRealm;
import app.quotes.realm.QuoteRealmSource;
import app.quotes.sync.firebase.FirebaseQuoteDataSource;
import app.trends.TrendsApi;
import app.trends.repository.TrendsRepositoryImpl;
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceRankingInfo;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import trend.db.TrendRepository;

/** Trending quotes: the stored trends list their quotes, per trend type, as the explore view model reads them. */
@RunWith(RobolectricTestRunner.class)
public class TrendsQueryUseCaseTest {
    /**
     * A fresh, randomly named Realm per test instance keeps the stored quotes and trends private
     * to this test.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());

    /**
     * Each built trend is a quote trend, and only the id, type and value vary.
     */
    private static ResourceTrend trend(String quoteId, TrendType type, int value) {
        return new ResourceTrend() {
            @Override public String getResourceId() { return quoteId; }
            @Override public TrendResourceType getResourceType() { return TrendResourceType.QUOTE; }
            @Override public TrendType getTrendType() { return type; }
            @Override public int getTrendValue() { return value; }
        };
    }

    @Test
    public void eachTrendTypeListsTheQuotesTrendingByIt() {
        // The quotes must exist before the trends are queried, since the query lists quote
        // objects.
        realm.executeTransaction(r -> {
            for (String id : Arrays.asList("q1", "q2", "q3")) {
                QuoteRealm quote = new QuoteRealm();
                quote.realmSet$_id(id);
                quote.realmSet$_text("Quote " + id);
                r.insert(quote);
            }
        });
        TrendRepository trendStore = new TrendRepository(realm);
        // Trend values: q1 has LIKES 2, q3 has LIKES 9, q2 has FAVORITES 4. Calling test()
        // subscribes, which starts the insert.
        trendStore.insertTrendEntries(Arrays.asList(trend("q1", TrendType.LIKES, 2), trend("q3", TrendType.LIKES, 9),
                trend("q2", TrendType.FAVORITES, 4))).test();
        // Lets the insert and any Realm notifications it posts run before the query is built.
        ShadowLooper.idleMainLooper();

        // answering with a null value makes every TrendsApi call return null.
        TrendsQueryUseCase query = new TrendsQueryUseCase(new TrendsRepositoryImpl(trendStore, answering(TrendsApi.class, null)),
                new QuoteRealmSource(realm, new FirebaseQuoteDataSource(FirebaseFunctions.getInstance(), new Gson())));
        // buildTrends is called once for LIKES and again for FAVORITES, and each result is read by
        // trend type.
        TrendResourceRankingInfo<? extends Quote> likes = query.buildTrends().getTrendInfoByType().get(TrendType.LIKES);
        ObservableCollection<? extends List<? extends Quote>> favourites = query.buildTrends().getTrendInfoByType().get(TrendType.FAVORITES).getResourceChangeset();
        // Subscribing to each changeset's changes starts its loading; the looper idle below
        // delivers it before the collections are read.
        likes.getResourceChangeset().getChanges().test();
        likes.getTrendsChangeset().getChanges().test();
        favourites.getChanges().test();
        ShadowLooper.idleMainLooper();

        // Compared as sets, because this assertion is about which quotes are listed, not their
        // order.
        assertEquals(new HashSet<>(Arrays.asList("q1", "q3")), new HashSet<>(ids(likes.getResourceChangeset().getCollection())));
        assertEquals(Arrays.asList("q2"), ids(favourites.getCollection()));
        // The list shows the quotes in the order of their trend, the most liked first.
        List<String> ranked = new ArrayList<>();
        for (ResourceTrend trend : likes.getTrendsChangeset().getCollection()) {
            ranked.add(trend.getResourceId());
        }
        // Ranked by value, q3 with 9 comes before q1 with 2.
        assertEquals(Arrays.asList("q3", "q1"), ranked);
    }

    private static List<String> ids(List<? extends Quote> quotes) {
        List<String> ids = new ArrayList<>();
        for (Quote quote : quotes) {
            ids.add(quote.getId());
        }
        return ids;
    }
}
