/*
 * Given to debouncedBuffer on the log-in button's throttled clicks; invoking it calls
 * onLoginClicked.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile

internal class LoginClickCallback(
        private val viewModel: ProfileViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onLoginClicked()
    }
}
