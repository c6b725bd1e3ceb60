package app.user;

import app.quotes.model.QuotesResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Remote data source of {@link User}s.
 */
public interface RemoteSource {
  /**
   * Remote operations on the user's account; every call reports its result through an RxJava type.
   */
  Completable subscribeTopics(List<String> topics, boolean force);

  Single<QuotesResponse> fetchUserStatus(
      List<String> disabledExperiments,
      List<String> enabledExperiments,
      List<String> abusedFeatures,
      String language,
      boolean testMode);

  Completable registerInstanceId(String instanceId);

  Completable unregisterInstanceId();

  Completable migrateUser(String fromUid, String toUid, boolean force);

  /** Reports quotes liked or unliked, for the like trends. */
  Completable setLiked(List<String> quoteIds, boolean isLiked);

  /** Reports disliked (or blocked) quotes and authors; answers with other content for the user's categories. */
  Single<QuotesResponse> getPersonalizedContent(List<String> quoteIds, List<String> authorIds,
      List<String> userCategoryIds, String message, boolean isBlocked);
}
