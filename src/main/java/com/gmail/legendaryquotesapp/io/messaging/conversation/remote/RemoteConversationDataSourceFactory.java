package com.gmail.legendaryquotesapp.io.messaging.conversation.remote;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new data source from the current provider values, so
 * instances are not shared.
 */
public final class RemoteConversationDataSourceFactory implements Factory<RemoteConversationDataSource> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Gson> gsonProvider;

  public RemoteConversationDataSourceFactory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Gson> gsonProvider) {
    this.functionsProvider = functionsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteConversationDataSource get() {
    return new RemoteConversationDataSource(functionsProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that generated component code uses to build the factory.
   */
  public static RemoteConversationDataSourceFactory create(
      Provider<FirebaseFunctions> functionsProvider, Provider<Gson> gsonProvider) {
    return new RemoteConversationDataSourceFactory(functionsProvider, gsonProvider);
  }
}
