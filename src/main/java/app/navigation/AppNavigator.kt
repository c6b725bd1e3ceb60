/*
 * Builds the Intents for the app's screens, starts them from an Activity or a Fragment, and sets
 * the window animation for each launch. Each opener gets its Intent from the target screen's
 * factory. It then makes a plain start, a start for a result with a given or generated request
 * code, or a start with shared-element scene options. The overridePendingTransition helpers are
 * called right after the start, so the animation applies to that launch. Sharing and rating use
 * implicit chooser or ACTION_VIEW Intents and check resolveActivity first. The Fragment variants
 * send results back to the fragment and need it to be attached.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import app.ShareIntents
import app.android.utils.WidgetIntents.toChooser
import app.binding.transitionNameCompat
import app.id.RequestCodeGenerator
import app.toast.ToastKt.showShortErrorToast
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorActivity
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage
import com.gmail.legendaryquotesapp.presentation.screens.inbox.InboxActivity
import com.gmail.legendaryquotesapp.presentation.screens.message.MessageViewerActivity
import com.gmail.legendaryquotesapp.presentation.screens.message.MessageViewerActivity.Companion as MessageViewerLauncher
import com.gmail.legendaryquotesapp.presentation.screens.preview.HomePreviewActivity
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileActivity
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoActivity
import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity

object AppNavigator {

    /**
     * Opens the subscription screen. With a request code it is started for a result that comes
     * back to this activity; without one it is a plain start, and no result is received. The
     * source is passed to the screen's intent factory as it is.
     */
    fun startBillingSubscription(activity: Activity, source: String?, requestCode: Int? = null) {
        if (requestCode != null) {
            activity.startActivityForResult(BillingSubscriptionActivity.createIntent(activity, source), requestCode)
        } else {
            activity.startActivity(BillingSubscriptionActivity.createIntent(activity, source))
        }
        // overridePendingTransition only affects the launch that was just made, so it must come
        // after the start call; calling it first would leave the default animation in place.
        applySlideUpFastTransition(activity)
    }

    /**
     * Makes the same choice as startBillingSubscription, but any result goes to the fragment's
     * onActivityResult. requireContext and requireActivity throw if the fragment is not attached,
     * so call this only while it is.
     */
    fun startBillingSubscriptionForFragment(fragment: Fragment, source: String?, requestCode: Int? = null) {
        if (requestCode != null) {
            fragment.startActivityForResult(
                BillingSubscriptionActivity.createIntent(fragment.requireContext(), source), requestCode
            )
        } else {
            fragment.startActivity(BillingSubscriptionActivity.createIntent(fragment.requireContext(), source))
        }
        applySlideUpFastTransition(fragment.requireActivity())
    }

    /**
     * The editor is always started for a result under the caller's request code, and it slides in
     * from the right.
     */
    fun openEditor(activity: Activity, projectId: String, type: EditorProjectType, requestCode: Int) {
        activity.startActivityForResult(EditorActivity.createIntent(activity, projectId, type), requestCode)
        applySlideRightTransition(activity)
    }

    /**
     * Pairs the enter animation of the new screen with the exit animation of the current one.
     * applySlideLeftTransition is the mirror pair, and openHome uses it.
     */
    fun applySlideRightTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun applySlideLeftTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    fun applyFadeTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun openHome(activity: Activity, animate: Boolean = false) {
        // Always opens the quote-content page, with null for the last argument. When animate is
        // false, the default window animation is left in place.
        activity.startActivity(HomeActivity.launcher.createIntent(activity, HomeScreenPage.QUOTE_CONTENT, null))
        if (animate) {
            applySlideLeftTransition(activity)
        }
    }

    /**
     * Starts the preview for a result with a shared-element transition from transitionView, keyed
     * by its transition name. The preview's matching view must carry the same name for the shared
     * element to animate.
     */
    fun openHomePreview(
        activity: Activity, projectId: String,
        viewPortWidth: Float, viewPortHeight: Float,
        menuResId: Int?, backgroundResId: Int?, requestCode: Int, transitionView: View
    ) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity, Pair.create<View, String>(transitionView, transitionView.transitionNameCompat)
        ).toBundle()

        activity.startActivityForResult(
            HomePreviewActivity.newIntent(
                activity, projectId, viewPortWidth, viewPortHeight, menuResId, backgroundResId
            ), requestCode, options
        )
    }

    fun openInbox(activity: Activity, animate: Boolean = false) {
        activity.startActivity(InboxActivity.createIntent(activity, animate))
        applySlideRightTransition(activity)
    }

    /**
     * With no transitioningViews the profile opens as a plain start. With them, it is started for
     * a result under a fresh code from RequestCodeGenerator and carries shared-element options.
     * That code is not returned, so callers cannot match the result to it.
     */
    fun openProfile(
        activity: Activity,
        transitioningViews: Iterable<kotlin.Pair<View, String>>? = null,
        changePhotoMode: Boolean = false
    ) {
        val intent = ProfileActivity.createIntent(activity, changePhotoMode)
        if (transitioningViews != null) {
            // makeSceneTransitionAnimation takes androidx Pair values, so each kotlin.Pair is
            // rebuilt and spread as varargs. An empty iterable gives options with no shared
            // elements.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                *transitioningViews.map { Pair<View, String>(it.first, it.second) }.toTypedArray()
            )
            activity.startActivityForResult(intent, RequestCodeGenerator.nextId(), options.toBundle())
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * noResult picks one of two paths. If true, the screen gets a plain start with the fast
     * slide-up animation. If false, it is started for a result under a generated code, with shared
     * elements from transitionNames. The flag is also passed into the intent itself.
     */
    fun openQuoteInfo(
        activity: Activity,
        quoteId: String,
        authorId: String,
        quotesPosition: Int,
        transitionNames: Array<Pair<View, String>>,
        noResult: Boolean = false
    ) {
        if (noResult) {
            activity.startActivity(
                QuoteInfoActivity.createIntent(activity, quoteId, authorId, quotesPosition, noResult)
            )
            applySlideUpFastTransition(activity)
        } else {
            activity.startActivityForResult(
                QuoteInfoActivity.createIntent(activity, quoteId, authorId, quotesPosition, noResult),
                RequestCodeGenerator.nextId(),
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    *transitionNames
                ).toBundle()
            )
        }
    }

    /**
     * The Fragment form of openQuoteInfo, with the same two paths. Results return to the fragment,
     * and the fragment must be attached.
     */
    fun openQuoteInfoForFragment(
        fragment: Fragment,
        quoteId: String,
        authorId: String,
        quotesPosition: Int,
        transitionNames: Array<Pair<View, String>>,
        noResult: Boolean = false
    ) {
        if (noResult) {
            fragment.startActivity(
                QuoteInfoActivity.createIntent(fragment.requireContext(), quoteId, authorId, quotesPosition, noResult)
            )
            applySlideUpFastTransition(fragment.requireActivity())
        } else {
            fragment.startActivityForResult(
                QuoteInfoActivity.createIntent(fragment.requireContext(), quoteId, authorId, quotesPosition, noResult),
                RequestCodeGenerator.nextId(),
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    fragment.requireActivity(),
                    *transitionNames
                ).toBundle()
            )
        }

    }

    /** Quote details, as openQuoteInfoForFragment. */
    fun openQuoteDetails(
        fragment: Fragment,
        quoteId: String,
        authorId: String,
        quotesPosition: Int,
        transitionNames: Array<Pair<View, String>>,
        noResult: Boolean = false
    ) = openQuoteInfoForFragment(fragment, quoteId, authorId, quotesPosition, transitionNames, noResult)

    /**
     * Fills the share_quote_text template with the quote, the author and the package name, in that
     * order, and then shares the result as text.
     */
    fun shareQuote(activity: Context, quoteText: String, authorName: String, intentFlags: Int? = null) {
        val message = activity.getString(R.string.share_quote_text, quoteText, authorName, activity.packageName)
        shareText(activity, message, intentFlags)
    }

    private fun shareText(activity: Context, message: String, intentFlags: Int?) {
        val subject = activity.getString(R.string.share_quote_subject)
        // Wraps a send intent that carries the share_quote_subject subject in a chooser.
        val chooserIntent = toChooser(ShareIntents.createShareIntent(subject, message), "")
        // The assignment replaces any flags already on the chooser instead of adding to them. A
        // caller that starts from a non-activity Context needs to pass a new-task flag here.
        if (intentFlags != null) {
            chooserIntent.flags = intentFlags
        }
        // resolveActivity returns null when nothing on the device can handle the intent. Starting
        // it anyway would throw, so an error toast is shown instead.
        if (chooserIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(chooserIntent)
        } else {
            showShortErrorToast(activity, R.string.share_unavailable)
        }
    }

    /**
     * Shares the quote card's text through the chooser; as in shareQuote, intentFlags replaces the
     * chooser's flags and a toast stands in when no app can take it. The quote id is not shared.
     */
    fun openQuoteCard(activity: Activity, quoteId: String, quoteText: String, intentFlags: Int? = null) =
        shareText(activity, quoteText, intentFlags)

    /**
     * The exit half of this pair is a fast slide-down, not a fade.
     */
    fun applyFadeFastTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.fade_in_fast, R.anim.slide_out_down_fast)
    }

    fun applySlideUpFastTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_up_fast, R.anim.fade_out_fast)
    }

    fun openMessageViewer(activity: Activity, conversationId: String, animate: Boolean = false) {
        activity.startActivity(MessageViewerLauncher.createIntent(activity, conversationId, animate))
        applySlideRightTransition(activity)
    }

    /** The app's main screen, which is the home screen. */
    fun openMain(activity: Activity, animate: Boolean = false) = openHome(activity, animate)

    /** The app's page in the store; the web page when no store app can open it. */
    fun openRating(activity: Activity) {
        // A market: URI is handled by an installed store app. resolveActivity checks for one
        // before the start, and the web page with the same package id is the fallback.
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        if (marketIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(marketIntent)
        } else {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
            )
        }
    }

    /**
     * Starts the ObleLia screen for a result under a generated code. The index, positions, id and
     * optional enabledTransitions go into its intent. Shared elements are built from
     * transitionPairs in the same way as in openProfile.
     */
    fun openObleLia(
        fragment: Fragment,
        currentIndex: Int,
        positions: List<Int>,
        transitionPairs: List<kotlin.Pair<View, String>>,
        obleLiaId: String,
        enabledTransitions: String? = null
    ) {
        fragment.startActivityForResult(
            ObleLiaActivity.createIntent(
                fragment.requireContext(),
                currentIndex,
                positions,
                obleLiaId,
                enabledTransitions
            ),
            RequestCodeGenerator.nextId(),
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                fragment.requireActivity(),
                *transitionPairs.map { Pair<View, String>(it.first, it.second) }.toTypedArray()
            ).toBundle()
        )
    }

}
