/*
 * Dagger factory for EditNoteViewModel that holds seven providers, one for each argument it
 * passes. create() and the public constructor take the providers in the same order and store each
 * under the same-named field. get() resolves all seven in the order written there, which starts
 * with updateNoteUseCase rather than getNoteUseCase.
 */
package app.modals.editnote;

import app.analytics.events.AnalyticsEvents;
import app.config.ConfigRepository;
import app.notes.delete.NoteDeleter;
import h.d.a.billing.EntitlementsSource;
import app.note.query.NoteFinder;
import app.note.edit.NoteUpdater;
import app.note.edit.NoteRemover;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new EditNoteViewModel on every get(), resolving each provider at that time.
 */
public final class EditNoteViewModelFactory implements Factory<EditNoteViewModel> {
  /**
   * Resolved on each get() and passed second, after updateNoteUseCase.
   */
  private final Provider<NoteFinder> getNoteUseCase;
  /**
   * Passed first to the view model on each get().
   */
  private final Provider<NoteUpdater> updateNoteUseCase;
  /**
   * Yields a NoteRemover; its value is passed third.
   */
  private final Provider<NoteRemover> getMembershipUseCase;
  /**
   * Yields a NoteDeleter; passed fourth.
   */
  private final Provider<NoteDeleter> deleteNoteUseCase;
  /**
   * Yields an EntitlementsSource; passed fifth.
   */
  private final Provider<EntitlementsSource> analytics;
  /**
   * Yields a ConfigRepository; passed sixth.
   */
  private final Provider<ConfigRepository> resourceProvider;
  /**
   * Yields AnalyticsEvents; passed seventh and last.
   */
  private final Provider<AnalyticsEvents> noteRepository;

  @Override
  public EditNoteViewModel get() {
    // Argument order must match the EditNoteViewModel constructor; several arguments are use
    // cases, and swapping two of the same type would still compile.
    return new EditNoteViewModel(updateNoteUseCase.get(),
            getNoteUseCase.get(),
            getMembershipUseCase.get(),
            deleteNoteUseCase.get(),
            analytics.get(),
            resourceProvider.get(),
            noteRepository.get());
  }

  /**
   * Static entry that forwards to the constructor with the arguments in the same order; no
   * provider is resolved yet.
   */
  public static EditNoteViewModelFactory create(Provider<NoteFinder> getNoteUseCase,
                                                Provider<NoteUpdater> updateNoteUseCase,
                                                Provider<NoteRemover> getMembershipUseCase,
                                                Provider<NoteDeleter> deleteNoteUseCase,
                                                Provider<EntitlementsSource> analytics,
                                                Provider<ConfigRepository> resourceProvider,
                                                Provider<AnalyticsEvents> noteRepository) {

    return new EditNoteViewModelFactory(getNoteUseCase,
            updateNoteUseCase,
            getMembershipUseCase,
            deleteNoteUseCase,
            analytics,
            resourceProvider,
            noteRepository);
  }

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public EditNoteViewModelFactory(Provider<NoteFinder> getNoteUseCase,
                                  Provider<NoteUpdater> updateNoteUseCase,
                                  Provider<NoteRemover> getMembershipUseCase,
                                  Provider<NoteDeleter> deleteNoteUseCase,
                                  Provider<EntitlementsSource> analytics,
                                  Provider<ConfigRepository> resourceProvider,
                                  Provider<AnalyticsEvents> noteRepository) {
    super();
    this.getNoteUseCase = getNoteUseCase;
    this.updateNoteUseCase = updateNoteUseCase;
    this.getMembershipUseCase = getMembershipUseCase;
    this.deleteNoteUseCase = deleteNoteUseCase;
    this.analytics = analytics;
    this.resourceProvider = resourceProvider;
    this.noteRepository = noteRepository;
  }
}
