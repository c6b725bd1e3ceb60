/*
 * Calls two Firebase callable functions to share and fetch editor projects. Each request DTO is
 * turned into a Map by serialising it to JSON with the injected Gson and parsing that text back as
 * a Map, so the callable receives plain map data. uploadProject targets shareStockProject and
 * discards the function's answer. downloadProject targets getProjects and converts the answer into
 * an EditorProjectResponse.
 */
package com.gmail.legendaryquotesapp.io.editor.repository.remote;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectResponse;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectSyncRepository;
import com.gmail.legendaryquotesapp.io.editor.dto.GetProjectDto;
import com.gmail.legendaryquotesapp.io.editor.dto.ShareProjectDto;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.Map;

import app.functions.gson.GsonKt;

import com.google.gson.Gson;

import durdinapps.rxfirebase2.RxFirebaseFunctions;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class FirebaseEditorProjectApi implements EditorProjectSyncRepository {

  private final FirebaseFunctions firebaseFunctions;
  private final Gson gson;

  public FirebaseEditorProjectApi(@NotNull FirebaseFunctions firebaseFunctions,
    @NotNull Gson gson) {
    this.firebaseFunctions = firebaseFunctions;
    this.gson = gson;
  }

  @Override
  public @NotNull Completable uploadProject(@NotNull ShareProjectDto shareDTO) {
    // The DTO is nested under the "project" key, the call's result is dropped, and work
    // runs on the io scheduler with completion delivered on the Android main thread.
    return RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "shareStockProject", MapsKt.mapOf(TuplesKt.to("project",
      gson.fromJson(gson.toJson(shareDTO), Map.class))
    )).ignoreElement().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public @NotNull Single<EditorProjectResponse> downloadProject(
    @NotNull GetProjectDto getDTO) {
    // Unlike the upload, this map is sent as the whole request data rather than nested under a
    // key.
    return RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "getProjects", gson.fromJson(gson.toJson(getDTO), Map.class))
      .map(result -> {
        // orNull turns an absent parse result into null, and the throw below then ends the Single
        // with an IllegalArgumentException error instead of emitting null.
        EditorProjectResponse response =
          GsonKt.parseWithGson(result, gson, EditorProjectResponse.class).orNull();
        if (response == null) {
          throw new IllegalArgumentException("Unexpected empty result");
        }
        return response;
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}
