/*
 * Dagger factory that creates a fresh NoteRepositoryDelegate on every get call. The NoteStore is
 * taken from the provider at that moment, not when the factory is built.
 */
package app.notes.repository.delegate;

import app.notes.query.NoteStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteRepositoryDelegateFactory implements Factory<NoteRepositoryDelegate> {
  private final Provider<NoteStore> provider;

  public NoteRepositoryDelegateFactory(Provider<NoteStore> provider) {
    this.provider = provider;
  }

  public static NoteRepositoryDelegateFactory create(Provider<NoteStore> provider) {
    return new NoteRepositoryDelegateFactory(provider);
  }

  @Override
  public NoteRepositoryDelegate get() {
    return new NoteRepositoryDelegate(this.provider.get());
  }
}
