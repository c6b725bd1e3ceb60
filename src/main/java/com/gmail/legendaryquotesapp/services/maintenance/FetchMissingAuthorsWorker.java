/*
 * Background job that cleans up stored quotes by asking the quotes repository for the author of
 * each one. It reads all stored quotes, stops early when there are none, indexes them by id, and
 * sends those ids in one call. It then splits the response into quotes grouped by author id, which
 * are saved, and quote ids flagged invalid, which are deleted. Saving and deleting run together,
 * and the job succeeds once both complete. Any error is logged under the maintenance tag and
 * turned into a retry result, so WorkManager runs the job again later.
 */
package com.gmail.legendaryquotesapp.services.maintenance;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.FeatureModule;
import app.cache.multimap.MultiValueMap;
import app.collections.MapsKt;
import app.author.AuthorRepository;
import app.quotes.model.AuthorForQuoteIdPayload;
import app.quotes.model.AuthorsForQuoteIdsResponse;
import app.quotes.model.QuotesRepository;
import app.quote.model.Quote;

import com.gmail.legendaryquotesapp.application.WorkerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class FetchMissingAuthorsWorker extends RxWorker {
    /**
     * Supplies the quote list and the author lookup, and deletes invalid quotes.
     */
    private final QuotesRepository quotesRepository;
    /**
     * Receives the author-to-quotes groups to save.
     */
    private final AuthorRepository authorsRepository;

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // An empty list is dropped by the filter, so the chain below never runs and the job ends
        // in success without calling fetchAuthorsForQuoteIds.
        Single work = quotesRepository.getAllQuotes()
                .filter(new PredicateAdapter(IsNotEmptyFunction.INSTANCE))
                .flatMapCompletable(new Function<List<? extends Quote>, CompletableSource>() {
                    @Override
                    public final Completable apply(List<? extends Quote> list) {
                        Intrinsics.checkExpressionValueIsNotNull(list, "quotesWithInvalidAuthor");
                        // The initial map capacity comes from the list size but is never below 16.
                        // For three quotes the computed size is well under 16, so 16 is used.
                        int capacity = RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10)), 16);
                        // Insertion order is kept, so ids go out in the order the quotes were
                        // loaded. Two quotes with the same id collapse to the last one.
                        Map quotesById = new LinkedHashMap<>(capacity);
                        Iterator<? extends Quote> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Quote quote = iterator.next();
                            quotesById.put(quote.getId(), quote);
                        }
                        // Sends each distinct quote id once. The response maps every quote id to a
                        // payload holding an author id and an invalid flag.
                        return FetchMissingAuthorsWorker.this.quotesRepository.fetchAuthorsForQuoteIds(CollectionsKt.toList(quotesById.keySet()))
                                .flatMapCompletable(new Function<AuthorsForQuoteIdsResponse, CompletableSource>() {
                                    @Override
                                    public final Completable apply(AuthorsForQuoteIdsResponse authorsForQuoteIdsResponse) {
                                        Intrinsics.checkParameterIsNotNull(authorsForQuoteIdsResponse, "authorsForQuoteIdsResponse");
                                        final MultiValueMap authorToQuoteIds = new MultiValueMap<>();
                                        final ArrayList invalidQuoteIds = new ArrayList<>();

                                        // Groups valid quotes under their author id and collects quotes marked invalid.
                                        final class PayloadCollector extends Lambda implements Function2 {
                                            /**
                                             * Each payload lands in at most one bucket, and the
                                             * invalid flag wins. An invalid value of null with
                                             * author "a1" adds the quote under "a1". Invalid true
                                             * with author "a1" only schedules deletion. Invalid
                                             * false with a blank or null author does neither and
                                             * leaves the quote alone. The groups hold Quote
                                             * objects looked up from quotesById, not bare ids.
                                             */
                                            public final void collect(String quoteId, AuthorForQuoteIdPayload payload) {
                                                Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
                                                Intrinsics.checkParameterIsNotNull(payload, "payload");
                                                Boolean invalid = payload.getInvalid();
                                                Boolean isTrue = Boolean.TRUE;
                                                if (!Intrinsics.areEqual(invalid, isTrue)) {
                                                    String authorId = payload.getAuthorId();
                                                    if (authorId != null && !StringsKt.isBlank(authorId)) {
                                                        authorToQuoteIds.addValue(payload.getAuthorId(),
                                                                MapsKt.getRequireNonNull(quotesById, quoteId));
                                                        return;
                                                    }
                                                }
                                                if (Intrinsics.areEqual(payload.getInvalid(), isTrue)) {
                                                    Timber
                                                            .tag(FeatureModule.MAINTENANCE.getDisplayName())
                                                            .i("Deleting quote with id=" + quoteId
                                                                    + " as it's marked invalid.");
                                                    invalidQuoteIds.add(quoteId);
                                                }
                                            }

                                            @Override
                                            public Object invoke(Object p1, Object p2) {
                                                this.collect((String) p1, (AuthorForQuoteIdPayload) p2);
                                                return Unit.INSTANCE;
                                            }

                                            PayloadCollector() {
                                                // Declares arity 2 to the Kotlin lambda base class.
                                                super(2);
                                            }
                                        }

                                        MapsKt.forEachCompat(authorsForQuoteIdsResponse.getAuthorIdByQuoteId(), new PayloadCollector());
                                        // Merging runs save and delete concurrently; the result
                                        // completes when both do, and an error in either sends the
                                        // job into the retry path. Either side may receive an
                                        // empty collection when no quote fell into it.
                                        return Completable
                                                .mergeArray(
                                                        FetchMissingAuthorsWorker.this.authorsRepository.saveQuotes(authorToQuoteIds),
                                                        FetchMissingAuthorsWorker.this.quotesRepository
                                                                .deleteQuotes(invalidQuoteIds));
                                    }
                                });
                    }
                }).andThen(Single.just(ListenableWorker.Result.success()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        // Same tag as the deletion log, so all entries from this job group together.
        Timber.Tree errorLogger = Timber.tag(FeatureModule.MAINTENANCE.getDisplayName());
        // Errors are logged first and then replaced with Result.retry(), so the returned Single
        // never ends in error.
        Single result = work.doOnError(new ConsumerAdapter(new LogErrorFunction(errorLogger)))
                .onErrorReturn(RetryOnErrorMapper.INSTANCE);

        Intrinsics.checkExpressionValueIsNotNull(result, "quotesRepository.queryQu\u2026Return { Result.retry() }");

        return result;
    }

    /**
     * Built by Factory, which passes in the repositories it holds.
     */
    public FetchMissingAuthorsWorker(Context context, WorkerParameters workerParameters,
                                     QuotesRepository quotesRepository, AuthorRepository authorsRepository) {
        super(context, workerParameters);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(workerParameters, "workerParameters");
        Intrinsics.checkParameterIsNotNull(quotesRepository, "quotesRepository");
        Intrinsics.checkParameterIsNotNull(authorsRepository, "authorsRepository");
        this.quotesRepository = quotesRepository;
        this.authorsRepository = authorsRepository;
    }

    /**
     * Holds the repositories once and creates a fresh worker, sharing them, on every createWorker
     * call.
     */
    public static final class Factory implements WorkerFactory {
        private final QuotesRepository quotesRepository;
        private final AuthorRepository authorsRepository;

        @Override
        public ListenableWorker createWorker(Context appContext, WorkerParameters params) {
            Intrinsics.checkParameterIsNotNull(appContext, "appContext");
            Intrinsics.checkParameterIsNotNull(params, "params");
            return new FetchMissingAuthorsWorker(appContext, params, quotesRepository, authorsRepository);
        }

        public Factory(QuotesRepository quotesRepository, AuthorRepository authorsRepository) {
            Intrinsics.checkParameterIsNotNull(quotesRepository, "quotesRepository");
            Intrinsics.checkParameterIsNotNull(authorsRepository, "authorsRepository");
            this.quotesRepository = quotesRepository;
            this.authorsRepository = authorsRepository;
        }
    }
}
