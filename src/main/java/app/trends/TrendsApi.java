/*
 * Remote source that returns the latest trends for a given string as a single asynchronous result.
 */
package app.trends;

import io.reactivex.Single;

public abstract interface TrendsApi
{
  public abstract Single<GetLatestTrendsResponse> getLatestTrends(String paramString);
}
