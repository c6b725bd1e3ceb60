/*
 * Shows the subscription plans as tabbed pages and connects the user's actions on them to a
 * billing view model, the Play billing client and background profile uploads. onCreate builds the
 * plan modules from the injected component and sorts them by order() to fix the tab positions. It
 * sets up the views and then subscribes to the view model's streams. The view model's effects come
 * back through handleViewEffects, which selects tabs, starts purchases, shows login dialogs,
 * enqueues work or finishes with the purchased skus. The module list and its id map are shared by
 * the pager, tab listener, focus handling and promotion badges, so they must be set before
 * setupViews runs.
 */
package com.gmail.legendaryquotesapp.presentation.screens.billing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import app.core.kit.activities.finishing.ActivityFinishHandler
import app.android.utils.rx.toObservable
import app.base.ui.BaseActivity
import app.base.ui.getViewModel
import app.ui.info.dialog.InformativeDialogController
import app.android.getColorCompat
import app.android.getDrawableCompat
import app.android.getStringExtra
import app.android.putStringArrayExtra
import app.android.putStringExtra
import app.android.setTintCompat
import app.binding.gone
import app.binding.visible
import app.rx.subscribeActionConsumer
import app.id.IdGenerator
import app.ui.rx.throttleClicks
import app.toast.showLongErrorToast
import h.d.a.workconfig.WorkScheduler
import h.d.a.workconfig.WorkerConfig
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.application.di.SettingsModulesComponent
import com.gmail.legendaryquotesapp.application.di.injection.fragments.subscription.SubscriptionModule
import com.gmail.legendaryquotesapp.billing.BillingClientLifecycle
import com.gmail.legendaryquotesapp.io.promotion.Promotion
import app.billing.effect.BillingEffect as BillingViewEffects
import app.billing.effect.SubscriptionViewModel as BillingViewModel
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData
import com.gmail.legendaryquotesapp.presentation.modules.ModulePagerController
import com.gmail.legendaryquotesapp.utils.login.LoginLauncher
import com.gmail.legendaryquotesapp.utils.login.LoginProvider
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_billing_subscription.*

class BillingSubscriptionActivity : BaseActivity() {

    // Supplies a fresh component builder, so each onCreate builds its own set of plan modules.
    @Inject
    lateinit var billingModulesProvider: Provider<SettingsModulesComponent.Builder>

    val hasBackNavigation: Boolean = true

    val viewModel: BillingViewModel by lazy(::getViewModel)

    // Shown before a purchase, while restoreLoginDialog is shown before a restore. The flag given
    // to the listener tells the view model which flow the answer belongs to.
    private val subscribeLoginDialog = InformativeDialogController(
        createLoginDialogListener(false),
        R.string.dialog_billing_login_title,
        R.string.dialog_billing_login_subscribe_message,
        R.string.dialog_billing_login_positive, R.string.dialog_informative_button_negative_default_text, true
    )
    private val restoreLoginDialog = InformativeDialogController(
        createLoginDialogListener(true),
        R.string.dialog_billing_login_title,
        R.string.dialog_billing_login_restore_message,
        R.string.dialog_billing_login_positive, R.string.dialog_informative_button_negative_default_text, true
    )

    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle

    @Inject
    lateinit var servicesInitializer: WorkScheduler

    @Inject
    lateinit var uploadUserProfileWorker: WorkerConfig

    // Sorted by order(), so an index into this list is the same as a tab position in the pager.
    private lateinit var orderedBillingModules: List<ModuleData>
    // Keys may be null, and if two modules share an id, associateBy keeps the later one.
    private lateinit var indexedBillingModulesById: Map<String?, ModuleData>

    // Taken once per instance and given to LoginLauncher, which handles the login result carrying
    // this code.
    private val requestCodeLogin = IdGenerator.INSTANCE.nextId()

    // Set in observeViewModel during onCreate, which runs before onActivityResult can reach it.
    private lateinit var loginFlowHandler: LoginLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing_subscription)

        // Registers the billing client for this activity's lifecycle events before its purchases
        // stream is observed below.
        lifecycle.addObserver(billingClientLifecycle)

        // Adds the subscription module to the component, then sorts the built modules so tab order
        // follows order() rather than build order.
        orderedBillingModules = billingModulesProvider.get()
            .addModule(SubscriptionModule())
            .build()
            .settingsModules
            .sortedBy { it.order() }

        indexedBillingModulesById = orderedBillingModules.associateBy { it.id() }

        setupViews()

        // Must run after setupViews, because effects handled here select tabs that the pager has
        // already created.
        observeViewModel(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()

        // Runs only when the activity is really ending, not when it is stopped or recreated for a
        // configuration change.
        if (isFinishing) {
            ActivityFinishHandler.onActivityFinishing(this)
        }
    }

    private fun observeViewModel(savedInstanceState: Bundle?) {
        // Handles a successful login with onUserChanged and a failed one with onLoginFailed.
        loginFlowHandler = LoginLauncher(
            requestCodeLogin,
            viewModel::onUserChanged,
            viewModel::onLoginFailed
        )

        viewModel.eventsLiveData
            .toObservable(this)
            .subscribe(::handleViewEffects)
            .addTo(disposables)

        // Passes each purchase update from the billing client to the view model for
        // acknowledgement.
        billingClientLifecycle.purchases
            .toObservable(this)
            .subscribe(viewModel::acknowledgePurchases)
            .addTo(disposables)

        // Uses gone rather than hidden, so the restore button takes no space when restoring is not
        // possible.
        viewModel.canRestoreLiveData
            .toObservable(this)
            .subscribe { canRestore ->
                if (canRestore) {
                    billing_restore_button.visible()
                } else {
                    billing_restore_button.gone()
                }
            }
            .addTo(disposables)

        // Issued after the effect subscription is in place, so any effect it triggers, such as
        // RequestFocus, is handled here. A null extra is passed on unchanged.
        // Only when first created: after a turn the pager gives back the plan the user was on,
        // which a focus asked for again would leave under the other plan's tab.
        if (savedInstanceState == null) viewModel.onSkuClicked(intent.getStringExtra(this, ARG_SKU))

        // Rebuilds the up indicator on every theme change, and mutate() keeps the tint from
        // reaching other users of the shared drawable.
        stylist.addThemeChangeListener { _, _ ->
            supportActionBar?.apply {
                setHomeAsUpIndicator(withWord(getDrawableCompat(R.drawable.ic_arrow_back_white_24dp).mutate().apply {
                    setTintCompat(getColorCompat(R.color.color_bright_contrast))
                }, getString(R.string.action_bar_up), getColorCompat(R.color.color_bright_contrast)))
            }
        }

        viewModel.promotionsLiveData
            .toObservable(this)
            .subscribe(::onPromotionsChanged)
            .addTo(disposables)
    }

    private fun setupViews() {
        // statusBarColor exists only from Lollipop (API 21).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = getColorCompat(R.color.color_accent)
        }

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        // Builds one tab and one page per module in the sorted order.
        ModulePagerController(
            billing_subscription_plan_tabs,
            billing_subscription_plan_details_view_pager,
            orderedBillingModules, null, null
        ).attachActivity(
            this
        )

        // Throttled clicks on the restore button call restoreUserPurchases on the view model.
        billing_restore_button.clicks()
            .throttleClicks()
            .subscribeActionConsumer(viewModel::restoreUserPurchases)

        billing_subscription_plan_tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // Modules whose id is null are skipped here and in onTabSelected.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                orderedBillingModules[tab.position].id()?.let { viewModel.buySku(it) }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting a tab passes that plan's module id to buySku.
                orderedBillingModules[tab.position].id()?.let { viewModel.buySku(it) }
            }
        })
    }

    // onConfirm calls onSignOut and a dismissal calls logInOrOut, both with the flow's restore
    // flag.
    private fun createLoginDialogListener(restore: Boolean): InformativeDialogController.InformativeDialogCallback =
        object : InformativeDialogController.InformativeDialogCallback {
            override fun onConfirm() {
                viewModel.onSignOut(restore)
            }

            override fun onDismissFromUser() {
                viewModel.logInOrOut(restore)
            }
        }

    private fun handleViewEffects(effect: BillingViewEffects) {
        when (effect) {
            is BillingViewEffects.RequestFocus -> {
                // -1 when no billing module matches the sku
                val billingTabId = indexedBillingModulesById[effect.sku]?.order() ?: -1

                // order() is used as the tab index. For example, an sku whose module has order 1
                // selects the second tab.
                if (billingTabId != -1) {
                    billing_subscription_plan_tabs
                        .getTabAt(billingTabId)
                        ?.select()
                }
            }

            is BillingViewEffects.LaunchBillingFlow -> {
                billingClientLifecycle.launchBillingFlow(this@BillingSubscriptionActivity, effect.billingProduct)
            }

            is BillingViewEffects.Acknowledge -> {
                // The verification result is not used here. The profile upload is enqueued right
                // after the call, without waiting for it.
                billingClientLifecycle.verifyPurchaseTokens(effect.tokens).subscribe()
                servicesInitializer.enqueue(uploadUserProfileWorker)
            }

            is BillingViewEffects.RestorePurchases -> {
                servicesInitializer.enqueue(uploadUserProfileWorker)
            }

            is BillingViewEffects.Finish -> {
                // Returns the purchased skus as an array under "arg_purchased_skus". Within this
                // class, this is the only place that calls finish().
                setResult(
                    RESULT_OK,
                    Intent().putStringArrayExtra(this, "arg_purchased_skus", effect.purchasedSkus.toTypedArray())
                )
                finish()
            }

            is BillingViewEffects.ShowLoginRationale -> {
                // The restore flag on the effect picks which of the two prepared dialogs to show.
                if (effect.isRestore) {
                    restoreLoginDialog.show(this, 0.7f, null)
                } else {
                    subscribeLoginDialog.show(this, 0.7f, null)
                }
            }

            is BillingViewEffects.ShowError -> {
                // Both dialogs are dismissed first, so none is left open behind the Google login
                // screen.
                subscribeLoginDialog.dismiss()
                restoreLoginDialog.dismiss()
                loginFlowHandler.startLogin(this, LoginProvider.GOOGLE)
            }

            is BillingViewEffects.ShowLoading,
            is BillingViewEffects.Dismiss -> {
                showLongErrorToast(R.string.activity_billing_error_msg_generic)
            }

            is BillingViewEffects.ShowSubscriptionPage -> {
                // The sku and this app's package name fill the URL's two placeholders in that
                // order, for example sku=premium&package=<packageName>.
                startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse(String.format(SUBS_URL, effect.sku, packageName))
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on, and the launcher matches it against the request code it was
        // built with.
        loginFlowHandler.handleResult(requestCode, resultCode, data)
    }

    private fun onPromotionsChanged(promotions: List<Promotion>) {
        // Badges are cleared first, so each new list is shown from scratch rather than added on
        // top of the last one.
        billing_subscription_plan_tabs.run {
            (0 until tabCount).forEach { index ->
                getTabAt(index)?.removeBadge()
            }

            // Promotions whose resourceId matches no module, or whose tab does not exist, are
            // skipped.
            promotions.forEach { promotion ->
                indexedBillingModulesById[promotion.resourceId]
                    ?.order()
                    ?.let(::getTabAt)
                    ?.apply { badge?.number = (badge?.number ?: 0) + 1 }
            }
        }
    }

    override fun onBackPressed() {
        // Does not call super, so back asks the view model to refresh the purchased skus instead
        // of closing the screen directly.
        viewModel.refreshPurchasedSkus()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes through the same back handling.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val SUBS_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"

        private const val ARG_SKU = "arg_sku"

        /**
         * The sku may be null. With FLAG_ACTIVITY_SINGLE_TOP, a launch while this activity is
         * already on top reuses that instance instead of stacking a new one.
         */
        fun createIntent(context: Context, sku: String?): Intent = Intent(
            context, BillingSubscriptionActivity::class.java
        )
            .putStringExtra(context, ARG_SKU, sku)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
