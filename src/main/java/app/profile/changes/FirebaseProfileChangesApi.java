/*
 * Sends the stored profile changes and fetches the profile through two Firebase callable
 * functions, each call wrapped as a Single that runs on the io scheduler. postChanges turns the
 * request's updated data into plain maps before putting it next to the instance id. Both methods
 * hand the callable's result to parseNonNull, with Gson and the expected response class.
 */
package app.profile.changes;

import app.rx.functions.CallableParsersKt;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import durdinapps.rxfirebase2.RxFirebaseFunctions;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * ProfileChangesApi over the callables postProfileChanges and getProfile. The changes travel as plain
 * maps (category to group to [{id, payload}]), the form callable data takes.
 */
public final class FirebaseProfileChangesApi implements ProfileChangesApi {
  public static final String POST_PROFILE_CHANGES = "postProfileChanges";
  public static final String GET_PROFILE = "getProfile";

  private final FirebaseFunctions firebaseFunctions;
  private final Gson gson;

  public FirebaseProfileChangesApi(FirebaseFunctions firebaseFunctions, Gson gson) {
    Intrinsics.checkParameterIsNotNull(firebaseFunctions, "firebaseFunctions");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    this.firebaseFunctions = firebaseFunctions;
    this.gson = gson;
  }

  @Override
  public Single<ProfileChangesResponse> postChanges(ProfileChangesRequest profileChangesRequest) {
    Intrinsics.checkParameterIsNotNull(profileChangesRequest, "profileChangesRequest");
    Map<String, Object> params = new HashMap<>();
    params.put("instanceId", profileChangesRequest.getInstanceId());
    // Writing the data to JSON and reading it back as a Map turns typed objects into nested maps,
    // lists, strings, numbers and booleans that callable parameters can carry; Gson reads every
    // JSON number in such a Map back as a Double, so an integer 3 arrives as 3.0.
    params.put("updatedData", gson.fromJson(gson.toJson(profileChangesRequest.getUpdatedData()), Map.class));
    return CallableParsersKt.parseNonNull(
            RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, POST_PROFILE_CHANGES, params),
            gson, ProfileChangesResponse.class)
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Single<GetProfileResponse> getProfile(String instanceId) {
    // Unlike postChanges, the parameters here are built directly as a one-entry map, since the
    // instance id is already a plain string.
    return CallableParsersKt.parseNonNull(
            RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, GET_PROFILE,
                MapsKt.mapOf(TuplesKt.to("instanceId", instanceId))),
            gson, GetProfileResponse.class)
        .subscribeOn(Schedulers.io());
  }
}
