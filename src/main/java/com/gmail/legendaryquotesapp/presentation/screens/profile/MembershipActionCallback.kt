/*
 * Turns a throttled tap on the membership action button into a call to the view model's
 * onMembershipActionClicked.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile

internal class MembershipActionCallback(
        private val viewModel: ProfileViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onMembershipActionClicked()
    }
}
