/*
 * Given to LogOutConfirmationDialog; calling it tells the view model the log-out dialog was
 * dismissed.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile

internal class DismissLogOutCallback(
        private val viewModel: ProfileViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onLogOutDismissed()
    }
}
