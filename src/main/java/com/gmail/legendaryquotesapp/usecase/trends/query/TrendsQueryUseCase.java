/*
 * Builds a TrendsInfo for quotes by assembling, for every TrendType constant, a
 * TrendResourceRankingInfo from three TrendsRepository streams for the QUOTE resource type. The
 * trending-id source is wrapped in a CollectionProjection with two function references into
 * QuotesRepository: one loads quotes for an id array and a boolean flag, the other calls
 * getAuthorsAndCategories with two string arrays. Each buildTrends call makes fresh projections
 * and a fresh map.
 */
package com.gmail.legendaryquotesapp.usecase.trends.query;

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceRankingInfo;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendsInfo;

import io.reactivex.Single;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KDeclarationContainer;

import app.quotes.model.QuotesRepository;
import app.quote.model.Quote;
import app.trends.TrendsRepository;
import app.collections.changes.CollectionChanges;
import app.collections.changes.CollectionProjection;
import app.collections.changes.ObservableCollection;

public final class TrendsQueryUseCase implements TrendsQuery {
    private final TrendsRepository trendsRepository;
    private final QuotesRepository quotesRepository;

    @Override
    public TrendsInfo<? extends Quote> buildTrends() {
        TrendType[] trendTypes = TrendType.values();

        // mapCapacity sizes the map for the number of trend types and coerceAtLeast lifts anything
        // smaller to 16; e.g. a result of 4 becomes 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(trendTypes.length), 16);
        // LinkedHashMap keeps the entries in TrendType declaration order, the order values()
        // returns.
        Map trendsByType = new LinkedHashMap(capacity);

        for (TrendType trendType : trendTypes) {
            // Every trend type is queried for the QUOTE resource type only.
            TrendResourceType resourceType = TrendResourceType.QUOTE;
            // Each trend type gets its own projection over the repository's trending ids, with the
            // quote loader, the changes loader and the default hook.
            CollectionProjection quotesTrendIds = new CollectionProjection(this.trendsRepository.getTrendingResourceIds(trendType, resourceType), new TrendsQueryUseCase.QuotesChangeSetReference(this.quotesRepository), new TrendsQueryUseCase.QuoteCollectionChangesReference(this.quotesRepository), app.collections.changes.DefaultProjectionHook.INSTANCE);
            // The ranking info combines the projection with the trending resources and the
            // per-resource trends for the same trend type and resource type.
            Pair pair = TuplesKt.to(trendType, new TrendResourceRankingInfo(quotesTrendIds, this.trendsRepository.getTrendingResources(trendType, resourceType), this.trendsRepository.getTrendsByResource(trendType, resourceType)));
            trendsByType.put(pair.getFirst(), pair.getSecond());
        }

        return new TrendsInfo(trendsByType);
    }

    public TrendsQueryUseCase(TrendsRepository trendsRepository, QuotesRepository quotesRepository) {
        Intrinsics.checkNotNullParameter(trendsRepository, "trendsRepository");
        Intrinsics.checkNotNullParameter(quotesRepository, "quotesRepository");
        this.trendsRepository = trendsRepository;
        this.quotesRepository = quotesRepository;
    }

    /**
     * Function2 bound to the QuotesRepository receiver; invoke forwards two non-null string arrays
     * to getAuthorsAndCategories and returns its Single.
     */
    static final class QuoteCollectionChangesReference extends FunctionReference implements Function2 {
        QuoteCollectionChangesReference(QuotesRepository quotesRepository) {
            super(2, quotesRepository);
        }

        public final Single<CollectionChanges> invoke(String[] p1, String[] p2) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            Intrinsics.checkNotNullParameter(p2, "p2");
            return ((QuotesRepository)this.receiver).getAuthorsAndCategories(p1, p2);
        }

        /**
         * getName, getOwner and getSignature return fixed reflective metadata and do not change
         * what invoke calls.
         */
        @Override
        public final String getName() {
            return "quoteCollectionChanges";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(QuotesRepository.class);
        }

        @Override
        public final String getSignature() {
            return "quoteCollectionChanges([Ljava/lang/String;[Ljava/lang/String;)Lio/reactivex/Single;";
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // Untyped entry used through Function2; casts both arguments to String arrays, so any
            // other type throws ClassCastException.
            return invoke((String[]) p1, (String[]) p2);
        }
    }

    /**
     * Function2 bound to the QuotesRepository receiver that loads quotes for an id array,
     * forwarding the boolean flag as given.
     */
    static final class QuotesChangeSetReference extends FunctionReference implements Function2 {
        QuotesChangeSetReference(QuotesRepository quotesRepository) {
            super(2, quotesRepository);
        }

        @Override
        public final String getName() {
            return "getQuotesChangeSet";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(QuotesRepository.class);
        }

        @Override
        public final String getSignature() {
            // JVM descriptor of a method taking a String array and a boolean and returning Single.
            return "getQuotesChangeSet([Ljava/lang/String;Z)Lio/reactivex/Single;";
        }

        public final Single<? extends ObservableCollection<? extends List<Quote>>> fetchQuotesChangeSet(String[] p1, boolean p2) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            return ((QuotesRepository)this.receiver).loadQuotesByIds(p1, p2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // The second argument is cast to Boolean and unboxed, so a null flag throws
            // NullPointerException.
            return this.fetchQuotesChangeSet((String[])p1, (Boolean)p2);
        }
    }
}
