/*
 * Local storage contract for trends. It writes ranked trend entries and recorded trend actions as
 * Completables. It reads back per-resource trend info, trending ids or full trending records as
 * streams, each filtered by trend type and resource type.
 */
package app.trends;

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend;
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.gmail.legendaryquotesapp.usecase.trends.change.TrendAction;

import app.collections.changes.ObservableCollection;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public abstract interface TrendsDatabase
{
  public abstract Completable insertTrendEntries(List<? extends ResourceTrend> paramList);
  
  public abstract Flowable<Map<String, ResourceTrendInfo>> getTrendsByResource(TrendType trendType, TrendResourceType trendResourceType);
  
  public abstract Completable recordTrendAction(TrendResourceType trendResourceType, TrendType trendType, String resourceId, TrendAction action);
  
  public abstract Flowable<String[]> getTrendingResourceIds(TrendType trendType, TrendResourceType trendResourceType);
  
  /**
   * Unlike the other reads, this returns the project's ObservableCollection rather than a
   * Flowable, so callers consume it through that type.
   */
  public abstract ObservableCollection<? extends List<ResourceTrend>> getTrendingResources(TrendType trendType, TrendResourceType trendResourceType);
}
