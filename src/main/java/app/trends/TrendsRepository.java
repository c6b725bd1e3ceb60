/*
 * Single entry point for trends, combining the remote fetch with the local store operations. Reads
 * are exposed as Observable rather than the Flowable used by TrendsDatabase.
 */
package app.trends;

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend;
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.gmail.legendaryquotesapp.usecase.trends.change.TrendAction;

import app.collections.changes.ObservableCollection;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public abstract interface TrendsRepository
{
  /**
   * The implementation passes this argument on as the locale of the remote request.
   */
  public abstract Single<GetLatestTrendsResponse> getLatestTrends(String paramString);
  
  public abstract Completable insertTrendEntries(List<? extends ResourceTrend> paramList);
  
  public abstract Observable<Map<String, ResourceTrendInfo>> getTrendsByResource(TrendType trendType, TrendResourceType trendResourceType);
  
  public abstract Completable recordTrendAction(TrendResourceType trendResourceType, TrendType trendType, String resourceId, TrendAction action);
  
  public abstract Observable<String[]> getTrendingResourceIds(TrendType trendType, TrendResourceType trendResourceType);
  
  public abstract ObservableCollection<? extends List<ResourceTrend>> getTrendingResources(TrendType trendType, TrendResourceType trendResourceType);
}
