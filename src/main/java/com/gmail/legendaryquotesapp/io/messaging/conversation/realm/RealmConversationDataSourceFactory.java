package com.gmail.legendaryquotesapp.io.messaging.conversation.realm;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() takes a Realm from the provider, so the Realm's lifetime and thread
 * depend on that provider's scope.
 */
public final class RealmConversationDataSourceFactory implements Factory<RealmConversationDataSource> {
  private final Provider<Realm> realmProvider;

  public RealmConversationDataSourceFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmConversationDataSource get() {
    return new RealmConversationDataSource(realmProvider.get());
  }

  public static RealmConversationDataSourceFactory create(Provider<Realm> realmProvider) {
    return new RealmConversationDataSourceFactory(realmProvider);
  }
}
