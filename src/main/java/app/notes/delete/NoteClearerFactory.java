/*
 * Dagger factory that builds a new NoteClearerImpl on each get(), reading the note repository
 * provider at that moment; create is a static shorthand for the constructor.
 */
package app.notes.delete;

import app.notes.query.NoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteClearerFactory implements Factory<NoteClearerImpl> {

  private final Provider<NoteRepository> noteRepositoryProvider;


  public NoteClearerFactory(Provider<NoteRepository> noteRepositoryProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  public static NoteClearerFactory create(Provider<NoteRepository> noteRepositoryProvider) {
    return new NoteClearerFactory(noteRepositoryProvider);
  }

  @Override
  public NoteClearerImpl get() {
    return new NoteClearerImpl(noteRepositoryProvider.get());
  }
}
