/*
 * Realm-backed WidgetRepository. Reads come back as Rx streams built from the query helpers.
 * Writes run this package's transaction classes through executeTransactionCompletable,
 * executeIgnoringResult or deleteFromRealm. Every operation uses the single Realm given to the
 * constructor.
 */
package app.widget.realm;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;
import app.widget.model.RealmWidgetProperties;
import app.widget.model.WidgetRepository;
import app.widget.model.WidgetSettings;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public final class WidgetRepositoryImpl implements WidgetRepository {
  private final Realm realm;

  public WidgetRepositoryImpl(Realm realm) {
    this.realm = realm;
  }

  @Override
  public Flowable<WidgetSettings> getWidgetById(int widgetId) {
    // Empty results are removed before FirstWidgetFunction runs, because first() would throw on
    // them. A missing id therefore produces no item instead of an error.
    return RealmRxQueryKt.loadedFlowable(WidgetQueriesKt.queryWidgetById(realm, widgetId))
        .filter(new PredicateAdapter<RealmResults<RealmWidgetProperties>>(NotEmptyPredicate.INSTANCE))
        .map(new ResultFunctionAdapter<RealmResults<RealmWidgetProperties>, WidgetSettings>(
            FirstWidgetFunction.INSTANCE));
  }

  @Override
  public Single<? extends WidgetSettings> getWidgetByIdOrInsert(int widgetId) {
    // If the lookup completes empty, a default row is inserted and the same query runs again.
    // toSingle turns a still-empty second lookup into an error.
    return RealmRxQueryKt.findFirstLoaded(WidgetQueriesKt.queryWidgetById(realm, widgetId))
        .switchIfEmpty(
            RealmExtensionsKt.executeTransactionCompletable(realm, new InsertWidgetTransaction(widgetId))
                .andThen(RealmRxQueryKt.findFirstLoaded(WidgetQueriesKt.queryWidgetById(realm, widgetId)).toSingle())
        );
  }

  @Override
  public Completable updateDimensions(
      int widgetId,
      int minWidth,
      int minHeight,
      int maxWidth,
      int maxHeight
  ) {
    return RealmExtensionsKt.executeTransactionCompletable(
        realm,
        new SetDimensionsTransaction(widgetId, minWidth, minHeight, maxWidth, maxHeight)
    );
  }

  /**
   * The raw cast lets the stream of RealmWidgetProperties results be typed as lists of
   * WidgetSettings, which that class implements.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Flowable<? extends List<WidgetSettings>> getAllWidgets() {
    return (Flowable) RealmRxQueryKt.loadedFlowable(WidgetQueriesKt.queryWidgetProperties(realm));
  }

  @Override
  public Single<Integer> getFirstWidgetIdByProject(String projectId) {
    // Emits the number of widgets connected to projectId, not a widget id. Only the first count
    // from countAsync is taken, and a stream that ends with no count fails with an error.
    return RealmRxQueryKt.countAsync(WidgetQueriesKt.queryWidgetsWithConnectedProject(realm, projectId))
        .firstOrError();
  }

  @Override
  public Completable setWidgetProjectId(int widgetId, String projectId) {
    return RealmExtensionsKt.executeTransactionCompletable(realm, new SetProjectIdTransaction(widgetId, projectId));
  }

  @Override
  public Completable clearProjectWidgets(String projectId) {
    // Unlike the other writes, this goes through executeIgnoringResult, because
    // ClearProjectIdTransaction is a Kotlin function returning Unit rather than a
    // Realm.Transaction.
    return RealmExtensionsKt.executeIgnoringResult(realm, new ClearProjectIdTransaction(projectId));
  }

  @Override
  public Completable deleteWidgets(List<Integer> widgetIds) {
    return RealmExtensionsKt.deleteFromRealm(realm, new WidgetsByIdsQuery(widgetIds));
  }

  @Override
  public Completable deleteAllWidgets() {
    return RealmExtensionsKt.deleteFromRealm(realm, AllWidgetsQuery.INSTANCE);
  }

}
