package app.modals.editnote;

import app.client.main.domain.analytics.Analytics;
import app.client.main.domain.repository.NoteRepository;
import app.client.main.domain.usecase.delete.DeleteNoteUseCase;
import app.client.main.domain.usecase.query.GetMembershipUseCase;
import app.client.main.domain.usecase.query.GetNoteUseCase;
import app.client.main.domain.usecase.update.UpdateNoteUseCase;
import app.client.main.platform.resources.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new NoteEditViewModel on every get(), resolving each provider at that time.
 */
public final class EditNoteViewModelFactory implements Factory<NoteEditViewModel> {
  private final Provider<GetNoteUseCase> getNoteUseCase;
  private final Provider<UpdateNoteUseCase> updateNoteUseCase;
  private final Provider<GetMembershipUseCase> getMembershipUseCase;
  private final Provider<DeleteNoteUseCase> deleteNoteUseCase;
  private final Provider<Analytics> analytics;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<NoteRepository> noteRepository;

  @Override
  public NoteEditViewModel get() {
    // Argument order must match the NoteEditViewModel constructor; several arguments are use
    // cases, and swapping two of the same type would still compile.
    return new NoteEditViewModel(getNoteUseCase.get(),
            updateNoteUseCase.get(),
            getMembershipUseCase.get(),
            deleteNoteUseCase.get(),
            analytics.get(),
            resourceProvider.get(),
            noteRepository.get());
  }

  public static EditNoteViewModelFactory create(Provider<GetNoteUseCase> getNoteUseCase,
                                                Provider<UpdateNoteUseCase> updateNoteUseCase,
                                                Provider<GetMembershipUseCase> getMembershipUseCase,
                                                Provider<DeleteNoteUseCase> deleteNoteUseCase,
                                                Provider<Analytics> analytics,
                                                Provider<ResourceProvider> resourceProvider,
                                                Provider<NoteRepository> noteRepository) {

    // Static entry point; stores the providers only and resolves nothing until get().
    return new EditNoteViewModelFactory(getNoteUseCase,
            updateNoteUseCase,
            getMembershipUseCase,
            deleteNoteUseCase,
            analytics,
            resourceProvider,
            noteRepository);
  }

  public EditNoteViewModelFactory(Provider<GetNoteUseCase> getNoteUseCase,
                                  Provider<UpdateNoteUseCase> updateNoteUseCase,
                                  Provider<GetMembershipUseCase> getMembershipUseCase,
                                  Provider<DeleteNoteUseCase> deleteNoteUseCase,
                                  Provider<Analytics> analytics,
                                  Provider<ResourceProvider> resourceProvider,
                                  Provider<NoteRepository> noteRepository) {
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
