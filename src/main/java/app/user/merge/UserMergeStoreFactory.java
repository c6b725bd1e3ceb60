/*
 * Dagger factory that creates a fresh UserMergeStore from the UserRepository2 provider on every
 * get call. The static create method only wraps the constructor.
 */
package app.user.merge;

import app.user.UserRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMergeStoreFactory implements Factory<UserMergeStore> {
  @Override
  public UserMergeStore get() {
    return new UserMergeStore(this.repositoryProvider.get());
  }
  
  private final Provider<UserRepository2> repositoryProvider;
  
  public static UserMergeStoreFactory create(Provider<UserRepository2> paramProvider) {
    return new UserMergeStoreFactory(paramProvider);
  }
  
  public UserMergeStoreFactory(Provider<UserRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
