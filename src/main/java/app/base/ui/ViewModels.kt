@file:JvmName("ViewModels")

package app.base.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The activity's view model of type [VM], made by the injected view-model factory. */
inline fun <reified VM : ViewModel> BaseActivity.getViewModel(): VM =
    ViewModelProvider(this, viewModelFactory).get(VM::class.java)
