/*
 * Fetches media lists by calling the "getMedia" Firebase callable function and turns each reply
 * into a MediaResponse. Both fetch paths go through callMediaFunction, which adds the media type
 * as its ordinal and runs the call on the io scheduler. The result is then decoded with the
 * injected Gson, converted by FirebaseMediaParser and delivered on the Android main thread. When
 * parseWithGson yields no value, the getOrElse fallback throws MediaResponseAbsentException inside
 * map, and the Single reports it as an error. A malformed record shows up as the parser's
 * IllegalArgumentException.
 */
package app.media.impl.firebase;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.gson.Gson;

import app.functions.gson.GsonKt;
import app.query.QueryRepository;
import app.media.model.MediaResponse;
import app.media.model.MediaType;

import durdinapps.rxfirebase2.RxFirebaseFunctions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseMediaService implements QueryRepository {


  private final FirebaseFunctions functions;
  private final Gson gson;

  public FirebaseMediaService(FirebaseFunctions firebaseFunctions, Gson gson) {
    Intrinsics.checkParameterIsNotNull(firebaseFunctions, "firebaseFunctions");
    Intrinsics.checkParameterIsNotNull(gson, "gson");

      this.functions = firebaseFunctions;
      this.gson = gson;

  }

  /**
   * Static accessor that the anonymous mapping functions use to read the private gson field.
   */
  public static final Gson access$getGson$p(FirebaseMediaService service) {
    return service.gson;
  }

  /**
   * Builds the callable's arguments: a null params map is treated as empty, and the type ordinal
   * is added under "type", so PODCAST sends 0. MapsKt.plus returns a new map in which this pair
   * replaces any "type" key the caller supplied.
   */
  private final Single<HttpsCallableResult> callMediaFunction(MediaType type, Map<String, ?> params) {
    Map hashMap = (Map)(params == null ? new HashMap<String, Object>() : params);

    Map typeParams = MapsKt.plus(hashMap, TuplesKt.to("type", type.ordinal()));

    //get the https response
    Single<HttpsCallableResult> response = RxFirebaseFunctions.getHttpsCallable(functions, "getMedia", typeParams).subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(response, "RxFirebaseFunctions.getH…scribeOn(Schedulers.io())");
    Single<HttpsCallableResult> httpsCallable = response;
    return httpsCallable;
  }

  /**
   * Fetches a type without a token; a reply that cannot be decoded is reported through
   * MediaErrorThrower.
   */
  @Override
  public Single<MediaResponse> fetch(MediaType type) {
    Intrinsics.checkParameterIsNotNull(type, "type");

    Single firebaseResponse = this.callMediaFunction(type, null).map(new Function<HttpsCallableResult, FirebaseMediaResponse>() {
      @Override
      public final FirebaseMediaResponse apply(HttpsCallableResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        return arrow.core.OptionKt.getOrElse(GsonKt.parseWithGson(result, FirebaseMediaService.access$getGson$p(FirebaseMediaService.this), FirebaseMediaResponse.class), MediaErrorThrower.INSTANCE);
      }
    });

    ParseMediaResponseFunction parseFunction = ParseMediaResponseFunction.INSTANCE;
    Object mapper = parseFunction;

    if (parseFunction != null) {
      // Wraps the Kotlin function object so that RxJava's map can call it.
      mapper = new RxFunctionAdapter(parseFunction);
    }

    Single mediaResponse = firebaseResponse.map((Function)mapper).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(mediaResponse, "httpsCallable\n        .m…dSchedulers.mainThread())");
    return mediaResponse;
  }

  /**
   * Uses the same pipeline as fetch, but sends the given token under "token" and reports decode
   * failures through TokenMediaErrorThrower. The token is not null-checked, so a null token goes
   * into the map unchanged.
   */
  @Override
  public Single<MediaResponse> fetchFiltered(MediaType type, String token) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    Single firebaseResponse = this.callMediaFunction(type, MapsKt.mapOf(TuplesKt.to("token", token))).map(new Function<HttpsCallableResult, FirebaseMediaResponse>() {
      @Override
      public final FirebaseMediaResponse apply(HttpsCallableResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        return arrow.core.OptionKt.getOrElse(GsonKt.parseWithGson(result, FirebaseMediaService.access$getGson$p(FirebaseMediaService.this), FirebaseMediaResponse.class), TokenMediaErrorThrower.INSTANCE);
      }
    });
    ParseMediaFunction parseFunction = ParseMediaFunction.INSTANCE;
    Object mapper = parseFunction;
    if(parseFunction!=null){
      mapper = new RxFunctionAdapter(parseFunction);
    }
   
    //Convert From FirebaseMediaResponse type to Media Responce type
    Single filteredResponse = firebaseResponse.map((Function)mapper).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(filteredResponse, "getFunctionCallable(type…dSchedulers.mainThread())");

    return filteredResponse;
  }
}
