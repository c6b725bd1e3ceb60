package app.base.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A screen's view model, made by its injected factory and kept in the store the fragment
 * overrides, or else in the fragment's own store.
 */
inline fun <reified T : ViewModel> BaseFragment.getViewModel(): T =
    ViewModelProvider(BaseFragment.getViewModelStoreOwner(this) ?: this, viewModelFactory).get(T::class.java)

/** An activity's view model, made by its injected factory and kept in the activity's store. */
inline fun <reified T : ViewModel> BaseActivity.getViewModel(): T =
    ViewModelProvider(this, viewModelFactory).get(T::class.java)
