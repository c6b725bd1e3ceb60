/*
 * Given to LogOutConfirmationDialog; calling it tells the view model the log-out was confirmed.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile

internal class ConfirmLogOutCallback(
        private val viewModel: ProfileViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onLogOutConfirmed()
    }
}
