/*
 * Dagger factory for NoteDeleterImpl with providers for the note repository and the profile
 * changes repository; get() reads both each time and builds a new deleter.
 */
package app.notes.delete;

import app.notes.query.NoteRepository;
import app.profile.changes.ProfileChangesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteDeleterFactory implements Factory<NoteDeleterImpl> {

  private final Provider<NoteRepository> noteRepositoryProvider;
  private final Provider<ProfileChangesRepository> profileRepositoryProvider;


  public NoteDeleterFactory(Provider<NoteRepository> noteRepositoryProvider,
                            Provider<ProfileChangesRepository> profileRepositoryProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Static shorthand for the constructor; it stores the providers without calling them.
   */
  public static NoteDeleterFactory create(
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<ProfileChangesRepository> profileRepositoryProvider) {
    return new NoteDeleterFactory(noteRepositoryProvider, profileRepositoryProvider);
  }

  @Override
  public NoteDeleterImpl get() {
    // Arguments follow the constructor: note repository, then profile repository.
    return new NoteDeleterImpl(noteRepositoryProvider.get(), profileRepositoryProvider.get());
  }
}
