package com.gmail.legendaryquotesapp.io.editor.repository.remote;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectResponse;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectSyncRepository;
import com.gmail.legendaryquotesapp.io.editor.dto.GetProjectDto;
import com.gmail.legendaryquotesapp.io.editor.dto.ShareProjectDto;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.Map;

import app.functions.gson.GsonKt;

import app.functions.gson.Gson;

import j.a.RxFirebaseFunctions;

import m.a.b;
import m.a.d0.c.AndroidSchedulers;
import m.a.y;

import org.jetbrains.annotations.NotNull;

import p.b0.h0;
import p.v_2;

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
    return RxFirebaseFunctions.b(firebaseFunctions, "shareStockProject", h0.c(v_2.a("project",
      gson.k(gson.t(shareDTO), Map.class))
    )).t().J(m.a.o0.a.c()).B(AndroidSchedulers.mainThread());
  }

  @Override
  public @NotNull y<EditorProjectResponse> downloadProject(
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
      }).D(m.a.o0.a.c()).w(AndroidSchedulers.mainThread());
  }
}
