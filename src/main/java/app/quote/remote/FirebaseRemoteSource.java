/*
 * Implements the remote user source by calling Firebase HTTPS callable functions by name with a
 * parameter map, and subscribes to push topics through Firebase Messaging. Each callable call is
 * subscribed on the io scheduler and delivers on the Android main thread, so subscribers get their
 * callbacks there. The Completable methods drop the callable's result. The two Single methods
 * parse the result with the injected Gson into a QuotesResponse. The map keys are the names the
 * server functions read, so renaming a key changes what that call sends.
 */
package app.quote.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import arrow.core.Option;

import app.functions.gson.GsonKt;
import app.quotes.model.QuotesResponse;
import app.user.BlockedContent;
import app.user.RemoteSource;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.gson.Gson;

import app.sync.firebase.FirebaseQuotesKt;
import app.sync.firebase.FirebaseQuotesResponse;
import com.google.firebase.messaging.FirebaseMessaging;

import durdinapps.rxfirebase2.RxFirebaseFunctions;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class FirebaseRemoteSource implements RemoteSource {
  private final FirebaseFunctions firebaseFunctions;
  private final Gson gson;

  public FirebaseRemoteSource(FirebaseFunctions firebaseFunctions, Gson gson) {
    this.firebaseFunctions = firebaseFunctions;
    this.gson = gson;
  }

  /**
   * Sends both uids and isNew to "mergeUsers". The Completable completes when the call succeeds
   * and carries its error if it fails.
   */
  @NonNull @Override public Completable migrateUser(@NonNull String previousUid, @NonNull String currentUid, boolean isNew) {
    Map<String, Object> params = MapsKt.mapOf(
        TuplesKt.to("previousUid", previousUid),
        TuplesKt.to("currentUid", currentUid),
        TuplesKt.to("isNew", isNew)
    );
    return RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "mergeUsers", params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .ignoreElement();
  }

  @NonNull @Override public Completable registerInstanceId(@NonNull String instanceId) {
    return RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "registerInstanceId", MapsKt.mapOf(TuplesKt.to("instanceId", instanceId)))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .ignoreElement();
  }

  /**
   * persistInUserData is sent as false on every call.
   */
  @NonNull @Override public Completable setLiked(@NonNull List<String> quoteIds, boolean isLiked) {
    Map<String, Object> params = MapsKt.mapOf(
        TuplesKt.to("quoteIds", quoteIds),
        TuplesKt.to("isLiked", isLiked),
        TuplesKt.to("persistInUserData", Boolean.FALSE)
    );
    return RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "likeQuote", params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .ignoreElement();
  }

  /**
   * Passes null as the call data instead of a parameter map.
   */
  @NonNull @Override public Completable unregisterInstanceId() {
    return RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "unregisterInstanceId", null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .ignoreElement();
  }

  @NonNull @Override
  public Single<QuotesResponse> getPersonalizedContent(
      @NonNull List<String> quoteIds,
      @NonNull List<String> authorIds,
      @NonNull List<String> userCategoryIds,
      @Nullable String message,
      boolean isBlocked
  ) {
    // message may be null; the key is still put into the map, with a null value.
    Map<String, Object> params = MapsKt.mapOf(
        TuplesKt.to("quoteIds", quoteIds),
        TuplesKt.to("authorIds", authorIds),
        TuplesKt.to("categoryIds", userCategoryIds),
        TuplesKt.to("message", message),
        TuplesKt.to("isBlocked", isBlocked),
        TuplesKt.to("persistInUserData", Boolean.FALSE)
    );
    // Calls "dislikeQuote" and parses the result into an optional BlockedContent. BlockedIdsMapper
    // then turns an absent payload into a response with empty lists.
    return RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "dislikeQuote", params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new Function<HttpsCallableResult, Option<BlockedContent>>() {
          @Override
          public Option<BlockedContent> apply(
              HttpsCallableResult it) {
            return GsonKt.parseWithGson(it, gson, BlockedContent.class);
          }
        })
        .map(BlockedIdsMapper.instance);
  }

  /** Subscribes this device to each topic's push messages; force has no effect on subscriptions. */
  @NonNull @Override public Completable subscribeTopics(@NonNull List<String> topics, boolean force) {
    // The loop runs only when the Completable is subscribed, on the subscriber's thread, since no
    // scheduler is set. It completes once every subscribeToTopic call has been made, without
    // waiting on the tasks they return.
    return Completable.fromAction(() -> {
      for (String topic : topics) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
      }
    });
  }

  @NonNull @Override
  public Single<QuotesResponse> fetchUserStatus(@NonNull List<String> disabledExperiments,
      @NonNull List<String> enabledExperiments, @NonNull List<String> abusedFeatures,
      @NonNull String language, boolean testMode) {
    // The language argument is sent under the key "locale".
    Map<String, Object> params = MapsKt.mapOf(
        TuplesKt.to("disabledExperiments", disabledExperiments),
        TuplesKt.to("enabledExperiments", enabledExperiments),
        TuplesKt.to("abusedFeatures", abusedFeatures),
        TuplesKt.to("locale", language),
        TuplesKt.to("testMode", testMode)
    );
    // If parsing yields None, orNull hands null to parseQuotesResponse.
    return RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "getUserStatus", params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(it -> FirebaseQuotesKt.parseQuotesResponse(
            GsonKt.parseWithGson(it, gson, FirebaseQuotesResponse.class).orNull()));
  }
}
