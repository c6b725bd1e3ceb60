/*
 * Drives the profile screen: it wires views once in onCreate, then turns the view model's state,
 * promotion counts and one-off effects into rendering, modals, navigation and a login flow.
 * setUpViews has to run before bindViewModel, because the first render uses the adapter and
 * toolbar presenter created there, and bindViewModel creates the shared viewState and
 * loginFlowHandler that later code reads. State arrives as (now, previous) pairs, so each render
 * step compares fields and redraws only what changed, with a null previous meaning a first full
 * draw. User input goes back to the view model through small callback objects, and views are
 * looked up through a per-activity id cache.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.ProgressBar
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.billing.BillingProducts
import com.gmail.legendaryquotesapp.io.promotion.PromotionType
import com.gmail.legendaryquotesapp.presentation.components.toolbars.HomeToolbar
import com.gmail.legendaryquotesapp.presentation.modals.contact.ContactFragment
import com.gmail.legendaryquotesapp.presentation.screens.profile.items.EntryItemData
import com.gmail.legendaryquotesapp.presentation.screens.profile.items.EntryItemSwitchChangeData
import com.gmail.legendaryquotesapp.presentation.screens.profile.items.EntrySwitchChangeEvent
import com.gmail.legendaryquotesapp.ui.browser.CustomTabLauncher
import com.gmail.legendaryquotesapp.utils.login.LoginLauncher
import com.gmail.legendaryquotesapp.utils.login.LoginProvider
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.listeners
import com.google.android.material.button.MaterialButton
import com.jakewharton.rx.replayingShare
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.preDraws
import app.base.ui.BaseActivity
import app.base.ui.getViewModel
import app.ui.changetheme.ChangeThemeFragment
import app.category.viewmodel.ChangeCategoriesDialog
import app.blocked.content.BlockedContentFragment
import app.profile.syncissue.SyncIssueCallback
import app.profile.syncissue.SyncIssueDialog
import app.modals.logout.LogOutConfirmationDialog
import app.profile.ui.ProfileToolbarPresenter
import presentation.dialog.credits.CreditsDialog
import h.d.a.m.image.ImageLoader
import app.navigation.AppNavigator as Navigator
import app.android.getColorCompat
import app.theme.ColorUtilsKt.readableTextColor
import app.android.getDrawableCompat
import app.android.putBooleanExtra
import app.android.readBooleanExtra
import app.android.screenHeight
import app.android.dimension.DimensionUtils.dpToPx
import app.android.utils.setTextWithClickableParts as setTextWithLink
import app.android.utils.rx.toFlowable
import app.view.extensions.goneIf
import app.binding.gone
import app.binding.setTint
import app.binding.visible
import app.binding.recyclerview.withLinearLayout as configureDefaults
import app.decor.SpacingDecoration
import app.rx.debouncedBuffer
import app.rx.statechange.asStateChanges
import app.ui.rx.throttleClicks
import app.util.booleans.BooleanSuppliers
import app.toast.showErrorToast
import app.toast.showToast
import app.billing.membership.SkuBillingInfo
import app.id.IdGenerator
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Provider

class ProfileActivity : BaseActivity(), SyncIssueCallback {
    /**
     * Taken once per activity instance from IdGenerator and handed to LoginLauncher, which later
     * receives every onActivityResult call.
     */
    private val loginRequestCode = IdGenerator.INSTANCE.nextId()

    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * The modals are injected as Providers, so handleViewEffects asks for the instance to show at
     * the moment an event arrives instead of holding one.
     */
    @Inject
    lateinit var changeCategoriesModal: Provider<ChangeCategoriesDialog>
    @Inject
    lateinit var changeThemeModal: Provider<ChangeThemeFragment>
    @Inject
    lateinit var browserFactory: CustomTabLauncher
    @Inject
    lateinit var contactModal: Provider<ContactFragment>
    @Inject
    lateinit var blockedContentModal: Provider<BlockedContentFragment>
    @Inject
    lateinit var creditsDialog: Provider<CreditsDialog>

    /**
     * Resolved lazily through getViewModel on first access, which in onCreate is the loop that
     * rewires restored log-out dialogs, before any view exists.
     */
    protected val viewModel: ProfileViewModel by lazy(::getViewModel)
    private lateinit var profileDataRenderer: ProfileToolbarPresenter
    /**
     * Items last given to the adapter; onSectionItemClicked indexes into it by adapter position,
     * so it must always be replaced together with setItems.
     */
    private lateinit var sectionList: List<Any>
    /**
     * Shared, replaying stream of view state: renderViewState derives the notification toggles
     * from it and the auth-button animation maps isLoggedIn from it, and a late subscriber gets
     * the latest state at once.
     */
    private lateinit var viewState: Flowable<ProfileViewState>
    /**
     * Shared like viewState, because ProfileSectionBuilder subscribes to it again on every section
     * rebuild while the badge subscription stays open.
     */
    private lateinit var missedPromotionCount: Flowable<Map<PromotionType, Int>>
    private lateinit var loginFlowHandler: LoginLauncher

    /**
     * Created on the first lookup in findCachedViewById and keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private fun bindViewModel() {
        // replayingShare keeps a single upstream subscription and replays the last map to each
        // later subscriber.
        missedPromotionCount = viewModel.promotionCount.toFlowable(this).replayingShare()
        missedPromotionCount.subscribe(this::onPromotionCountChanged).addTo(disposables)

        viewState = viewModel.viewState.toFlowable(this).replayingShare()
        // asStateChanges pairs each state with the one before it; renderViewState takes a null
        // previous as the cue to draw everything.
        viewState
                .asStateChanges()
                .subscribe { renderViewState(it.now, it.previous) }
                .addTo(disposables)

        // Effects are one-off events, so they go straight to handleViewEffects without being
        // shared or paired with an earlier value.
        viewModel.viewEffects.toFlowable(this)
                .subscribe(this::handleViewEffects)
                .addTo(disposables)

        // Must be assigned before onActivityResult and the ShowLoginScreen effect use it.
        loginFlowHandler = LoginLauncher(
                loginRequestCode,
                LoginSuccessCallback(viewModel),
                LoginFailedCallback(viewModel)
        )

        // wait until both auth buttons are laid out before positioning them
        Completable.mergeArrayDelayError(
                findCachedViewById<MaterialButton>(R.id.log_in_button)
                        .preDraws(BooleanSuppliers.TRUE_SUPPLIER)
                        .firstElement()
                        .ignoreElement(),
                findCachedViewById<MaterialButton>(R.id.log_out_button)
                        .preDraws(BooleanSuppliers.TRUE_SUPPLIER)
                        .firstElement()
                        .ignoreElement()
        ).andThen(viewState.map(ProfileViewState::isLoggedIn).asStateChanges())
                .subscribe { animateAuthButtons(it.now, it.previous) }
                .addTo(disposables)
    }

    private fun setUpViews() {
        // Holds the toolbar and image loader; renderViewState later calls bindProfile on it
        // whenever profile data changes.
        profileDataRenderer = ProfileToolbarPresenter(
                imageLoader,
                findCachedViewById(R.id.toolbar)
        )
        findCachedViewById<HomeToolbar>(R.id.toolbar)
                .setArrowBackEnabled(true)
        // The arrow goes to the view model, just as the system back key does in onBackPressed.
        findCachedViewById<HomeToolbar>(R.id.toolbar)
                .setArrowBackClickListener(BackPressedCallback(viewModel))

        // Membership actions
        findCachedViewById<MaterialButton>(R.id.current_membership_action_button)
                .clicks()
                .throttleClicks()
                .subscribe(Functions.actionConsumer(MembershipActionCallback(viewModel)))
                .addTo(disposables)

        // Log out actions
        findCachedViewById<MaterialButton>(R.id.log_out_button)
                .clicks()
                .throttleClicks()
                .debouncedBuffer(LogOutClickCallback(viewModel))
                .addTo(disposables)

        // Log in actions
        findCachedViewById<MaterialButton>(R.id.log_in_button)
                .clicks()
                .throttleClicks()
                .debouncedBuffer(LoginClickCallback(viewModel))
                .addTo(disposables)
        // The decoration itself adds zero spacing on every side; the spacing comes from the
        // SectionSpacingDecoration rule added to it.
        val recyclerView: RecyclerView = findCachedViewById(R.id.profile_sections_list)
        recyclerView.configureDefaults()
        recyclerView.addItemDecoration(
                SpacingDecoration(0, 0, 0, 0).apply {
                    addRule(SectionSpacingDecoration())
                }
        )
        // Row types come from SectionTypesRegistrar.
        recyclerView.adapter = ModularAdapter(ModularAdapter.configure {
            it.configureItemModules(SectionTypesRegistrar)
            // Both hooks route back into this activity, each casting the payload to the type that
            // hook delivers: item clicks to ItemClickInfo, switch changes to
            // EntryItemSwitchChangeData.
            it.configureHookListeners { hooks ->
                hooks.listeners[ItemClickModularAdapter::class.java] = { onSectionItemClicked(it as ItemClickInfo) }
                hooks.listeners[EntrySwitchChangeEvent::class.java] = { onSectionActionClicked(it as EntryItemSwitchChangeData) }
            }
        })
        findCachedViewById<ProgressBar>(R.id.log_out_progress_indicator).setTint(getColorCompat(R.color.color_accent))
    }

    /**
     * Background, title and action text for the free tier, used when there is no plan and when the
     * plan matches neither known SKU.
     */
    private fun defaultMembershipInfo(): Triple<Drawable, Int, Int> = Triple(
            ColorDrawable(getColorCompat(R.color.color_accent)),
            R.string.activity_profile_membership_description_free,
            R.string.activity_profile_membership_action_upgrade
    )

    /**
     * Positions outside the current list are ignored.
     */
    private fun onSectionItemClicked(info: ItemClickInfo) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) while a holder is being removed or
        // rebound, and the lower bound catches that case.
        val position = info.viewHolder.adapterPosition
        if (position < 0 || position >= sectionList.size) {
            return
        }
        val item = sectionList[position]
        // Only entry rows with a non-null entryType report a click; title rows and other items do
        // nothing.
        if (item is EntryItemData) {
            item.entryType?.apply { viewModel.onEntryClicked(this) }
        }
    }

    private fun onSectionActionClicked(change: EntryItemSwitchChangeData) {
        // The switch row carries its entry type and new checked state straight to the view model.
        viewModel.setNotificationsEnabled(change.entryType, change.isChecked)
    }

    private fun onPromotionCountChanged(map: Map<PromotionType, Int>) {
        // A missing SUBSCRIPTION key counts as zero: {SUBSCRIPTION: 3} shows "3", while an empty
        // map hides the badge.
        val count = map[PromotionType.SUBSCRIPTION] ?: 0
        val counterView = findCachedViewById<AppCompatTextView>(R.id.membership_notification_counter)
        ViewCompat.setElevation(counterView, dpToPx(10f))
        counterView.goneIf(count == 0)
        counterView.text = "$count"
    }

    private fun renderViewState(currentState: ProfileViewState, previousState: ProfileViewState?) {
        // update logged in user info
        if (currentState.profileData != previousState?.profileData) {
            // supportStartPostponedEnterTransition is handed over only when the previous state had
            // no profile data, which includes the first render; later profile changes pass null,
            // so the enter transition postponed in onCreate is released through the first bind
            // alone.
            val userAvatarVisible = previousState?.profileData == null
            profileDataRenderer.bindProfile(
                    currentState.profileData,
                    if (userAvatarVisible) ::supportStartPostponedEnterTransition else null
            )
            // Membership is redrawn only together with the profile it belongs to.
            renderMembership(currentState.profileData.highestRankPlan)
        }
        // The section list depends on login status, so it is rebuilt only on the first state and
        // when isLoggedIn flips; notification toggles, inbox and promotion counters keep updating
        // through the streams given to the builder, not through rebuilds.
        if (previousState == null || currentState.isLoggedIn != previousState.isLoggedIn) {
            val notificationsEnabledState = viewState.map(ProfileViewState::isNotificationsEnabled)
            sectionList = ProfileSectionBuilder(
                    this,
                    notificationsEnabledState,
                    viewModel.inboxCount.toFlowable(this),
                    currentState.isLoggedIn,
                    missedPromotionCount
            ).buildSections()
            (findCachedViewById<RecyclerView>(R.id.profile_sections_list)
                    .adapter as ModularAdapter)
                    .setItems(sectionList)
        }
        // While log-out runs, the spinner shows and the button is disabled with an empty label;
        // all three revert when the flag clears.
        if (previousState == null || currentState.isLogOutInProgress != previousState.isLogOutInProgress) {
            findCachedViewById<ProgressBar>(R.id.log_out_progress_indicator)
                    .goneIf(!currentState.isLogOutInProgress)
            findCachedViewById<Button>(R.id.log_out_button)
                    .isEnabled = !currentState.isLogOutInProgress
            findCachedViewById<Button>(R.id.log_out_button)
                    .text = if (currentState.isLogOutInProgress) "" else getString(R.string.activity_profile_log_out)
        }
        // On the first render previousState?.syncIssue is null, so the banner is always drawn
        // once; after that it is drawn only when the issue changes.
        if (currentState.syncIssue != previousState?.syncIssue) {
            renderSyncWarning(currentState.syncIssue)
        }
    }

    private fun renderSyncWarning(syncIssue: SyncIssue) {
        val infoMessageResource: Int
        val actionResource: Int
        // Every branch assigns both vals, so the compiler treats the when as covering all of
        // SyncIssue; NONE hides the banner and uses 0 to mean no text.
        when (syncIssue) {
            SyncIssue.NONE -> {
                infoMessageResource = 0
                actionResource = 0
                findCachedViewById<AppCompatTextView>(R.id.sync_warning_banner).gone()
            }
            SyncIssue.NOT_LOGGED_IN -> {
                infoMessageResource = R.string.activity_profile_sync_warning_guest
                actionResource = R.string.activity_profile_sync_warning_learn_more
                findCachedViewById<AppCompatTextView>(R.id.sync_warning_banner).visible()
            }
            SyncIssue.PREMIUM -> {
                infoMessageResource = R.string.activity_profile_sync_warning_premium
                actionResource = R.string.activity_profile_sync_warning_learn_more
                findCachedViewById<AppCompatTextView>(R.id.sync_warning_banner).visible()
            }
            SyncIssue.DATA_SYNC_FAILED -> {
                infoMessageResource = R.string.activity_profile_sync_warning_failed
                actionResource = R.string.activity_profile_sync_warning_retry
                findCachedViewById<AppCompatTextView>(R.id.sync_warning_banner).visible()
            }
        }
        // Skipped for NONE, which leaves the hidden banner's earlier text as it was.
        if (infoMessageResource != 0 && actionResource != 0) {
            val actionCaption = getString(actionResource)
            // The message and the action caption are formatted into one string, and the caption is
            // passed as the clickable part with a handler that asks the view model to resolve this
            // same issue.
            findCachedViewById<AppCompatTextView>(R.id.sync_warning_banner).setTextWithLink(
                    getString(
                            R.string.activity_profile_sync_warning_format,
                            getString(infoMessageResource),
                            actionCaption
                    ),
                    getColorCompat(R.color.color_bright_contrast),
                    { viewModel.resolveSyncIssue(syncIssue) },
                    actionCaption
            )
        }
    }

    private fun renderMembership(highestRankPlan: Option<SkuBillingInfo>) {
        // The plan's SKU picks the band drawable, title and button text: the silver and golden key
        // SKUs get their own indicator and the change action, while None or any other SKU falls
        // back to the free tier.
        val (background, titleResource, actionResource) =
                when (highestRankPlan) {
                    None -> defaultMembershipInfo()
                    is Some -> when (highestRankPlan.t) {
                        BillingProducts.instance.silverMembershipSku -> Triple(
                                getDrawableCompat(R.drawable.profile_membership_indicator_silver),
                                R.string.membership_silver,
                                R.string.activity_profile_membership_action_change
                        )
                        BillingProducts.instance.goldenKeySku -> Triple(
                                getDrawableCompat(R.drawable.profile_membership_indicator_golden),
                                R.string.membership_golden,
                                R.string.activity_profile_membership_action_change
                        )
                        else -> defaultMembershipInfo()
                    }
                }
        findCachedViewById<ConstraintLayout>(R.id.current_membership_layout)
                .background = background
        findCachedViewById<AppCompatTextView>(R.id.current_membership_title)
                .setText(titleResource)
        // The title reads on the band, the accent or the plan's shape (whose colour is read from API 24).
        val band = if (background is ColorDrawable) background.color else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) (background as GradientDrawable).color?.defaultColor else null
        val title = findCachedViewById<AppCompatTextView>(R.id.current_membership_title)
        if (band != null) title.setTextColor(readableTextColor(title.currentTextColor, band))
        findCachedViewById<MaterialButton>(R.id.current_membership_action_button)
                .setText(actionResource)
    }

    private fun animateAuthButtons(isLoggedIn: Boolean, animateTransition: Boolean?) {
        // When logged in, the log-in button hides and the log-out button shows; when logged out,
        // the reverse.
        val (buttonToHide: Button, buttonToShow: Button) =
                if (isLoggedIn) {
                    findCachedViewById<Button>(R.id.log_in_button) to
                            findCachedViewById<Button>(R.id.log_out_button)
                } else {
                    findCachedViewById<Button>(R.id.log_out_button) to
                            findCachedViewById<Button>(R.id.log_in_button)
                }

        // animateTransition carries the previous isLoggedIn, which is null on the first emission,
        // so the buttons jump into place without animating.
        if (animateTransition == null) {
            // Translates the button by screenHeight minus its current y; for example, a height of
            // 2000 and a y of 1800 give a translation of 200.
            buttonToHide.translationY = screenHeight() - buttonToHide.y
            buttonToShow.translationY = 0f
        } else {
            // The show animation waits one full duration, so it starts as the hide animation ends.
            val duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            buttonToHide.animate()
                    .translationY(screenHeight() - buttonToHide.y)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(duration)
                    .start()

            buttonToShow.animate()
                    .setInterpolator(OvershootInterpolator())
                    .translationY(0f)
                    .setDuration(duration)
                    .setStartDelay(duration)
                    .start()
        }
    }

    private fun handleViewEffects(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.ShowBilling -> Navigator.startBillingSubscription(this, event.sku)
            is ProfileEvent.ShowInbox -> Navigator.openInbox(this)
            is ProfileEvent.ShowAbout -> {
                // The extra set by createIntent decides the exit: true opens the main screen and
                // finishes this one, false finishes after the transition and then applies a fade.
                if (intent.readBooleanExtra(this, "arg.from.notification")) {
                    Navigator.openMain(this, true)
                    finish()
                } else {
                    supportFinishAfterTransition()
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
            is ProfileEvent.ChangeCategories -> {
                showModal(changeCategoriesModal.get())
            }
            is ProfileEvent.ChangeTheme -> {
                showModal(changeThemeModal.get())
            }
            is ProfileEvent.ContactSupport -> {
                showModal(contactModal.get())
            }
            is ProfileEvent.ShowTerms -> browserFactory.launchCustomTab(
                    this,
                    Uri.parse(getString(R.string.link_terms_and_conditions))
            )
            is ProfileEvent.ShowPrivacyPolicy -> browserFactory.launchCustomTab(
                    this,
                    Uri.parse(getString(R.string.link_privacy_policy))
            )
            is ProfileEvent.ShowCredits -> showModal(creditsDialog.get())
            is ProfileEvent.ShowRating -> Navigator.openRating(this)
            is ProfileEvent.EditBlocked -> {
                showModal(blockedContentModal.get())
            }
            is ProfileEvent.ShowLoginScreen -> loginFlowHandler.startLogin(this, LoginProvider.GOOGLE)
            is ProfileEvent.LogOut -> showErrorToast(R.string.activity_profile_log_out_error_message)
            is ProfileEvent.RequestFeedback -> showModal(
                    LogOutConfirmationDialog(
                            ConfirmLogOutCallback(viewModel),
                            DismissLogOutCallback(viewModel)
                    )
            )
            is ProfileEvent.ShowNotifications -> showToast(R.string.activity_profile_log_in_error_message)
            is ProfileEvent.ShowSyncIssueInfo -> {
                // The dialog gets the issue through its arguments and reports back through this
                // activity's SyncIssueCallback methods below.
                showModal(SyncIssueDialog().apply {
                    arguments = SyncIssueDialog.FACTORY.createArguments(event.issue)
                    setDismissCallback(this@ProfileActivity)
                })
            }
        }
    }

    /**
     * SyncIssueDialog answers arrive here and are forwarded to the view model unchanged.
     */
    override fun onConfirmed(syncIssue: SyncIssue) {
        viewModel.handleSyncIssue(syncIssue)
    }

    override fun onDismissed(syncIssue: SyncIssue) {
        viewModel.dismissSyncIssue(syncIssue)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, is passed on to loginFlowHandler along with
        // that code.
        loginFlowHandler.handleResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The default back handling is never called here; the view model is told instead.
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A log-out confirmation the fragment manager brought back gets the callbacks a new one is given.
        supportFragmentManager.fragments.filterIsInstance<LogOutConfirmationDialog>()
                .forEach { it.setCallbacks(ConfirmLogOutCallback(viewModel), DismissLogOutCallback(viewModel)) }
        // The content view must exist before setUpViews looks views up, and setUpViews must run
        // before bindViewModel, whose first render uses the adapter and toolbar presenter it
        // creates.
        setContentView(R.layout.activity_profile)
        // Held until renderViewState passes the start call to the toolbar presenter on the first
        // profile bind.
        supportPostponeEnterTransition()
        setUpViews()
        bindViewModel()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(@IdRes id: Int): T {
        // The map is created on first use.
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        // An id with no entry, or with a stored null from a failed lookup, runs findViewById
        // again; because T is erased, a wrong T fails only where the result is used, not in this
        // cast.
        var value = viewCache!![id]
        if (value == null) {
            value = findViewById(id)
            viewCache!![id] = value
        }
        return value as T
    }

    companion object {
        /**
         * The boolean extra is read back in handleViewEffects to choose how the screen exits.
         */
        fun createIntent(context: Context, withNotifications: Boolean) =
                Intent(context, ProfileActivity::class.java)
                        .putBooleanExtra(
                                context,
                                "arg.from.notification",
                                withNotifications
                        )
    }
}
