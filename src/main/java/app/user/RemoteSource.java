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
}
