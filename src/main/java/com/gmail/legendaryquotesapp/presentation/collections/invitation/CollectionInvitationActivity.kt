/*
 * Shows an invitation to join a shared collection, named by a link ID, and lets the user accept or
 * reject it. onCreate takes the link ID from the launch intent, and onNewIntent takes it from the
 * last path segment of a VIEW URI. Either way the ID goes to the view model, and the activity
 * renders the view model's streams for collection info, join progress, finish, sign-in and
 * login-error events. Button clicks and activity results go back into the view model, and sign-in
 * runs through LoginFlowHandler under its own request code. The error and join-success paths that
 * close the screen go through handleFinish, which clears login state first.
 */
package com.gmail.legendaryquotesapp.presentation.collections.invitation

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import api.ApiException
import auth.LoginFlowHandler
import base.BaseActivity
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.domain.collaboration.entities.ParticipantRole
import com.gmail.legendaryquotesapp.domain.collections.entities.ResourceCollectionType
import com.gmail.legendaryquotesapp.utils.login.LoginProvider
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import databinding.CollectionInvitationBinding
import intents.getString
import intents.putString
import lce.Lce
import loginflow.LoginFlow
import model.CollectionInfo
import observables.asObservable
import requestcodes.RequestCodes
import rxutils.collect
import rxutils.plusAssign
import rxview.clicks
import snackbars.Snackbars
import throttling.throttleFirst
import toasts.Toasts
import viewmodel.CollectionInvitationViewModel
import views.makeHidden
import views.makeVisible

class CollectionInvitationActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the link ID; createIntent writes it and onCreate reads it back.
         */
        private const val ARG_LINK_ID = "arg_link_id"
        /**
         * Bundle keys used to carry both request codes through onSaveInstanceState into the next
         * onCreate.
         */
        private const val STATE_LOGIN_REQUEST_CODE = "state_login_request_code"
        private const val STATE_JOIN_REQUEST_CODE = "state_join_request_code"

        fun createIntent(activity: Activity, linkId: String): Intent {
            return Intent(activity, CollectionInvitationActivity::class.java).apply {
                putString(activity, ARG_LINK_ID, linkId)
            }
        }
    }

    private lateinit var binding: CollectionInvitationBinding

    /**
     * Built on first access, which is the handleLink call in onCreate. ViewModelProvider returns
     * the same instance after recreation, so loaded state and pending join work survive rotation.
     */
    protected val viewModel: CollectionInvitationViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[CollectionInvitationViewModel::class.java]
    }

    /**
     * Each activity takes two fresh codes from RequestCodes, kept across recreation, which keeps
     * login results apart from the results of the join message.
     */
    private var loginRequestCode: Int = RequestCodes.nextRequestCode()
    private var joinRequestCode: Int = RequestCodes.nextRequestCode()

    /**
     * Assigned at the end of onCreate. onActivityResult and initiateSignInFlow depend on it being
     * set by then.
     */
    private lateinit var loginFlowHandler: LoginFlowHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved codes overwrite the fresh ones drawn at construction, so a login or message
        // started before recreation still matches its result. If a key is absent, the fresh code
        // stays.
        savedInstanceState?.let {
            loginRequestCode = it.getInt(STATE_LOGIN_REQUEST_CODE, loginRequestCode)
            joinRequestCode = it.getInt(STATE_JOIN_REQUEST_CODE, joinRequestCode)
        }

        binding = CollectionInvitationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(viewModel) {
            // A launch without the extra throws and crashes rather than showing an empty
            // invitation.
            val linkId = intent.getString(this@CollectionInvitationActivity, ARG_LINK_ID)
                ?: throw IllegalArgumentException("Missing link ID.")
            handleLink(linkId)
        }

        bindActionButtons()

        // Every subscription is added to disposables. Each stream is rendered by the matching
        // method below.
        disposables += viewModel.sharedCollection()
            .asObservable(this)
            .subscribe(::renderCollectionInfo)
        disposables += viewModel.joinProgress()
            .asObservable(this)
            .subscribe(::renderJoinProgress)
        disposables += viewModel.finishEvents()
            .asObservable(this)
            .collect(::handleFinish)
        disposables += viewModel.signInRequests()
            .asObservable(this)
            .collect(::initiateSignInFlow)
        disposables += viewModel.signInErrors()
            .asObservable(this)
            .collect(::showSignInError)
        // The message is shown under joinRequestCode. A RESULT_OK coming back under that code is
        // turned into viewModel.onLoginSucceeded in onActivityResult.
        disposables += viewModel.loginErrors()
            .asObservable(this)
            .subscribe { errorMessage: String ->
                LoginFlow.showMessage(this, errorMessage, joinRequestCode)
            }

        // Results carrying loginRequestCode are reported through these two callbacks into the view
        // model.
        loginFlowHandler = LoginFlowHandler(
            loginRequestCode,
            viewModel::onLoginSuccessful,
            viewModel::onLoginFailed
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored. Any other intent must pass the checks in handleIntent or it
        // throws.
        intent?.let(::handleIntent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_LOGIN_REQUEST_CODE, loginRequestCode)
        outState.putInt(STATE_JOIN_REQUEST_CODE, joinRequestCode)
    }

    override fun onApplyInsets(insets: Insets) {
        // Each side gets the system inset plus the same standard padding. For example, a top inset
        // of 24 px with 16 px padding gives 40 px of top padding.
        val standardPadding = resources.getDimensionPixelSize(R.dimen.collections_invitation_padding)
        with(binding) {
            root.updatePadding(
                left = insets.left + standardPadding,
                top = insets.top + standardPadding,
                right = insets.right + standardPadding,
                bottom = insets.bottom + standardPadding
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the login handler first. The join message's result is checked
        // separately below, because it uses a different code.
        loginFlowHandler.handleActivityResult(requestCode, resultCode, data)

        if (requestCode == joinRequestCode && resultCode == Activity.RESULT_OK) {
            viewModel.onLoginSucceeded()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back does not close the screen by itself. The view model
        // decides, and closing arrives through finishEvents and then handleFinish.
        viewModel.onBackPressed()
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data: Uri? = intent.data

        // Only ACTION_VIEW is accepted. A URI whose path ends in a segment passes that segment as
        // the link ID, and a URI with no path throws.
        if (Intent.ACTION_VIEW == action) {
            val linkId = data?.lastPathSegment
            if (linkId != null) {
                viewModel.handleLink(linkId)
            } else {
                throw IllegalArgumentException("Missing link ID.")
            }
        } else {
            throw IllegalArgumentException("Unsupported intent action: $action")
        }
    }

    private fun bindActionButtons() {
        with(binding) {
            // Both buttons go through throttleFirst, so quick repeated taps collapse to the first
            // one instead of sending several requests.
            disposables += acceptInvitationButton
                .clicks()
                .throttleFirst()
                .collect(viewModel::onAcceptInvitationClicked)
            disposables += rejectInvitationButton
                .clicks()
                .throttleFirst()
                .collect(viewModel::onRejectInvitationClicked)
        }
    }

    private fun renderCollectionInfo(lce: Lce<CollectionInfo>) {
        // Loading shows only the progress indicator, Content shows only the info group, and Error
        // hides both.
        when(lce) {
            is Lce.Loading -> {
                binding.invitationInfoGroup.makeHidden()
                binding.progressIndicator.makeVisible()
            }
            is Lce.Content -> {
                binding.invitationInfoGroup.makeVisible()
                binding.progressIndicator.makeHidden()
                with(lce.value) {
                    when(type) {
                        ResourceCollectionType.QUOTE -> {
                            val collectionType = getString(R.string.collection_invitation_collection_type_quotes)
                            // Only CONTRIBUTOR shows the contributor text. Null, NONE, VIEWER and
                            // OWNER all show the viewer text.
                            val collectionRole = when(participantRole) {
                                null -> getString(R.string.collection_invitation_role_viewer)
                                ParticipantRole.NONE -> getString(R.string.collection_invitation_role_viewer)
                                ParticipantRole.VIEWER -> getString(R.string.collection_invitation_role_viewer)
                                ParticipantRole.CONTRIBUTOR -> getString(R.string.collection_invitation_role_contributor)
                                ParticipantRole.OWNER -> getString(R.string.collection_invitation_role_viewer)
                            }
                            // With an owner name, the title format takes four arguments: owner,
                            // role, type and name. Without one, the anonymous format takes the
                            // last three.
                            binding.title.text = if (ownerName != null) getString(R.string.collection_invitation_title_with_owner, ownerName, collectionRole, collectionType, name) else getString(
                                R.string.collection_invitation_title_anonymous, collectionRole, collectionType, name)
                            binding.description.text = getString(if (ownerName != null) R.string.collection_invitation_description_with_owner else R.string.collection_invitation_description_anonymous)
                        }
                    }
                }
            }
            is Lce.Error -> {
                binding.invitationInfoGroup.makeHidden()
                binding.progressIndicator.makeHidden()
                // A user error shows a toast and closes the screen. Any other error keeps the
                // screen and shows a snackbar whose action calls onRetryLoading.
                if (isUserError(lce.error)) {
                    // For an ApiException the passed generic string is not used. A NOT_FOUND while
                    // loading shows the not-found accept message.
                    Toasts.show(this, getErrorMessageResId(lce.error, R.string.collection_invitation_error_message))
                    handleFinish()
                } else {
                    Snackbars.show(
                        view = binding.snackbarAnchor,
                        anchor = binding.snackbarAnchor,
                        messageResId = R.string.collection_invitation_error_message,
                        actionTextResId = R.string.collection_invitation_error_action,
                        onActionClicked = viewModel::onRetryLoading
                    )
                }
            }
        }
    }

    private fun renderJoinProgress(lce: Lce<Unit>) {
        when(lce) {
            is Lce.Loading -> {
                // Spinner inside the accept button, tinted like its icon
                with(binding.acceptInvitationButton) {
                    // The accept icon becomes a spinner and the button is disabled. Together with
                    // hiding reject below, this blocks a second action while the join is running.
                    icon = IndeterminateDrawable.createCircularDrawable(
                        this@CollectionInvitationActivity,
                        CircularProgressIndicatorSpec(this@CollectionInvitationActivity, null)
                    )
                        .apply {
                            colorFilter = PorterDuffColorFilter(binding.acceptInvitationButton.iconTint.defaultColor, PorterDuff.Mode.SRC_IN)
                        }
                    isEnabled = false
                }
                binding.rejectInvitationButton.makeHidden()
            }
            is Lce.Content -> {
                // A successful join closes the screen at once.
                handleFinish()
            }
            is Lce.Error -> {
                // Failure undoes the loading state: the icon is removed, accept is enabled again
                // and reject is shown. For a user error the screen then closes, so ALREADY_EXISTS
                // shows the already-joined toast and finishes.
                with(binding.acceptInvitationButton) {
                    icon = null
                    isEnabled = true
                }
                binding.rejectInvitationButton.makeVisible()
                Toasts.show(this, getErrorMessageResId(lce.error, R.string.collection_invitation_accept_message_error_generic))
                if (isUserError(lce.error)) {
                    handleFinish()
                }
            }
        }
    }

    private fun initiateSignInFlow() {
        // Always uses the Google provider. The result comes back through onActivityResult to
        // loginFlowHandler under loginRequestCode.
        loginFlowHandler.startLogin(this, LoginProvider.GOOGLE)
    }

    private fun showSignInError() {
        Toasts.show(this, R.string.collection_invitation_login_error_message_generic)
    }

    @StringRes
    private fun getErrorMessageResId(error: Throwable, @StringRes genericMessageResId: Int): Int {
        return when {
            error is ApiException -> {
                when(error.statusCode) {
                    ApiException.Status.INVALID_ARGUMENT -> R.string.collection_invitation_accept_message_error_already_owner
                    ApiException.Status.NOT_FOUND -> R.string.collection_invitation_accept_message_error_not_found
                    ApiException.Status.ALREADY_EXISTS -> R.string.collection_invitation_accept_message_error_already_joined
                    ApiException.Status.PERMISSION_DENIED -> R.string.collection_invitation_accept_message_error_permission
                    else -> R.string.collection_invitation_accept_message_error_generic
                }
            }
            else -> genericMessageResId
        }
    }

    private fun isUserError(error: Throwable): Boolean {
        // Matches the four statuses that getErrorMessageResId maps to specific messages, so every
        // user error gets a specific toast.
        return when(error) {
            is ApiException -> {
                when(error.statusCode) {
                    ApiException.Status.INVALID_ARGUMENT,
                    ApiException.Status.NOT_FOUND,
                    ApiException.Status.ALREADY_EXISTS,
                    ApiException.Status.PERMISSION_DENIED -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    private fun handleFinish() {
        // Clears the login-in-progress flag and resets login state before finishing. Every route
        // that closes through here leaves no login marked as running.
        LoginFlow.setLoginInProgress(this, false)
        LoginFlow.resetLoginState(this)
        finish()
    }
}
