/*
 * Shows the subscription plans screen and turns billing data into UI. onCreate inflates the
 * layout, registers the billing client as a lifecycle observer, wires button clicks to the view
 * model, and then subscribes to view effects, purchases and the restore flag. Available products,
 * purchase statuses, processing ids and the selected id are combined into a BillingState. Each
 * state is paired with the one before it, so renderState redraws only the parts that differ. View
 * effects launch billing flows, show login and celebration dialogs, and return purchased ids,
 * while onApplyInsets fits margins around the system bars.
 */
package com.gmail.legendaryquotesapp.presentation.billing

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import androidx.core.graphics.Insets
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseActivity
import benefits.PlanBenefitsModal
import billing.BillingClientLifecycle
import billing.BillingProducts
import buttons.DefaultButtonBackground
import celebration.CelebrationDialog
import changes.withPrevious
import clickthrottle.throttleClicks
import colors.withAlpha
import com.android.billingclient.api.ProductDetails
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.utils.login.LoginProvider
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.google.android.material.tabs.TabLayout
import databinding.ActivityBillingSubscriptionBinding
import decorations.SpacingItemDecoration
import dialogs.InformativeDialog
import drawables.ColorFillDrawable
import drawables.InsetForegroundDrawable
import drawables.LayeredBackground
import extensions.getActionBarSize
import extensions.getColorCompat
import extensions.getStringExtra
import extensions.putStringArrayExtra
import extensions.putStringExtra
import finishing.ScreenExitTracker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import layout.updateMarginLayoutParams
import logging.LogModule
import login.LoginFlowHandler
import logs.AppLogger
import periods.formatPeriodUnit
import periods.formatPriceDisclaimer
import periods.periodCount
import plans.BillingPlan
import products.SubscriptionProduct
import recycler.setupDefaults
import requestcodes.RequestCodeGenerator
import rx.combineLatest
import rx.doOnNextValue
import rx.observe
import rx.plusAssign
import rxlifecycle.toLifecycleObservable
import rxview.clicks
import services.ServiceRequest
import services.ServicesInitializer
import spans.GradientSpan
import subscription.BillingPlanDiffCallback
import subscription.BillingPlanViewHolder
import subscription.BillingState
import subscription.BillingTabView
import summary.BenefitSummaryItem
import summary.BenefitSummaryViewHolder
import text.setTextWithSpans
import toasts.showToast
import views.makeGone
import views.makeVisible

/**
 * Subscription plans screen: binds the billing UI to [BillingViewModel].
 */
class BillingSubscriptionActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Assigned in onCreate before any view work, so every method below depends on onCreate having
     * run first.
     */
    private lateinit var binding: ActivityBillingSubscriptionBinding

    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle

    @Inject
    lateinit var servicesInitializer: ServicesInitializer

    /**
     * Each get() yields a new dialog, so every ShowLoginDialog effect builds its own instance and
     * keeps it in informativeDialog.
     */
    @Inject
    lateinit var informativeDialogProvider: Provider<InformativeDialog>

    /**
     * The login dialog created most recently; it is replaced on each ShowLoginDialog and set to
     * null on StartGoogleLogin.
     */
    private var informativeDialog: InformativeDialog? = null

    @Inject
    lateinit var celebrationDialog: Provider<CelebrationDialog>

    @Inject
    lateinit var planBenefitsModalProvider: Provider<PlanBenefitsModal>

    /**
     * Built in init(), so onActivityResult needs onCreate to have finished before it forwards
     * results here.
     */
    private lateinit var loginFlowHandler: LoginFlowHandler

    /**
     * Fixed once per activity instance and given to LoginFlowHandler, which receives every
     * activity result through onActivityResult.
     */
    private val requestCode: Int = RequestCodeGenerator.next()

    /**
     * lazy delays ViewModelProvider until first use, which comes after super.onCreate. The
     * instance is scoped to this activity, so it outlives configuration changes.
     */
    override val viewModel: BillingViewModel by lazy {
        ViewModelProvider(this)[BillingViewModel::class.java]
    }

    /* Benefit title resource mapped to the product ids that include it. */
    private val benefitsByTier: Map<Int, List<String>> = run {
        // The tiers add up: a benefit keyed to goldenProducts is enabled for golden and platinum,
        // and one keyed to commonProducts is enabled for every product in BillingProducts.all.
        val commonProducts = BillingProducts.all.map { it.productId }
        val goldenProducts = listOf(BillingProducts.golden.productId, BillingProducts.platinum.productId)
        val platinumProducts = listOf(BillingProducts.platinum.productId)

        // mapOf keeps insertion order, so updateBenefitsSelection lists benefits in this order.
        // For example, selecting golden enables the first seven rows and disables the four
        // platinum ones.
        mapOf(
            R.string.billing_module_common_benefit_sync_favorite_quotes_and_weekly_tips to commonProducts,
            R.string.billing_module_common_benefit_pin to commonProducts,
            R.string.billing_module_common_benefit_clipboard to commonProducts,
            R.string.billing_module_bronze_benefit_no_water_marks to commonProducts,
            R.string.billing_module_golden_benefit_editor to goldenProducts,
            R.string.billing_module_golden_benefit_personal_quotes to goldenProducts,
            R.string.billing_module_golden_benefit_notes to goldenProducts,
            R.string.billing_module_platinum_benefit_dynamic_wallpapers to platinumProducts,
            R.string.billing_module_platinum_benefit_quote_context to platinumProducts,
            R.string.billing_module_platinum_benefit_custom_daily_quotes to platinumProducts,
            R.string.billing_module_platinum_benefit_quote_collections to platinumProducts
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBillingSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registering the observer passes this activity's lifecycle events to the billing client
        // that init() subscribes to.
        lifecycle.addObserver(billingClientLifecycle)

        // initViews must run before init because renderState casts the lists' adapters to
        // ModularAdapter and the plan list's layout manager to GridLayoutManager.
        initViews()
        init()
    }

    private fun initViews() {
        initBackButton()
        initPlansList()
        initBenefitsList()
        initRestoreButton()
        initPurchaseButton()
    }

    private fun initBackButton() {
        // The subscription is added to disposables so it ends with the activity.
        binding.backButton.clicks().throttleClicks()
            .observe(viewModel::onBackClick)
            .addTo(disposables)
    }

    private fun initBenefitsList() {
        // Taps on the learn-more button go to the view model, which answers with ShowPlanBenefits
        // in handleViewEffects.
        binding.planBenefitsLearnMoreButton.clicks().throttleClicks()
            .observe(viewModel::onLearnMoreClick)

        binding.planBenefitsList.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            setupDefaults()
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(
                        R.dimen.billing_membership_benefit_summary_item_spacing
                    ),
                    resources.getDimensionPixelSize(
                        R.dimen.billing_membership_benefit_summary_item_margins
                    )
                )
            )
            // Starts empty; updateBenefitsSelection supplies the items once the first state is
            // rendered.
            adapter = ModularAdapter {
                e(::BenefitSummaryViewHolder)
            }
        }
    }

    private fun initPlansList() {
        binding.billingPlans.apply {
            // The three spans are only a starting value; setSpanCount replaces them with the
            // product count so that each plan gets its own column.
            layoutManager = GridLayoutManager(this@BillingSubscriptionActivity, 3, GridLayoutManager.VERTICAL, false)
            // The setup block receives the plan view holder, a handler that forwards row events to
            // onPlanSelected, the productId key and a BillingPlanDiffCallback.
            adapter = ModularAdapter {
                e(::BillingPlanViewHolder)
                d { event -> onPlanSelected(event) }
                f(BillingPlan::productId)
                c(gv.c_2.z.a(BillingPlanDiffCallback()))
            }
        }
    }

    private fun initPurchaseButton() {
        // The button's vertical padding, used below as the two non-zero insets of the foreground.
        val buttonDimen = resources.getDimensionPixelSize(R.dimen.button_vertical_padding)

        binding.billingPurchaseButton.apply {
            // A rounded layer in the bright contrast colour at 25 percent alpha. It goes in the
            // foreground, so updatePurchaseBackground can swap the background without touching it.
            val background = d70.h_2()
                .a(
                    top.defaults.drawabletoolbox.DrawableBuilder()
                        .B()
                        .m(
                            resources.getDimensionPixelSize(R.dimen.button_corner_radius)
                        )
                        .f()
                )
                .d(
                    withAlpha(
                        this@BillingSubscriptionActivity.getColorCompat(R.color.color_bright_contrast),
                        0.25f
                    )
                )
                .c()

            foreground = InsetForegroundDrawable(
                background,
                0,
                buttonDimen,
                0,
                buttonDimen
            )
        }

        // Purchase taps are forwarded to the view model, which answers with effects such as
        // LaunchBillingFlow or ShowLoginDialog.
        disposables += binding.billingPurchaseButton.clicks().throttleClicks()
            .observe(viewModel::onPurchaseClick)
    }

    private fun initRestoreButton() {
        binding.billingRestoreButton.clicks().throttleClicks()
            .observe(viewModel::onRestoreClick)
    }

    private fun init() {
        // Login success and failure are reported straight to the view model; the result arrives
        // through onActivityResult.
        loginFlowHandler = LoginFlowHandler(
            requestCode,
            viewModel::onLoginSuccess,
            viewModel::onLoginFailure
        )

        // Every one-off effect from the view model goes through handleViewEffects, bound to this
        // activity's lifecycle.
        viewModel.viewEffects.toLifecycleObservable(this)
            .subscribe(this::handleViewEffects)
            .addTo(disposables)

        // Purchases reported by the billing client go to the view model for validation.
        billingClientLifecycle.purchases.toLifecycleObservable(this)
            .subscribe(viewModel::validatePurchases)
            .addTo(disposables)

        // Gone, not invisible, so the restore button takes no space when restore is unavailable.
        viewModel.canRestore.toLifecycleObservable(this)
            .subscribe { canRestore ->
                with(binding.billingRestoreButton) {
                    if (canRestore) {
                        makeVisible()
                    } else {
                        makeGone()
                    }
                }
            }
            .addTo(disposables)

        // Seeds the selection from the extra written by createIntent, which allows a null sku.
        viewModel.selectPlan(intent.getStringExtra(this, "arg_sku"))

        // Builds a BillingState from the latest value of each of the four streams. Statuses become
        // productId-to-Boolean through isPurchased. Products are moved to the main thread because
        // renderState touches views. withPrevious pairs each state with the one before it, so the
        // first render gets a null previous state.
        disposables += combineLatest(
            billingClientLifecycle.availableProducts.observeOn(AndroidSchedulers.mainThread()),
            viewModel.purchaseStatus.toLifecycleObservable(this)
                .map { statuses -> statuses.mapValues { it.value.isPurchased() } },
            viewModel.processingProductIds.toLifecycleObservable(this),
            viewModel.selectedProductId.toLifecycleObservable(this),
            ::BillingState
        )
            .doOnSubscribe {
                // The shimmer placeholder covers the screen from subscription until the first
                // state arrives.
                binding.shimmerGroup.makeVisible()
                binding.shimmer.d()
            }
            .doOnNextValue {
                // Once a state arrives the placeholder is hidden, and renderState fills in the
                // real content.
                binding.shimmer.e()
                binding.shimmerGroup.makeGone()
            }
            .withPrevious(false)
            .subscribe { change -> renderState(change.now, change.previous) }
    }

    private fun renderState(
        newState: BillingState,
        oldState: BillingState?
    ) {
        // On the first render oldState is null, so this check and every other one below counts as
        // changed and the whole screen is bound.
        val planChanged = newState.selectedProductId != oldState?.selectedProductId
        if (planChanged) {
            updateTitle(newState.selectedProductId)
            updateBenefitsSelection(newState.selectedProductId)
        }

        // Compares the two product maps by equality, so new ProductDetails for the same products
        // still trigger a rebind of the subtitle and list.
        val plansChanged = newState.products != oldState?.products
        if (plansChanged) {
            bindSubscriptionSubtitle(newState.products)
        }

        // One span per product. For example, a change from two products to three resets the grid
        // to 3 spans.
        if (newState.products.size != oldState?.products?.size) {
            setSpanCount(newState.products.size)
        }

        // null when the selected product has no status entry; every use below compares with true,
        // so null counts as not purchased.
        val isPurchased = newState.purchaseStatus[newState.selectedProductId]
        // Only the selected product's flag is compared. Moving from a purchased plan to an
        // unpurchased one counts as a change even when no purchase happened.
        val purchaseStatusChanged = oldState == null ||
            isPurchased != oldState.purchaseStatus[oldState.selectedProductId]
        // The list and the main button are rebound together because both show the selection and
        // the purchased flags.
        if (plansChanged || planChanged || purchaseStatusChanged) {
            bindPlanList(newState.products, newState.selectedProductId, newState.purchaseStatus)
            bindBasePlan(newState.products, newState.selectedProductId, isPurchased == true)
        }

        // On the first render false is compared with null, so processingChanged is true and the
        // button icon is set even when nothing is processing.
        val isProcessing = newState.processingProductIds.contains(newState.selectedProductId)
        val processingChanged = isProcessing !=
            oldState?.processingProductIds?.contains(oldState.selectedProductId)
        if (processingChanged) {
            updatePurchaseButtonIcon(isProcessing)
        }

        // Runs after bindBasePlan so the button background matches the purchased state of the
        // selected plan.
        if (purchaseStatusChanged) {
            updatePurchaseBackground(isPurchased == true)
        }
    }

    private fun handleViewEffects(viewEffect: BillingViewEffect) {
        when (viewEffect) {
            is BillingViewEffect.LaunchBillingFlow -> {
                // The billing flow needs this activity as its host, so the view model passes only
                // the flow parameters.
                billingClientLifecycle.launchBillingFlow(this@BillingSubscriptionActivity, viewEffect.flowParams)
            }
            is BillingViewEffect.PurchaseCompleted -> {
                // Starts acknowledging the purchase and re-initializes services for billing; the
                // celebration appears only when the effect asks for it.
                billingClientLifecycle.acknowledgePurchase(viewEffect.purchase).subscribe()
                servicesInitializer.initialize(ServiceRequest.Billing())
                if (viewEffect.showCelebration) {
                    showCelebration(viewEffect.productId)
                }
            }
            is BillingViewEffect.PurchaseAcknowledged -> {
                // Already acknowledged, so only services are re-initialized; a celebration also
                // needs a non-null productId.
                servicesInitializer.initialize(ServiceRequest.Billing())
                val productId = viewEffect.productId
                if (viewEffect.showCelebration && productId != null) {
                    showCelebration(productId)
                }
            }
            is BillingViewEffect.CloseWithPurchases -> {
                // Returns the purchased ids to the caller under "arg_purchased_skus" with
                // RESULT_OK before the activity closes.
                setResult(
                    RESULT_OK,
                    Intent().putStringArrayExtra(
                        this,
                        "arg_purchased_skus",
                        viewEffect.productIds.toTypedArray()
                    )
                )
                finish()
            }
            is BillingViewEffect.ShowLoginDialog -> {
                // Any earlier login dialog is passed to t1() before a new one replaces it in the
                // field.
                informativeDialog?.t1()

                val showRestorePurchases = viewEffect.isRestore
                val dialog = informativeDialogProvider.get()
                // Only the message changes between restore and subscribe; the title and positive
                // button are the same.
                dialog.arguments = if (showRestorePurchases) {
                    InformativeDialog.newArguments(
                        R.string.dialog_billing_login_restore_message,
                        R.string.dialog_billing_login_title,
                        R.string.dialog_billing_login_positive
                    )
                } else {
                    InformativeDialog.newArguments(
                        R.string.dialog_billing_login_subscribe_message,
                        R.string.dialog_billing_login_title,
                        R.string.dialog_billing_login_positive
                    )
                }
                informativeDialog = dialog

                // Both callbacks pass the restore flag back, so the view model can go on with the
                // flow that opened the dialog.
                informativeDialog?.setOnPositiveAction {
                    viewModel.onLoginDialogConfirmed(showRestorePurchases)
                }
                informativeDialog?.setOnCancelAction {
                    viewModel.onLoginDialogCancelled(showRestorePurchases)
                }
                showDialog(dialog)
            }
            is BillingViewEffect.StartGoogleLogin -> {
                // The field is cleared so later effects do not act on a dialog from a finished
                // login prompt.
                informativeDialog?.t1()
                informativeDialog = null
                // Starts Google sign-in; its result returns through onActivityResult to
                // loginFlowHandler.
                loginFlowHandler.startLogin(
                    activity = this,
                    loginProvider = LoginProvider.GOOGLE
                )
            }
            is BillingViewEffect.BillingError,
            BillingViewEffect.UnknownError -> {
                // Both error kinds show the same generic toast.
                showToast(R.string.activity_billing_error_msg_generic)
            }
            is BillingViewEffect.OpenSubscriptionManagement -> {
                // Opens the Play Store subscription management page for this product and this
                // app's package through an ACTION_VIEW intent.
                startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse(
                            String.format(
                                "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                                viewEffect.productId,
                                this@BillingSubscriptionActivity.packageName
                            )
                        )
                    )
                )
            }
            BillingViewEffect.ShowPlanBenefits -> {
                // A fresh modal from the provider is shown on each request.
                showModal(planBenefitsModalProvider.get())
            }
        }
    }

    /**
     * For each product, only the first offer is inspected; its first phase priced at zero micros
     * counts as the free trial. The result keeps the product id, that phase and the product name.
     */
    private fun bindSubscriptionSubtitle(allSubscriptionProducts: Map<SubscriptionProduct, ProductDetails>) {
        allSubscriptionProducts
            .mapNotNull { (key, value) ->
                value.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { paymentPeriod ->
                        paymentPeriod.priceAmountMicros == 0L
                    }?.let { paymentPeriod ->
                        Triple(key.productId, paymentPeriod, value.name)
                    }
            }.maxByOrNull {
                // Among products that have a free trial, the one BillingProducts.rank scores
                // highest drives the subtitle. If none has a trial, the run block below hides the
                // subtitle.
                BillingProducts.rank(it.first)
            }?.let { maxTrial ->
                binding.billingSubscriptionSubtitle.makeVisible()

                val maxProductId = maxTrial.first
                val freePricingPhase = maxTrial.second
                val maxProductDetailsName = maxTrial.third

                // The trial's length and unit both come from the free phase's billingPeriod; the
                // unit is lower-cased in the device locale so it fits inside a sentence.
                val maxProductSubscriptionPeriod = periodCount(freePricingPhase.billingPeriod)
                val maxProductPaymentPeriodLower = formatPeriodUnit(freePricingPhase.billingPeriod, resources)
                    .lowercase(Locale.getDefault())
                val freeTrialPeriod = getString(
                    R.string.billing_plan_subtitle_free_trial_available_period,
                    maxProductSubscriptionPeriod,
                    maxProductPaymentPeriodLower
                )
                // Known tiers use their short membership names; any other product falls back to
                // its store name.
                val planName = resolvePlanName(
                    productId = maxProductId,
                    defaultPlanName = maxProductDetailsName
                )
                val planDetailsText = getString(
                    R.string.billing_plan_subtitle_free_trial_available,
                    freeTrialPeriod,
                    planName
                )

                // Each span list is paired with the piece of text it styles: the accent colour on
                // the trial period and a -45 degree premium gradient on the plan name.
                binding.billingSubscriptionSubtitle.setTextWithSpans(
                    planDetailsText,
                    *arrayOf(
                        freeTrialPeriod to listOf(
                            ForegroundColorSpan(
                                getColorCompat(R.color.color_accent)
                            )
                        ),
                        planName to listOf(
                            GradientSpan(
                                resources.getIntArray(R.array.premium_gradient_colors),
                                -45f
                            ) { planName }
                        )
                    )
                )
            } ?: run {
            // Hides the subtitle when no product offers a free trial.
            binding.billingSubscriptionSubtitle.makeGone()
        }
    }

    private fun bindPlanList(
        allSubscriptionProducts: Map<SubscriptionProduct, ProductDetails>,
        currentPlanSku: String,
        purchaseStatus: Map<String, Boolean>
    ) {
        // The cast relies on initPlansList having installed a ModularAdapter.
        val adapter = binding.billingPlans.adapter as ModularAdapter
        // Plans are sorted by BillingProducts.rank; products without an offer are logged and
        // dropped from the list.
        adapter.n0(
            allSubscriptionProducts.entries
                .sortedBy { BillingProducts.rank(it.key.productId) }
                .mapIndexedNotNull { index, item ->
                    val productId = item.key
                    val productDetails = item.value
                    val baseOffer = productDetails.subscriptionOfferDetails?.firstOrNull()
                    if (baseOffer == null) {
                        AppLogger.tag(LogModule.BILLING.tag)
                            .error("Base offer is missing for productId=${productDetails.productId}")
                        return@mapIndexedNotNull null
                    }
                    // The first non-zero phase is the recurring price. The offer must contain one,
                    // because first throws NoSuchElementException otherwise.
                    val paymentPeriod = baseOffer.pricingPhases.pricingPhaseList
                        .first { pricingPhase ->
                            pricingPhase.priceAmountMicros != 0L
                        }

                    // fromBestValue marks the last position after sorting. With three products,
                    // index 2, the highest-ranked one, is flagged. purchased falls back to false
                    // when a product has no status.
                    BillingPlan(
                        productId = productId.productId,
                        tier = resolvePlanName(
                            productId = productId.productId,
                            defaultPlanName = productDetails.name
                        ),
                        subscriptionPrice = paymentPeriod.formattedPrice,
                        recurrence = formatRecurrence(
                            autoRenewPeriod = paymentPeriod.billingPeriod
                        ),
                        fromBestValue = (index == allSubscriptionProducts.size - 1),
                        selected = (currentPlanSku == productDetails.productId),
                        purchased = (purchaseStatus[productId.productId] == true)
                    )
                }
        )
    }

    /**
     * While processing, the button shows an indeterminate circular spinner tinted with SRC_IN;
     * otherwise the icon is cleared to null.
     */
    private fun updatePurchaseButtonIcon(isProcessing: Boolean) {
        var endCompoundDrawable: IndeterminateDrawable<CircularProgressIndicatorSpec>? = null
        if (isProcessing) {
            endCompoundDrawable =
                IndeterminateDrawable.createCircularDrawable(
                    this,
                    CircularProgressIndicatorSpec(
                        this,
                        null
                    )
                ).apply {
                    colorFilter = PorterDuffColorFilter(
                        this@BillingSubscriptionActivity.getColorCompat(R.color.color_bright_contrast),
                        PorterDuff.Mode.SRC_IN
                    )
                }
        }
        binding.billingPurchaseButton.icon = endCompoundDrawable
    }

    private fun updatePurchaseBackground(isPurchased: Boolean) {
        // Purchased plans get a layered background of a white rounded shape over an accent fill.
        // The first layer is inset at top and bottom by the premium vertical padding. Unpurchased
        // plans get the default button background.
        binding.billingPurchaseButton.background = if (isPurchased) {
            val commaVerticalPadding = resources.getDimensionPixelSize(
                R.dimen.drawable_button_background_premium_padding_vertical
            )
            val backgroundDrawable = LayeredBackground.create(
                top.defaults.drawabletoolbox.DrawableBuilder()
                    .B()
                    .m(
                        resources.getDimensionPixelSize(
                            R.dimen.button_corner_radius
                        )
                    )
                    .H(
                        Color.WHITE
                    )
                    .f(),
                ColorFillDrawable(
                    getColorCompat(R.color.color_accent)
                )
            )
            backgroundDrawable.setLayerInset(
                0,
                0,
                commaVerticalPadding,
                0,
                commaVerticalPadding
            )
            backgroundDrawable
        } else {
            DefaultButtonBackground().create(this)
        }
    }

    private fun bindBasePlan(
        allSubscriptionProducts: Map<SubscriptionProduct, ProductDetails>,
        currentPlanSku: String,
        isPurchased: Boolean
    ) {
        // Only the first offer of the selected product is used, just as in bindPlanList.
        val subscriptionOffer = allSubscriptionProducts
            .entries
            .find { it.key.productId == currentPlanSku }
            ?.value
            ?.subscriptionOfferDetails
            ?.firstOrNull()
        // Without an offer the button cannot show a price, so it is hidden and the error logged.
        if (subscriptionOffer == null) {
            AppLogger.tag(LogModule.BILLING.tag).error("Base offer is missing for productId=$currentPlanSku")
            binding.billingPurchaseButton.makeGone()
            return
        }

        // The full price is the first non-zero phase; a free trial phase before it is skipped.
        val actualFullPricePhase = subscriptionOffer.pricingPhases.pricingPhaseList
            .first { pricingPhase ->
                pricingPhase.priceAmountMicros != 0L
            }
        // A blank billing period also hides the button, since the disclaimer cannot be formatted
        // without it.
        if (actualFullPricePhase.billingPeriod.isBlank()) {
            AppLogger.tag(LogModule.BILLING.tag).error(
                "Billing period is missing for productId=$currentPlanSku"
            )
            binding.billingPurchaseButton.makeGone()
            return
        }
        binding.billingPurchaseButton.makeVisible()

        // A purchased plan turns the button into a manage action. The disclaimer is hidden, so the
        // button takes the side and bottom system insets itself, as onApplyInsets does when the
        // disclaimer is gone. Missing insets count as 0.
        if (isPurchased) {
            binding.billingPurchaseButton.text = getString(
                R.string.billing_details_subscription_manage
            )

            binding.billingPurchaseButton.updateMarginLayoutParams {
                val mainCtaMargin = resources.getDimensionPixelSize(
                    R.dimen.billing_main_cta_margins
                )
                setMargins(
                    (currentInsets?.left ?: 0) + mainCtaMargin,
                    0,
                    (currentInsets?.right ?: 0) + mainCtaMargin,
                    (currentInsets?.bottom ?: 0) + mainCtaMargin
                )
            }

            binding.billingDisclaimer.makeGone()
        } else {
            // The disclaimer sits below the button and takes the bottom inset in onApplyInsets, so
            // the button gets only the plain margins here.
            binding.billingPurchaseButton.updateMarginLayoutParams {
                val mainCtaMargin = resources.getDimensionPixelSize(
                    R.dimen.billing_main_cta_margins
                )
                setMargins(
                    mainCtaMargin,
                    0,
                    mainCtaMargin,
                    mainCtaMargin
                )
            }

            binding.billingDisclaimer.makeVisible()

            // A zero-priced phase means the offer has a free trial; the disclaimer then mentions
            // it and the button asks the user to start the trial.
            val freeTrialPhase = subscriptionOffer.pricingPhases.pricingPhaseList
                .find { pricingPhase ->
                    pricingPhase.priceAmountMicros == 0L
                }
            val freeTrialPeriod = freeTrialPhase?.billingPeriod
            if (!freeTrialPeriod.isNullOrBlank()) {
                binding.billingDisclaimer.text = formatPriceDisclaimer(
                    resources,
                    actualFullPricePhase.formattedPrice,
                    actualFullPricePhase.billingPeriod,
                    freeTrialPeriod,
                    false
                )

                binding.billingPurchaseButton.setText(
                    R.string.billing_details_subscribe_free_trial
                )
            } else {
                // With no trial, the disclaimer gives only the full price and period, and the
                // button shows the plain subscribe label.
                binding.billingDisclaimer.text = formatPriceDisclaimer(
                    resources,
                    actualFullPricePhase.formattedPrice,
                    actualFullPricePhase.billingPeriod,
                    null,
                    false
                )

                binding.billingPurchaseButton.text = getText(
                    R.string.billing_details_subscribe
                )
            }
        }
    }

    /**
     * Ids that match no known tier get the generic title.
     */
    private fun updateTitle(selectedSku: String) {
        binding.billingSubscriptionTitle.text = getString(
            when (selectedSku) {
                BillingProducts.platinum.productId -> R.string.activity_billing_subscription_title_platinum
                BillingProducts.golden.productId -> R.string.activity_billing_subscription_title_gold
                BillingProducts.bronze.productId -> R.string.activity_billing_subscription_title_bronze
                else -> R.string.activity_billing_subscription_title
            }
        )
    }

    /**
     * The whole benefit list is rebuilt on each plan change. For example, selecting bronze enables
     * only the four commonProducts entries.
     */
    private fun updateBenefitsSelection(selectedSku: String) {
        val adapter = binding.planBenefitsList.adapter as ModularAdapter
        adapter.n0(
            mutableListOf<BenefitSummaryItem>().apply {
                addAll(
                    benefitsByTier.entries.map { item ->
                        BenefitSummaryItem(
                            name = getString(item.key),
                            enabled = item.value.contains(selectedSku)
                        )
                    }
                )
            }
        )
    }

    /**
     * The row event is resolved to its BillingPlan through the adapter. The selection goes to the
     * view model, and the screen re-renders when selectedProductId emits.
     */
    private fun onPlanSelected(event: fv.g_2) {
        val adapter = binding.billingPlans.adapter as ModularAdapter
        val product = adapter.c0(event.b().j()) as BillingPlan
        viewModel.selectPlan(product.productId)
    }

    /**
     * Maps the three known tiers to their short names; any other id keeps the name passed in.
     */
    private fun resolvePlanName(
        productId: String,
        defaultPlanName: String
    ): String = when (productId) {
        BillingProducts.bronze.productId -> {
            getString(R.string.membership_bronze_short)
        }
        BillingProducts.golden.productId -> {
            getString(R.string.membership_golden_short)
        }
        BillingProducts.platinum.productId -> {
            getString(R.string.membership_platinum_short)
        }
        else -> defaultPlanName
    }

    /**
     * billingPeriod is an ISO 8601 duration. For example, "P1M" has '1' at index 1 and uses the
     * single form, while "P3M" has '3' and uses the plural form with periodCount.
     */
    private fun formatRecurrence(autoRenewPeriod: String): String {
        val number = autoRenewPeriod[1].toString().toInt()

        return if (number == 1) {
            getString(
                R.string.billing_details_plan_recurrence_single,
                formatPeriodUnit(autoRenewPeriod, resources)
            )
        } else {
            val count = periodCount(autoRenewPeriod)
            getString(
                R.string.billing_details_plan_recurrence_plural,
                count,
                formatPeriodUnit(autoRenewPeriod, resources)
            )
        }
    }

    /**
     * Each celebration uses a new dialog from the provider, carrying the product id in its
     * arguments.
     */
    private fun showCelebration(productId: String) {
        val dialog = celebrationDialog.get()
            .apply {
                arguments = CelebrationDialog.newArguments(productId)
            }
        showDialog(dialog)
    }

    /**
     * One column per plan; the cast relies on the GridLayoutManager set in initPlansList.
     */
    private fun setSpanCount(plansCount: Int) {
        val lm = binding.billingPlans.layoutManager as GridLayoutManager
        lm.spanCount = plansCount
    }

    override fun onApplyInsets(
        insets: Insets
    ) {
        // The back button avoids the side insets only; its vertical position comes from the
        // layout.
        binding.backButton.updateMarginLayoutParams {
            setMargins(
                insets.left,
                0,
                insets.right,
                0
            )
        }

        // Content starts below an action-bar-sized area plus the status bar inset.
        binding.topGuideline.setGuidelineBegin(
            getActionBarSize() + insets.top
        )

        // The restore button sits below the top inset and keeps its own gap from the right edge.
        binding.billingRestoreButton.updateMarginLayoutParams {
            val restoreButtonLeadingMargin = resources.getDimensionPixelSize(
                R.dimen.billing_restore_button_margin
            )
            setMargins(
                insets.left,
                insets.top,
                insets.right + restoreButtonLeadingMargin,
                0
            )
        }

        // The disclaimer is the bottom-most view, so it takes the bottom inset.
        binding.billingDisclaimer.updateMarginLayoutParams {
            val disclaimerMargin = resources.getDimensionPixelSize(
                R.dimen.billing_disclaimer_margins
            )
            val disclaimerMarginBottom = resources.getDimensionPixelSize(
                R.dimen.billing_disclaimer_bottom_margin
            )
            setMargins(
                insets.left + disclaimerMargin,
                0,
                insets.right + disclaimerMargin,
                insets.bottom + disclaimerMarginBottom
            )
        }

        // Matches bindBasePlan: the button takes the insets only when the disclaimer is gone.
        // Visibility is read at this moment, so a later bindBasePlan sets the margins again.
        if (binding.billingDisclaimer.isVisible) {
            binding.billingPurchaseButton.updateMarginLayoutParams {
                val ctaMargins = resources.getDimensionPixelSize(
                    R.dimen.billing_main_cta_margins
                )
                setMargins(
                    ctaMargins,
                    0,
                    ctaMargins,
                    ctaMargins
                )
            }
        } else {
            binding.billingPurchaseButton.updateMarginLayoutParams {
                val ctaMargins = resources.getDimensionPixelSize(
                    R.dimen.billing_main_cta_margins
                )
                setMargins(
                    insets.left + ctaMargins,
                    0,
                    insets.right + ctaMargins,
                    insets.bottom + ctaMargins
                )
            }
        }

        // The placeholder stays inside the side and bottom insets, just like the real content.
        binding.shimmer.updateMarginLayoutParams {
            val placeholderMargins = resources.getDimensionPixelSize(
                R.dimen.billing_placeholder_screen_margins
            )
            setMargins(
                insets.left + placeholderMargins,
                0,
                insets.right + placeholderMargins,
                insets.bottom + placeholderMargins
            )
        }
    }

    /**
     * Only tabs whose custom view is a BillingTabView are updated; any other tab is ignored.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? BillingTabView)?.setTabSelected(false)
    }

    /**
     * A reselected tab is marked selected again so its view keeps the selected look.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as? BillingTabView)?.setTabSelected(true)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? BillingTabView)?.setTabSelected(true)
    }

    override fun onBackPressed() {
        // super is not called, so back does not finish the activity here; closing is left to
        // effects from the view model, such as CloseWithPurchases.
        viewModel.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, and loginFlowHandler receives the request code along with it.
        loginFlowHandler.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // isFinishing tells a real exit apart from the screen just going to the background, so the
        // exit is tracked only once the activity is closing.
        if (isFinishing) {
            ScreenExitTracker.onScreenFinishing(this)
        }
    }

    companion object {

        /**
         * The sku is stored under "arg_sku", which init() reads to preselect a plan.
         * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the task instead of
         * stacking a new one.
         */
        fun createIntent(context: Context, sku: String?): Intent =
            Intent(
                context,
                BillingSubscriptionActivity::class.java
            ).putStringExtra(
                context,
                "arg_sku",
                sku
            ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
