/*
 * Dagger factory that builds a ProfileSyncUseCase from seven providers. create only wraps the
 * providers. Each get call asks every provider for an instance, in constructor-parameter order,
 * and constructs a new use case, so nothing is cached here and any scoping comes from the
 * providers themselves.
 */
package app.profile.sync;

import app.note.sync.NoteSync;
import app.preferences.UserPreferencesRepository;
import app.profile.changes.ProfileChangeIdFormatter;
import app.profile.changes.ProfileChangesRepository;
import app.quotes.model.FavoriteQuoteDao;
import app.user.merge.UserMergeSource;
import app.oblelia.model.ObleLiaLocalSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSyncUseCaseFactory implements Factory<ProfileSyncUseCase> {
  /**
   * Supplies the repository the use case uses for fetching changes and also hands to its
   * FilteredResponseBuilder.
   */
  private final Provider<ProfileChangesRepository> profileRepositoryProvider;

  private final Provider<UserMergeSource> userUseCasesProvider;

  private final Provider<FavoriteQuoteDao> quotePreferenceRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Provides the local source whose deleteTips the use case calls.
   */
  private final Provider<ObleLiaLocalSource> dalviVelRepositoryProvider;

  private final Provider<NoteSync> insertNoteProvider;

  /**
   * Its value only reaches the use case's constructor, which uses it to build a
   * FilteredResponseBuilder.
   */
  private final Provider<ProfileChangeIdFormatter> idComposerProvider;

  public ProfileSyncUseCaseFactory(
      Provider<ProfileChangesRepository> profileRepositoryProvider,
      Provider<UserMergeSource> userUseCasesProvider,
      Provider<FavoriteQuoteDao> quotePreferenceRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ObleLiaLocalSource> dalviVelRepositoryProvider,
      Provider<NoteSync> insertNoteProvider,
      Provider<ProfileChangeIdFormatter> idComposerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.quotePreferenceRepositoryProvider = quotePreferenceRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.dalviVelRepositoryProvider = dalviVelRepositoryProvider;
    this.insertNoteProvider = insertNoteProvider;
    this.idComposerProvider = idComposerProvider;
  }

  @Override
  public ProfileSyncUseCase get() {
    return new ProfileSyncUseCase(
        profileRepositoryProvider.get(),
        userUseCasesProvider.get(),
        quotePreferenceRepositoryProvider.get(),
        userPreferencesRepositoryProvider.get(),
        dalviVelRepositoryProvider.get(),
        insertNoteProvider.get(),
        idComposerProvider.get());
  }

  /**
   * Static entry point that stores the providers without calling them; nothing is resolved until
   * get.
   */
  public static ProfileSyncUseCaseFactory create(
      Provider<ProfileChangesRepository> profileRepositoryProvider,
      Provider<UserMergeSource> userUseCasesProvider,
      Provider<FavoriteQuoteDao> quotePreferenceRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ObleLiaLocalSource> dalviVelRepositoryProvider,
      Provider<NoteSync> insertNoteProvider,
      Provider<ProfileChangeIdFormatter> idComposerProvider) {
    return new ProfileSyncUseCaseFactory(
        profileRepositoryProvider,
        userUseCasesProvider,
        quotePreferenceRepositoryProvider,
        userPreferencesRepositoryProvider,
        dalviVelRepositoryProvider,
        insertNoteProvider,
        idComposerProvider);
  }
}
