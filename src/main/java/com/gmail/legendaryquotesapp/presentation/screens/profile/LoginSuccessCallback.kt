/*
 * Handed to LoginLauncher as its success handler; passes the reported boolean straight through to
 * the view model's onLoginSuccessful.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile

internal class LoginSuccessCallback(
        private val viewModel: ProfileViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        viewModel.onLoginSuccessful(isSuccess)
    }
}
