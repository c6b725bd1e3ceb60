package app.trends.repository.firebase;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import app.functions.gson.Gson;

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

import p.b0.h0;

/**
 * Fetches trends by calling the getLatestTrends Firebase callable function and parsing its result
 * with Gson.
 */
public final class FirebaseTrendsApi
  implements TrendsApi
{
  private final FirebaseFunctions firebaseFunctions;
  private final Gson gson;
  
  public FirebaseTrendsApi(FirebaseFunctions firebaseFunctions, Gson gson)
  {
    Intrinsics.h(firebaseFunctions, "firebaseFunctions");
    Intrinsics.h(gson, "gson");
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
    Intrinsics.h(paramString, "locale");
    // Sends a single "locale" parameter to the callable.
    Single single = j.a.b.b(firebaseFunctions, "getLatestTrends", h0.c(TuplesKt.to("locale", paramString))).map(new Function()
    {
      public final GetLatestTrendsResponse apply(HttpsCallableResult paramAnonymousHttpsCallableResult) throws Exception
      {
        Intrinsics.h(paramAnonymousHttpsCallableResult, "it");
        // If parsing yields null, the Single fails with EmptyResultException instead of emitting
        // null, which RxJava forbids.
        GetLatestTrendsResponse getLatestTrendsResponse = (GetLatestTrendsResponse)GsonKt.parseWithGson(paramAnonymousHttpsCallableResult, FirebaseTrendsApi.getGson(FirebaseTrendsApi.this), GetLatestTrendsResponse.class).f();
        if (getLatestTrendsResponse == null) {
          throw new EmptyResultException();
        }
        return getLatestTrendsResponse;
      }
      
      // Bridge from the raw Function interface to the typed apply above.
      @Override
      public Object apply(Object o) throws Exception
      {
        return apply((HttpsCallableResult) o);
      }
    }).D(Schedulers.c()).w(AndroidSchedulers.mainThread());
    Intrinsics.d(single, "RxFirebaseFunctions.getH…dSchedulers.mainThread())");
    return single;
  }
}
