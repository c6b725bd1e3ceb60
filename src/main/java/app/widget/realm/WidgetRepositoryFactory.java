/*
 * Dagger factory that creates a new WidgetRepositoryImpl on every get(). Each call passes whatever
 * Realm the provider returns at that moment, and the repository keeps that Realm for its whole
 * life.
 */
package app.widget.realm;

import io.realm.Realm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetRepositoryFactory implements Factory<WidgetRepositoryImpl> {
  private final Provider<Realm> realmProvider;

  public WidgetRepositoryFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static WidgetRepositoryFactory create(Provider<Realm> realmProvider) {
    return new WidgetRepositoryFactory(realmProvider);
  }

  @Override
  public WidgetRepositoryImpl get() {
    return new WidgetRepositoryImpl(realmProvider.get());
  }
}
