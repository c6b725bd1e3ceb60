/*
 * Fetches the latest trends by calling the Firebase callable function getLatestTrends with a
 * one-entry map holding the locale. The callable's result is then parsed into
 * GetLatestTrendsResponse with the injected Gson. An empty parse result becomes an
 * EmptyResultException, so the Single fails with an error rather than emitting null. The call is
 * subscribed on the io scheduler, and results are delivered on the Android main thread.
 */
package app.trends.repository.firebase;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.gson.Gson;

import app.functions.gson.GsonKt;
import app.query.EmptyResultException;
import app.trends.GetLatestTrendsResponse;
import app.trends.TrendsApi;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public final class FirebaseTrendsApi
  implements TrendsApi
{
  private final FirebaseFunctions firebaseFunctions;
  private final Gson gson;
  
  public FirebaseTrendsApi(FirebaseFunctions firebaseFunctions, Gson gson)
  {
    Intrinsics.checkParameterIsNotNull(firebaseFunctions, "firebaseFunctions");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    this.firebaseFunctions = firebaseFunctions;
    this.gson = gson;
  }
  
  // Accessor used by the anonymous mapping function below.
  public static final Gson getGson(FirebaseTrendsApi firebaseTrendsApi)
  {
    return firebaseTrendsApi.gson;
  }
  
  @Override
  public Single<GetLatestTrendsResponse> getLatestTrends(String paramString)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "locale");
    Single single = durdinapps.rxfirebase2.RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "getLatestTrends", MapsKt.mapOf(TuplesKt.to("locale", paramString))).map(new Function()
    {
      public final GetLatestTrendsResponse apply(HttpsCallableResult paramAnonymousHttpsCallableResult) throws Throwable
      {
        Intrinsics.checkParameterIsNotNull(paramAnonymousHttpsCallableResult, "it");
        // orNull yields null when parsing produces no value, and the check below turns that case
        // into an error.
        GetLatestTrendsResponse getLatestTrendsResponse = (GetLatestTrendsResponse)GsonKt.parseWithGson(paramAnonymousHttpsCallableResult, FirebaseTrendsApi.getGson(FirebaseTrendsApi.this), GetLatestTrendsResponse.class).orNull();
        if (getLatestTrendsResponse == null) {
          throw new EmptyResultException();
        }
        return getLatestTrendsResponse;
      }
      
      @Override
      public Object apply(Object o) throws Exception
      {
        // Bridges RxJava's untyped apply to the typed one. Exceptions.propagate rethrows runtime
        // exceptions and errors as they are and wraps other throwables unchecked, so the Single
        // reports them all as errors.
        try { return apply((HttpsCallableResult) o); } catch (Throwable t) { throw io.reactivex.exceptions.Exceptions.propagate(t); }
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(single, "RxFirebaseFunctions.getH…dSchedulers.mainThread())");
    return single;
  }
}
