/*
 * Dagger factory for NoteCreatorImpl. It holds providers for the note repository and the profile
 * changes repository and reads both on each get(), so every call builds a new creator.
 */
package app.notes.create;

import app.notes.query.NoteRepository;
import app.profile.changes.ProfileChangesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteCreatorFactory implements Factory<NoteCreatorImpl> {

  private final Provider<NoteRepository> notesRepositoryProvider;
  private final Provider<ProfileChangesRepository> profileRepositoryProvider;


  public NoteCreatorFactory(Provider<NoteRepository> notesRepositoryProvider,
                            Provider<ProfileChangesRepository> profileRepositoryProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Static shorthand for the constructor; it stores the providers without calling them.
   */
  public static NoteCreatorFactory create(
      Provider<NoteRepository> notesRepositoryProvider,
      Provider<ProfileChangesRepository> profileRepositoryProvider) {
    return new NoteCreatorFactory(notesRepositoryProvider, profileRepositoryProvider);
  }

  @Override
  public NoteCreatorImpl get() {
    // Arguments follow the constructor: notes repository, then profile repository.
    return new NoteCreatorImpl(notesRepositoryProvider.get(), profileRepositoryProvider.get());
  }
}
