/*
 * Forwards a toolbar back-arrow tap to the view model's onBackPressed as a no-argument function.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile

internal class BackPressedCallback(
        private val viewModel: ProfileViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
