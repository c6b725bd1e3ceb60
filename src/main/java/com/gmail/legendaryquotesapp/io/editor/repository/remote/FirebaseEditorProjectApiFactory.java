/*
 * Dagger factory for FirebaseEditorProjectApi. Each get call reads a FirebaseFunctions and a Gson
 * from their providers and builds a new api object with them, with no caching in this class, while
 * the static create method only wraps the constructor.
 */
package com.gmail.legendaryquotesapp.io.editor.repository.remote;

import com.google.firebase.functions.FirebaseFunctions;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEditorProjectApiFactory implements Factory<FirebaseEditorProjectApi> {
  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;
  private final Provider<Gson> gsonProvider;

  public FirebaseEditorProjectApiFactory(Provider<FirebaseFunctions> firebaseFunctionsProvider,
    Provider<Gson> gsonProvider) {
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static FirebaseEditorProjectApiFactory create(
      Provider<FirebaseFunctions> firebaseFunctionsProvider, Provider<Gson> gsonProvider) {
    return new FirebaseEditorProjectApiFactory(firebaseFunctionsProvider, gsonProvider);
  }

  @Override
  public FirebaseEditorProjectApi get() {
    return new FirebaseEditorProjectApi(firebaseFunctionsProvider.get(), gsonProvider.get());
  }
}
