/*
 * Given to debouncedBuffer on the log-out button's throttled clicks; invoking it calls
 * onLogOutClicked.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile

internal class LogOutClickCallback(
        private val viewModel: ProfileViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onLogOutClicked()
    }
}
