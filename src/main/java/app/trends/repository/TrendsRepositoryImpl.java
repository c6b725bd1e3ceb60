/*
 * Implements the trends repository by delegating each call to one of two collaborators.
 * getLatestTrends goes to the remote TrendsApi, and every other method goes to the local
 * TrendsDatabase. Each public method first rejects null arguments through Kotlin's Intrinsics
 * checks, which throw before any delegate is touched. The two Flowable-returning database reads
 * are converted to Observable here, so backpressure ends at this layer. The Completable and
 * ObservableCollection results are returned unchanged.
 */
package app.trends.repository;

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend;
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.gmail.legendaryquotesapp.usecase.trends.change.TrendAction;

import app.collections.changes.ObservableCollection;
import app.trends.GetLatestTrendsResponse;
import app.trends.TrendsApi;
import app.trends.TrendsDatabase;
import app.trends.TrendsRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TrendsRepositoryImpl
  implements TrendsRepository
{
  private final TrendsDatabase trendsDB;
  private final TrendsApi trendsApi;
  
  public TrendsRepositoryImpl(TrendsDatabase trendsDB, TrendsApi trendsApi)
  {
    // A null collaborator fails here at construction, so the delegating methods can rely on both
    // fields being set.
    Intrinsics.checkParameterIsNotNull(trendsDB, "trendsDB");
    Intrinsics.checkParameterIsNotNull(trendsApi, "trendsApi");
    this.trendsDB = trendsDB;
    this.trendsApi = trendsApi;
  }
  
  @Override
  public Single<GetLatestTrendsResponse> getLatestTrends(String paramString)
  {
    // Nothing is cached or stored here. The caller gets the API's Single as it is, including
    // whatever schedulers the API applied.
    Intrinsics.checkParameterIsNotNull(paramString, "locale");
    return trendsApi.getLatestTrends(paramString);
  }
  
  @Override
  public Completable insertTrendEntries(List<? extends ResourceTrend> paramList)
  {
    Intrinsics.checkParameterIsNotNull(paramList, "trends");
    return trendsDB.insertTrendEntries(paramList);
  }
  
  @Override
  public Observable<Map<String, ResourceTrendInfo>> getTrendsByResource(TrendType paramTrendType, TrendResourceType paramTrendResourceType)
  {
    Intrinsics.checkParameterIsNotNull(paramTrendType, "trendType");
    Intrinsics.checkParameterIsNotNull(paramTrendResourceType, "trendResourceType");
    // toObservable requests an unbounded number of items from the Flowable, so emissions are
    // pushed downstream as fast as the database produces them.
    Observable<Map<String, ResourceTrendInfo>> observable=trendsDB.getTrendsByResource(paramTrendType, paramTrendResourceType).toObservable();
    // Throws if the conversion returned null, using the source expression as the message.
    Intrinsics.checkExpressionValueIsNotNull(observable, "trendsDB.getTrendsByReso…ourceType).toObservable()");
    return observable;
  }
  
  @Override
  public Completable recordTrendAction(TrendResourceType paramTrendResourceType, TrendType paramTrendType, String paramString, TrendAction paramTrendAction)
  {
    Intrinsics.checkParameterIsNotNull(paramTrendResourceType, "trendResourceType");
    Intrinsics.checkParameterIsNotNull(paramTrendType, "trendType");
    Intrinsics.checkParameterIsNotNull(paramString, "resourceId");
    Intrinsics.checkParameterIsNotNull(paramTrendAction, "action");
    // Arguments pass through in the order the database declares: resource type first, then trend
    // type. The read methods take these two the other way round, with trend type first.
    return trendsDB.recordTrendAction(paramTrendResourceType, paramTrendType, paramString, paramTrendAction);
  }
  
  @Override
  public Observable<String[]> getTrendingResourceIds(TrendType paramTrendType, TrendResourceType paramTrendResourceType)
  {
    Intrinsics.checkParameterIsNotNull(paramTrendType, "trendType");
    Intrinsics.checkParameterIsNotNull(paramTrendResourceType, "trendResourceType");
    Observable<String[]> observable=trendsDB.getTrendingResourceIds(paramTrendType, paramTrendResourceType).toObservable();
    Intrinsics.checkExpressionValueIsNotNull(observable, "trendsDB.getTrendingReso…ourceType).toObservable()");
    return observable;
  }
  
  @Override
  public ObservableCollection<? extends List<ResourceTrend>> getTrendingResources(TrendType paramTrendType, TrendResourceType paramTrendResourceType)
  {
    Intrinsics.checkParameterIsNotNull(paramTrendType, "trendType");
    Intrinsics.checkParameterIsNotNull(paramTrendResourceType, "trendResourceType");
    // Returned without conversion, so the collection type defined by the database reaches callers
    // directly.
    return trendsDB.getTrendingResources(paramTrendType, paramTrendResourceType);
  }
}
