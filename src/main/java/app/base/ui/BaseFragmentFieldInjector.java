/*
 * Stores an injected view-model factory in BaseFragment's public field, where getViewModelFactory
 * reads it.
 */
package app.base.ui;

import androidx.lifecycle.ViewModelProvider;

public final class BaseFragmentFieldInjector {
  public static void setViewModelFactory(BaseFragment baseFragment, ViewModelProvider.Factory factory) {
    baseFragment.viewModelFactory = factory;
  }
}
