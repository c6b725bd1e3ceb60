package com.gmail.legendaryquotesapp.io.editor.repository.remote;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectResponse;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectSyncRepository;
import com.gmail.legendaryquotesapp.io.editor.dto.GetProjectDto;
import com.gmail.legendaryquotesapp.io.editor.dto.ShareProjectDto;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.Map;

import app.functions.gson.GsonKt;

import app.functions.gson.Gson;

import durdinapps.rxfirebase2.RxFirebaseFunctions;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

/**
 * Calls Firebase callable functions by name, sending each DTO after a round trip through Gson into
 * a Map.
 */
public final class FirebaseEditorProjectApi implements EditorProjectSyncRepository {

  private final FirebaseFunctions firebaseFunctions;
  private final Gson gson;

  public FirebaseEditorProjectApi(@NotNull FirebaseFunctions firebaseFunctions,
    @NotNull Gson gson) {
    this.firebaseFunctions = firebaseFunctions;
    this.gson = gson;
  }

  @Override
  public @NotNull b uploadProject(@NotNull ShareProjectDto shareDTO) {
    // The DTO is nested under the "project" key, the call's result is dropped by t(), and work
    // runs on m.a.o0.a.c() with completion delivered on the Android main thread.
    return RxFirebaseFunctions.b(firebaseFunctions, "shareStockProject", MapsKt.c(TuplesKt.a("project",
      gson.k(gson.t(shareDTO), Map.class))
    )).t().J(io.reactivex.schedulers.Schedulers.io()).B(AndroidSchedulers.mainThread());
  }

  @Override
  public @NotNull Single<EditorProjectResponse> downloadProject(
    @NotNull GetProjectDto getDTO) {
    // Unlike uploadProject, the DTO map is sent as the top-level payload rather than wrapped under
    // a key.
    return RxFirebaseFunctions.b(firebaseFunctions, "getProjects", gson.k(gson.t(getDTO), Map.class))
      .v(result -> {
        EditorProjectResponse response =
          GsonKt.parseWithGson(result, gson, EditorProjectResponse.class).f();
        // A result that parses to nothing is turned into an error on the stream instead of being
        // emitted as null.
        if (response == null) {
          throw new IllegalArgumentException("Unexpected empty result");
        }
        return response;
      }).D(io.reactivex.schedulers.Schedulers.io()).w(AndroidSchedulers.mainThread());
  }
}
