/*
 * Implements ContentTimestampDao on a single QuoteStatus object kept in the one Realm passed in.
 * Each write method wraps a transaction object from quote.status.transaction in a Completable
 * through executeTransactionCompletable. The read methods first fetch the status object with
 * getOrCreateAsync. getAllIds then follows the object's changes through ToFlowable and re-reads
 * the ids on each one, while getLatestTimestamp maps the object once to its lastUpdateTime through
 * PropertyFunctionMapper.
 */
package app.quotes.realm;

import app.quotes.model.ContentTimestampDao;
import app.realm.ext.RealmExtensionsKt;

import io.realm.Realm;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import quote.status.transaction.AppendSeenQuoteIdTransaction;
import quote.status.transaction.ClearSeenQuoteIdsTransaction;
import quote.status.transaction.SeenQuoteIdsMapper;
import quote.status.transaction.KeepFirstSeenQuoteIdsTransaction;
import quote.status.transaction.QuoteStatus;
import quote.status.transaction.ReplaceSeenQuoteIdsTransaction;
import quote.status.transaction.SetLastUpdateTimeTransaction;
import quote.status.transaction.TrimSeenQuoteIdsTransaction;

public final class RealmSyncRepository implements ContentTimestampDao {
    private final Realm realm;

    public RealmSyncRepository(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        this.realm = realm;
    }

    /**
     * Static accessor that the anonymous function in getAllIds uses to reach the Realm.
     */
    public static final /* synthetic */ Realm getRealm(RealmSyncRepository realmSyncRepository) {
        return realmSyncRepository.realm;
    }

    @Override // app.quotes.model.ContentTimestampDao
    public Completable deleteQuoteById(String quoteId) {
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        // Runs an AppendSeenQuoteIdTransaction for the given id as one Realm transaction; the
        // returned Completable reports how it ends.
        return RealmExtensionsKt.executeTransactionCompletable(realm, new AppendSeenQuoteIdTransaction(quoteId));
    }

    @Override // app.quotes.model.ContentTimestampDao
    public Completable deleteAllQuotes() {
        return RealmExtensionsKt.executeTransactionCompletable(realm, new ClearSeenQuoteIdsTransaction());
    }

    @Override // app.quotes.model.ContentTimestampDao
    public Completable deleteByIds(List<String> quoteIds) {
        Intrinsics.checkParameterIsNotNull(quoteIds, "quoteIds");
        // The whole list goes to one ReplaceSeenQuoteIdsTransaction, so a single transaction
        // handles every id rather than one transaction per id.
        return RealmExtensionsKt.executeTransactionCompletable(realm, new ReplaceSeenQuoteIdsTransaction(quoteIds));
    }

    @Override // app.quotes.model.ContentTimestampDao
    public Completable setAuthorsTimestamp(long timestamp) {
        // The timestamp is handed to KeepFirstSeenQuoteIdsTransaction.
        return RealmExtensionsKt.executeTransactionCompletable(realm, new KeepFirstSeenQuoteIdsTransaction(timestamp));
    }

    @Override // app.quotes.model.ContentTimestampDao
    public Flowable<String[]> getAllIds() {
        // Gets or creates the status row, streams its changes, and on each emission switches to
        // the result of a CreateQuoteStatusTransaction. With switchMapSingle, a newer emission
        // replaces the pending single.
        Flowable<String[]> flowable = RealmExtensionsKt.getOrCreateAsync(realm, QuoteStatus.class).flatMapPublisher(ToFlowable.instance).switchMapSingle(new Function<QuoteStatus, Single>() {
            @Override // io.reactivex.functions.Function
            public final Single apply(QuoteStatus quoteStatus) {
                Intrinsics.checkParameterIsNotNull(quoteStatus, "it");
                // On each change the ids are read again from the Realm with SeenQuoteIdsMapper.
                // The emitted QuoteStatus is only checked for null and is not read.
                return RealmExtensionsKt.executeForResultAsync(RealmSyncRepository.getRealm(RealmSyncRepository.this), new SeenQuoteIdsMapper());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flowable, "realm.getOrCreateAsync(Q…y()\n          )\n        }");
        return flowable;
    }

    @Override // app.quotes.model.ContentTimestampDao
    public Completable setCategoriesTimestamp(long timestamp) {
        // The timestamp is passed to SetLastUpdateTimeTransaction.
        return RealmExtensionsKt.executeTransactionCompletable(realm, new SetLastUpdateTimeTransaction(timestamp));
    }

    @Override // app.quotes.model.ContentTimestampDao
    public Completable trimToSize(int size) {
        // The size is handed to TrimSeenQuoteIdsTransaction, which decides how many entries
        // remain.
        return RealmExtensionsKt.executeTransactionCompletable(realm, new TrimSeenQuoteIdsTransaction(size));
    }

    @Override // app.quotes.model.ContentTimestampDao
    public Single<Long> getLatestTimestamp() {
        // Emits a single value, the lastUpdateTime of the status object fetched with
        // getOrCreateAsync, read through the property reference wrapped as an RxJava Function.
        Single<Long> single = RealmExtensionsKt.getOrCreateAsync(realm, QuoteStatus.class).map(new PropertyFunctionMapper(LastUpdateTimeAccessor.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(single, "realm.getOrCreateAsync(Q…tusRealm::lastUpdateTime)");
        return single;
    }
}
