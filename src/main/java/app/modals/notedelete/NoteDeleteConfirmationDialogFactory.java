/*
 * Builds NoteDeleteConfirmationDialog instances for dependency injection. Each get() makes a new
 * dialog with the no-argument constructor, then fills in its child fragment injector and its view
 * model factory from the two providers. The providers are asked again on every call, so what they
 * return decides whether dialogs share those objects.
 */
package app.modals.notedelete;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.dialog.DialogFragmentInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteDeleteConfirmationDialogFactory implements Factory<NoteDeleteConfirmationDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public NoteDeleteConfirmationDialogFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public NoteDeleteConfirmationDialog get() {
    NoteDeleteConfirmationDialog instance = new NoteDeleteConfirmationDialog();
    DialogFragmentInjection.setChildFragmentInjector(instance, this.fragmentProvider.get());
    DialogFragmentInjection.setViewModelFactory(instance, this.viewModelFactory.get());
    return instance;
  }

  /**
   * A static entry point, equivalent to calling the constructor with the same two providers.
   */
  public static NoteDeleteConfirmationDialogFactory create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new NoteDeleteConfirmationDialogFactory(fragmentProvider, viewModelFactory);
  }
}
