/*
 * Handed to LoginLauncher as its failure handler; passes the nullable error code unchanged to
 * onLoginFailed.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile

internal class LoginFailedCallback(
        private val viewModel: ProfileViewModel
) : Function1<Int?, Unit> {
    override fun invoke(errorCode: Int?) {
        viewModel.onLoginFailed(errorCode)
    }
}
