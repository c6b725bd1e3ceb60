/*
 * Fetches quotes, author ids and related metadata by calling named Firebase HTTPS callable
 * functions and decoding each reply with the injected Gson. Every method builds a map payload,
 * calls the function through RxFirebaseFunctions, maps the HttpsCallableResult to a typed
 * response, and returns a Single that subscribes on the io scheduler and delivers on the Android
 * main thread. When decoding yields nothing, three of the methods fail the Single with
 * EmptyResultException. fetchUserQuotes instead converts the reply with ParseWithUserData and,
 * when decoding yields nothing, calls UserDataFallback, which throws InitialQuotesEmptyError.
 */
package app.quotes.sync.firebase;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import arrow.core.OptionKt;

import app.quotes.model.AuthorsForQuoteIdsResponse;
import app.quotes.model.FetchedQuoteResponse;
import app.quotes.model.QueryQuoteRelatedDataResponse;
import app.quotes.model.QuotesContentTimestamps;
import app.quotes.model.QuotesService;
import app.quotes.model.UserQuotesResponse;
import com.google.gson.Gson;
import app.query.EmptyResultException;
import app.functions.gson.GsonKt;
import app.sync.firebase.FirebaseQuotesKt;
import app.sync.firebase.FirebaseQuotesResponse;

import durdinapps.rxfirebase2.RxFirebaseFunctions;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class FirebaseQuoteDataSource implements QuotesService {
    private final FirebaseFunctions functions;
    /**
     * Every response decoder below uses this one Gson, and the anonymous functions reach it
     * through getGson.
     */
    private final Gson gson;

    public FirebaseQuoteDataSource(FirebaseFunctions firebaseFunctions, Gson gson) {
        Intrinsics.checkParameterIsNotNull(firebaseFunctions, "firebaseFunctions");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        this.functions = firebaseFunctions;
        this.gson = gson;
    }

    /**
     * Synthetic static accessor that lets the anonymous map functions read gson.
     */
    public static final /* synthetic */ Gson getGson(FirebaseQuoteDataSource firebaseQuoteDataSource) {
        return firebaseQuoteDataSource.gson;
    }

    @Override // app.quotes.model.QuotesService
    public Single<FetchedQuoteResponse> fetchQuotesWithTimestamps(List<String> categoryIds, List<String> authorIds, QuotesContentTimestamps timestamps) {
        Intrinsics.checkParameterIsNotNull(categoryIds, "categoryIds");
        Intrinsics.checkParameterIsNotNull(authorIds, "authorIds");
        Intrinsics.checkParameterIsNotNull(timestamps, "timestamps");
        FirebaseFunctions firebaseFunctions = functions;
        // The payload has the shape {categoryIds: [...], authorIds: [...], timestamps: {authors:
        // ..., categories: ...}}, with the nested values taken from QuotesContentTimestamps.
        // subscribeOn sets the thread the call starts on. map runs on whichever thread delivers
        // the callable's result, and observeOn then moves only the final value to the main thread.
        Single<FetchedQuoteResponse> single = RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "queryQuotes",
                MapsKt.mapOf(TuplesKt.to("categoryIds", categoryIds), TuplesKt.to("authorIds", authorIds),
                        TuplesKt.to("timestamps", MapsKt.mapOf(TuplesKt.to("authors", timestamps.getAuthors()), TuplesKt.to("categories", timestamps.getCategories())))))
                .map(new Function<HttpsCallableResult, FetchedQuoteResponse>() {
                    @Override
                    public FetchedQuoteResponse apply(HttpsCallableResult result) throws Exception {
                        Intrinsics.checkParameterIsNotNull(result, "result");
                        // orNull turns a decode that produced nothing into null. That null becomes
                        // an EmptyResultException error on the Single, because an RxJava map
                        // function may not return null.
                        FetchedQuoteResponse fetchedQuoteResponse = (FetchedQuoteResponse) GsonKt.parseWithGson(result, FirebaseQuoteDataSource.getGson(FirebaseQuoteDataSource.this), FetchedQuoteResponse.class).orNull();
                        if (fetchedQuoteResponse != null) {
                            return fetchedQuoteResponse;
                        }
                        throw new EmptyResultException();
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(single, "RxFirebaseFunctions.getH…dSchedulers.mainThread())");
        return single;
    }

    @Override // app.quotes.model.QuotesService
    public Single<AuthorsForQuoteIdsResponse> fetchAuthorsForQuoteIds(List<String> quoteIds) {
        Intrinsics.checkParameterIsNotNull(quoteIds, "quoteIds");
        // Sends {quoteIds: [...]} to getAuthorIdsByQuoteIds and applies the same
        // null-to-EmptyResultException rule when decoding.
        Single<AuthorsForQuoteIdsResponse> single = RxFirebaseFunctions.getHttpsCallable(functions, "getAuthorIdsByQuoteIds", MapsKt.mapOf(TuplesKt.to("quoteIds", quoteIds))).map(new Function<HttpsCallableResult, AuthorsForQuoteIdsResponse>() {
            @Override
            public AuthorsForQuoteIdsResponse apply(HttpsCallableResult result) throws Exception {
                Intrinsics.checkParameterIsNotNull(result, "it");
                AuthorsForQuoteIdsResponse authorsForQuoteIdsResponse = (AuthorsForQuoteIdsResponse) GsonKt.parseWithGson(result, FirebaseQuoteDataSource.getGson(FirebaseQuoteDataSource.this), AuthorsForQuoteIdsResponse.class).orNull();
                if (authorsForQuoteIdsResponse != null) {
                    return authorsForQuoteIdsResponse;
                }
                throw new EmptyResultException();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(single, "RxFirebaseFunctions.getH…dSchedulers.mainThread())");
        return single;
    }

    @Override // app.quotes.model.QuotesService
    public Single<UserQuotesResponse> fetchUserQuotes(String locale) {
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        // Unlike the other methods, this one adds observeOn(io) before map, so decoding runs on an
        // io thread. Only the decoded result then moves to the main thread.
        Single<UserQuotesResponse> single = RxFirebaseFunctions.getHttpsCallable(functions, "getUserQuotes", MapsKt.mapOf(TuplesKt.to("locale", locale)))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(new Function<HttpsCallableResult, UserQuotesResponse>() {
                    @Override
                    public UserQuotesResponse apply(HttpsCallableResult result) {
                        Intrinsics.checkParameterIsNotNull(result, "result");
                        // Decodes to FirebaseQuotesResponse and converts it with
                        // ParseWithUserData. If decoding gave nothing, getOrElse calls
                        // UserDataFallback, whose invoke throws, so the Single errors instead of
                        // emitting.
                        return (UserQuotesResponse) OptionKt.getOrElse(GsonKt.parseWithGson(result, FirebaseQuoteDataSource.getGson(FirebaseQuoteDataSource.this), FirebaseQuotesResponse.class).map(ParseWithUserData.INSTANCE), UserDataFallback.instance);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(single, "RxFirebaseFunctions\n    …dSchedulers.mainThread())");
        return single;
    }

    @Override // app.quotes.model.QuotesService
    public Single<QueryQuoteRelatedDataResponse> fetchQueryRelatedData(Map<MetadataResourceType, Long> timestampsByResourceType) {
        Intrinsics.checkParameterIsNotNull(timestampsByResourceType, "timestampsByResourceType");
        FirebaseFunctions firebaseFunctions = functions;
        // Rebuilds the map with string keys from MetadataResourceKeys and keeps the input's
        // iteration order; mapCapacity sizes the table for the entry count. For example,
        // {AUTHOR=100, CATEGORY=250} becomes {"authors"=100, "categories"=250}, which is sent as
        // currentTimestamps. A key that MetadataResourceKeys cannot map throws while this method
        // runs, not through the returned Single.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(timestampsByResourceType.size()));
        Iterator<Map.Entry<MetadataResourceType, Long>> it = timestampsByResourceType.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<MetadataResourceType, Long> next = it.next();
            linkedHashMap.put(MetadataResourceKeys.toQueryKey(next.getKey()), next.getValue());
        }
        Single<QueryQuoteRelatedDataResponse> single = RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "queryLatestQuoteRelatedData", MapsKt.mapOf(TuplesKt.to("currentTimestamps", linkedHashMap))).map(new Function<HttpsCallableResult, QueryQuoteRelatedDataResponse>() {
            @Override
            public QueryQuoteRelatedDataResponse apply(HttpsCallableResult result) throws Exception {
                Intrinsics.checkParameterIsNotNull(result, "result");
                // Same rule as the other decoders: an empty decode fails the Single with
                // EmptyResultException.
                QueryQuoteRelatedDataResponse queryQuoteRelatedDataResponse = (QueryQuoteRelatedDataResponse) GsonKt.parseWithGson(result, FirebaseQuoteDataSource.getGson(FirebaseQuoteDataSource.this), QueryQuoteRelatedDataResponse.class).orNull();
                if (queryQuoteRelatedDataResponse != null) {
                    return queryQuoteRelatedDataResponse;
                }
                throw new EmptyResultException();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(single, "RxFirebaseFunctions.getH…dSchedulers.mainThread())");
        return single;
    }

    /**
     * Function reference that calls FirebaseQuotesKt.parseQuotesResponseWithUserData.
     * fetchUserQuotes uses it as the map step on the decoded option. getName, getOwner and
     * getSignature only supply reflection metadata.
     */
    private static final class ParseWithUserData extends FunctionReference implements Function1 {
        public static final ParseWithUserData INSTANCE = new ParseWithUserData();

        ParseWithUserData() {
            // Arity 1, matching the single argument of invoke.
            super(1);
        }

        @Override // kotlin.jvm.internal.FunctionReference
        public final String getName() {
            return "parseWithUserData";
        }

        @Override // kotlin.jvm.internal.FunctionReference
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinPackage(FirebaseQuotesKt.class, "app_release");
        }

        @Override // kotlin.jvm.internal.FunctionReference
        public final String getSignature() {
            return "parseWithUserData(Lcom/gmail/legendaryquotesapp/io/sync2/quotes/impl/FirebaseQuotesResponse;)Lcom/gmail/legendaryquotesapp/io/quotes/UserQuotesResponse;";
        }

        // kotlin.jvm.functions.Function1
        public final UserQuotesResponse invoke(FirebaseQuotesResponse firebaseQuotesResponse) {
            Intrinsics.checkParameterIsNotNull(firebaseQuotesResponse, "p1");
            return FirebaseQuotesKt.parseQuotesResponseWithUserData(firebaseQuotesResponse);
        }

        @Override
        public Object invoke(Object firebaseQuotesResponse) {
            // Untyped Function1 entry point; the cast throws ClassCastException for anything that
            // is not a FirebaseQuotesResponse.
            return invoke((FirebaseQuotesResponse) firebaseQuotesResponse);
        }
    }
}
