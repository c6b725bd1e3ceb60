/*
 * Static setters that write an EditNoteModal's injected fields; the factory calls them after
 * building the modal.
 */
package app.modals.editnote;

import android.content.SharedPreferences;

import app.modals.notedelete.NoteDeleteConfirmationDialog;
import javax.inject.Provider;

public final class EditNoteFragmentInjector {
  public static void injectPreferences(EditNoteModal instance, SharedPreferences preferences) {
    instance.sharedPreferences = preferences;
  }

  /**
   * Stores the provider itself, so no dialog is obtained until the modal calls get() on it.
   */
  public static void injectCache(EditNoteModal instance, Provider<NoteDeleteConfirmationDialog> cache) {
    instance.deleteConfirmationDialogProvider = cache;
  }

}
