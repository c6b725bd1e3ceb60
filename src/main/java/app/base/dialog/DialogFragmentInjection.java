/*
 * Static setters that let injection code fill a BaseDialogFragment's view model factory and child
 * fragment injector; the fragment's getters for both throw until these fields are set.
 */
package app.base.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class DialogFragmentInjection {
   public static final <T extends ViewModel> void setViewModelFactory(BaseDialogFragment<T> fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }

   public static final <T extends ViewModel> void setChildFragmentInjector(BaseDialogFragment<T> fragment, DispatchingAndroidInjector<Fragment> injector) {
      fragment.childFragmentInjector = injector;
   }
}
