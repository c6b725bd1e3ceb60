/*
 * Builds a fully wired EditNoteModal on each get(). It creates the modal, sets the child fragment
 * injector and view model factory through DialogFragmentInjection, then sets the preferences and
 * delete-dialog provider through EditNoteFragmentInjector. All four dependencies arrive as
 * providers, and create() is a static route to the constructor.
 */
package app.modals.editnote;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.dialog.DialogFragmentInjection;
import app.modals.notedelete.NoteDeleteConfirmationDialog;
import dagger.internal.Factory;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class EditNoteFragmentInjector_Factory implements Factory<EditNoteModal> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injector;
  private final Provider<a0.b> viewModelFactory;
  private final Provider<SharedPreferences> preferences;
  private final Provider<NoteDeleteConfirmationDialog> cache;

  public EditNoteFragmentInjector_Factory(Provider<DispatchingAndroidInjector<Fragment>> injector,
                                          Provider<a0.b> viewModelFactory,
                                          Provider<SharedPreferences> preferences,
                                          Provider<NoteDeleteConfirmationDialog> cache) {

    this.injector = injector;
    this.viewModelFactory = viewModelFactory;
    this.preferences = preferences;
    this.cache = cache;
  }

  @Override
  public EditNoteModal get() {
    // Every call makes a new modal, and nothing is cached between calls.
    EditNoteModal instance = new EditNoteModal();
    // The first three providers are resolved here, once per modal; the delete-dialog provider is
    // handed over unresolved.
    DialogFragmentInjection.setChildFragmentInjector(instance, injector.get());
    DialogFragmentInjection.setViewModelFactory(instance, viewModelFactory.get());
    EditNoteFragmentInjector.injectPreferences(instance, preferences.get());
    EditNoteFragmentInjector.injectCache(instance, cache);
    return instance;
  }

  public static EditNoteFragmentInjector_Factory create(Provider<DispatchingAndroidInjector<Fragment>> injector,
                                                        Provider<a0.b> viewModelFactory,
                                                        Provider<SharedPreferences> preferences,
                                                        Provider<NoteDeleteConfirmationDialog> cache) {
    return new EditNoteFragmentInjector_Factory(injector, viewModelFactory, preferences, cache);
  }

  /**
   * Returns a bare modal with none of the injected fields set, so it must be injected before use.
   */
  public static EditNoteModal newInstance() {
    return new EditNoteModal();
  }
}
