/*
 * Dagger factory for UserRepositoryImpl. Each get builds a new instance from the current values of
 * four providers: auth repository, remote source, local user repository and token provider, passed
 * in that constructor order. The static create only wraps the providers, so no dependency is
 * fetched until get runs.
 */
package app.user.impl;

import app.auth.AuthRepository;
import app.user.RemoteSource;
import app.user.TokenProvider;
import app.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepositoryImpl> {
  private final Provider<AuthRepository> authApiProvider;

  private final Provider<RemoteSource> userApiProvider;

  private final Provider<UserRepository> userDbProvider;

  /**
   * Supplies the TokenProvider from which the new repository fetches this device's instance id
   * token.
   */
  private final Provider<TokenProvider> instanceIdProvider;

  public UserRepositoryFactory(Provider<AuthRepository> authApiProvider,
      Provider<RemoteSource> userApiProvider, Provider<UserRepository> userDbProvider,
      Provider<TokenProvider> instanceIdProvider) {
    this.authApiProvider = authApiProvider;
    this.userApiProvider = userApiProvider;
    this.userDbProvider = userDbProvider;
    this.instanceIdProvider = instanceIdProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The arguments must keep the constructor order of auth, remote, local store, then token
    // provider, because all four are distinct interfaces.
    return new UserRepositoryImpl(authApiProvider.get(), userApiProvider.get(), userDbProvider.get(), instanceIdProvider.get());
  }

  public static UserRepositoryFactory create(Provider<AuthRepository> authApiProvider,
      Provider<RemoteSource> userApiProvider, Provider<UserRepository> userDbProvider,
      Provider<TokenProvider> instanceIdProvider) {
    return new UserRepositoryFactory(authApiProvider, userApiProvider, userDbProvider, instanceIdProvider);
  }
}
