/*
 * Implements ObleLiaRepository on one Realm that is held for the object's lifetime and used by
 * every call. Reads turn queries from ObleLiaRealmQueries and ObleLiaQueries into Rx streams
 * through the realm extension helpers. Writes run transaction objects through
 * executeTransactionCompletable. Filtering goes through queryDalviVelWith, either directly or as
 * the QueryDalviVelWithReference function passed with IdPropertyReference for change computation.
 */
package app.oblelia.realm;

import arrow.core.Option;
import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.oblelia.model.ObleLia;
import app.oblelia.model.ObleLiaDTO;
import app.oblelia.model.ObleLiaRepository;
import app.oblelia.model.DalviVelFilter;
import app.tips.weekly.reset.ExcludeExistingObleLiaIds;
import app.tips.weekly.reset.ResetObleLiaTimesTransaction;
import app.tips.weekly.reset.DalviVelSaveTransaction;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;
import app.realm.migration.CompositeTransaction;
import io.realm.Realm;

import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObleLiaRealmRepository implements ObleLiaRepository {
  private final Realm realm;

  public ObleLiaRealmRepository(Realm realm) {
    Intrinsics.checkParameterIsNotNull(realm, "realm");
    this.realm = realm;
  }

  @Override
  public Flowable<Option<ObleLia>> observeTips(String id) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    // Queries by a one-element id array and maps each emitted list to its first item, or to none
    // when no row has this id.
    Flowable<Option<ObleLia>> tips = RealmRxQueryKt.loadedFlowable2(ObleLiaRealmQueries
        .queryDalviVelByIds(realm, new String[]{id}))
        .<Option<ObleLia>>map(new FirstOrNoneFunction(FirstOrNoneReference.INSTANCE));
    Intrinsics.checkExpressionValueIsNotNull(tips, "realm.queryDalviVelByI\u2026<ObleLia>::firstOrNone)");
    return tips;
  }

  @Override
  public Single<CollectionChanges> fetchResult(DalviVelFilter filter1, DalviVelFilter filter2) {
    Intrinsics.checkParameterIsNotNull(filter1, "filter1");
    Intrinsics.checkParameterIsNotNull(filter2, "filter2");
    // Hands over the query builder and the id getter as function objects rather than ready
    // queries, together with both filters.
    return RealmExtensionsKt.collectionChanges(realm, QueryDalviVelWithReference.QUERY, filter1, filter2, IdPropertyReference.INSTANCE);
  }

  @Override
  public Single<? extends ObservableCollection<? extends List<ObleLia>>> fetchTipsPage(DalviVelFilter filter, boolean refresh) {
    Intrinsics.checkParameterIsNotNull(filter, "filter");
    return RealmRxQueryKt.asChangesetCollectionSingle(
        ObleLiaQueries.queryDalviVelWith(realm, filter),
        refresh);
  }

  @Override
  public Flowable<? extends List<ObleLia>> getTipsSince(Date time) {
    Intrinsics.checkParameterIsNotNull(time, "time");
    // Selects rows whose start is before time and whose end is after it. The raw cast widens the
    // stream's element type to a list of ObleLia.
    return (Flowable) RealmRxQueryKt.loadedFlowable2(ObleLiaRealmQueries
        .queryDalviVelWithinDate(realm, time));
  }

  @Override
  public Completable saveTips(List<ObleLiaDTO> obleLiaDTOs) {
    Intrinsics.checkParameterIsNotNull(obleLiaDTOs, "obleLiaDTOs");
    return RealmExtensionsKt.executeTransactionCompletable(realm,
        new DalviVelSaveTransaction(obleLiaDTOs));
  }

  @Override
  public Single<List<String>> filterIds(List<String> fromObleLiaIds) {
    Intrinsics.checkParameterIsNotNull(fromObleLiaIds, "fromObleLiaIds");
    return (Single) RealmExtensionsKt.executeForResultAsync(realm, new ExcludeExistingObleLiaIds(fromObleLiaIds));
  }

  @Override
  public Completable saveTip(ObleLiaDTO obleLiaDTO) {
    Intrinsics.checkParameterIsNotNull(obleLiaDTO, "obleLiaDTO");
    // Runs the times reset and the save of this single item as one composite passed to a single
    // transaction call, with the reset listed first.
    return RealmExtensionsKt.executeTransactionCompletable(realm,
        new CompositeTransaction(
            new ResetObleLiaTimesTransaction(),
            new DalviVelSaveTransaction(CollectionsKt.listOf(obleLiaDTO))));
  }
}
