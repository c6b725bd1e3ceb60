/*
 * Shows a dialog that explains why a purchase is needed and starts the purchase from its positive
 * button, then reports the purchased skus back to the caller. Its arguments carry the reason text
 * and an optional sku, which is handed to the view model before events are observed. The view
 * model's events drive the flow: a show event launches the billing screen with this dialog's
 * request code, and that screen's result is passed back to the view model as purchased skus.
 * Separately, the subscription skus' details are combined to pick one free trial offer, which is
 * faded in below the reason.
 */
package presentation.billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.android.ViewAnimationsKt.fadeIn
import app.android.getColorCompat
import app.android.getStringArrayExtra
import app.id.IdGenerator
import app.shared.core.navigation.billing.startBillingForResult
import app.base.dialog.BasicDialogFragment
import app.base.dialog.DialogAnimation
import app.android.utils.rx.toObservable
import app.util.filterSomeObservable
import app.client.base.util.format.formatInterval
import app.client.base.util.format.intervalToDays
import app.client.base.util.format.parsePeriodCount
import arrow.core.extensions.list.foldable.firstOption
import arrow.core.orElse
import com.android.billingclient.api.SkuDetails
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.billing.BillingClientLifecycle
import com.gmail.legendaryquotesapp.billing.BillingProducts
import com.gmail.legendaryquotesapp.billing.ProductType
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

@Suppress("MaxLineLength")
class DetailedBillingRequiredDialog : BasicDialogFragment<BillingViewModel>() {

    companion object {
        private const val ARG_BILLING_REQUIRED_REASON = "arg.billing_required.reason"
        private const val ARG_BILLING_REQUIRED_SKU = "arg.billing_required.sku"

        /**
         * The sku may be null; it is stored as null, so the `sku` getter then also yields null.
         */
        fun createArgs(reason: String, sku: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(ARG_BILLING_REQUIRED_REASON, reason)
            bundle.putString(ARG_BILLING_REQUIRED_SKU, sku)
            return bundle
        }
    }

    /**
     * Handles lifecycle of the google play billing library.
     */
    @Suppress("LateinitUsage")
    lateinit var billingClientLifecycle: BillingClientLifecycle

    private var selectionCallback: ((List<String>) -> Unit)? = null

    /**
     * Falls back to this fragment as the store owner when getViewModelStoreOwner returns null.
     * This field must stay declared before viewModel, which delegates to it when the instance is
     * built.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(
                getViewModelStoreOwner(this) ?: this,
                viewModelFactory
                ).get(BillingViewModel::class.java)
    }

    private val sku: String?
        get() = arguments?.getString(ARG_BILLING_REQUIRED_SKU)

    override fun getStubLayoutResId(): Int =
            R.layout.dialog_billing_message_detailed

    /**
     * Request code of the billing screen launched from this dialog.
     */
    private val billingRequestCode: Int = IdGenerator.INSTANCE.nextId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(billingClientLifecycle)
    }

    override fun onStubInflated(stubLayout: View) {
        super.onStubInflated(stubLayout)
        val tvInformation = stubLayout.findViewById<AppCompatTextView>(R.id.information_text)

        // Bundle.getString with a default also covers a key stored with a null value; the Elvis
        // covers missing arguments.
        tvInformation.text = arguments?.getString(ARG_BILLING_REQUIRED_REASON, "") ?: ""
    }

    override fun getTitle(): String {
        return getString(R.string.dialog_billing_required_default_title)
    }

    override fun getPositiveButtonText(): String? {
        return getString(R.string.dialog_billing_required_default_positive_button)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Passes the sku on before the event subscription below is made.
        viewModel.consumeSku(sku)

        val effectsDisposable = viewModel.events.toObservable(viewLifecycleOwner)
                .subscribe(this::handleViewEffects)

        effectsDisposable.addTo(disposables)

        observeSkuDetails()
    }

    /**
     * Shows the free trial offer of the subscription skus, preferring the requested sku
     * and otherwise the one with the longest trial.
     */
    private fun observeSkuDetails() {
        // Builds one sku details stream per subscription product. combineLatest emits only once
        // every one of these streams has emitted, and again on each later change.
        val baseSkuDetails = BillingProducts.instance.allSkus
                .filter { it.billingType == ProductType.SUBSCRIPTION }
                .map(billingClientLifecycle::getSkuDetails)

        Observable.combineLatest(baseSkuDetails, FreeTrialSkuFilter.instance)
                .map(SkuFilterByProduct(sku))
                .filterSomeObservable()
                .subscribe(this::renderFreeTrial)
                .addTo(disposables)
    }

    /**
     * Picks the requested sku if it is in the list, else the list's first entry, which after
     * sorting is the longest trial. An empty list, or a null requested sku with no match, falls
     * through to the first entry or None.
     */
    private class SkuFilterByProduct(private val sku: String?) :
            io.reactivex.functions.Function<List<SkuDetails>, arrow.core.Option<SkuDetails>> {

        override fun apply(skuDetailsList: List<SkuDetails>): arrow.core.Option<SkuDetails> {
            return skuDetailsList.firstOption { it.sku == sku }
                    .orElse { skuDetailsList.firstOption() }
        }
    }

    private class FreeTrialSkuFilter : io.reactivex.functions.Function<Array<Any>, List<SkuDetails>> {

        override fun apply(skuDetailsArray: Array<Any>): List<SkuDetails> {
            // combineLatest hands over its latest values as an untyped array, so each is cast
            // back; skus with an empty free trial period are dropped.
            return skuDetailsArray.map { it as SkuDetails }
                    .filter { it.freeTrialPeriod.isNotEmpty() }
                    .sortedWith(TrialPeriodComparator())
        }

        companion object {
            val instance = FreeTrialSkuFilter()
        }
    }

    /**
     * Sorts the skus by longest trial period first.
     */
    private class TrialPeriodComparator : Comparator<SkuDetails> {
        override fun compare(one: SkuDetails, other: SkuDetails): Int {
            val oneFreeDays = one.freeTrialPeriod.intervalToDays()
            val otherFreeDays = other.freeTrialPeriod.intervalToDays()
            // The arguments are swapped to sort in descending order: with 7 and 30 days,
            // compareValues(30, 7) is positive, so the 30-day sku comes first.
            return compareValues(otherFreeDays, oneFreeDays)
        }
    }

    private fun renderFreeTrial(skuDetails: SkuDetails) {
        // Runs from an Rx callback, so it needs the view to exist; requireView throws otherwise.
        val freeTrialTv = requireView().findViewById<AppCompatTextView>(R.id.free_trial_message)
        val productTheme = getThemeColor(skuDetails)

        freeTrialTv.setTextColor(productTheme)
        freeTrialTv.text = getString(R.string.dialog_billing_free_trial_promotion,
                skuDetails.freeTrialPeriod.parsePeriodCount(),
                skuDetails.freeTrialPeriod.formatInterval(resources),
                skuDetails.getMembershipTitle())

        fadeIn(freeTrialTv)
    }

    /**
     * Returns the membership name of the sku, falling back to the store title.
     */
    private fun SkuDetails.getMembershipTitle(): String = when (sku) {
        BillingProducts.instance.goldenKeySku.sku -> getString(R.string.membership_golden)
        BillingProducts.instance.silverMembershipSku.sku -> getString(R.string.membership_silver)
        else -> title
    }

    /**
     * Picks the theme color based on the product id.
     */
    private fun getThemeColor(skuDetails: SkuDetails): Int {
        val themeColor = when (skuDetails.sku) {
            BillingProducts.instance.goldenKeySku.sku ->
                R.color.golden_subscription_theme_color
            BillingProducts.instance.silverMembershipSku.sku ->
                R.color.silver_subscription_theme_color
            else -> R.color.color_primary_text
        }
        // Any other product uses the primary text color.
        return requireContext().getColorCompat(themeColor)
    }

    private fun handleViewEffects(event: BillingEvent) {
        when (event) {
            is BillingEvent.ShowBilling -> {
                startBillingForResult(event.sku, billingRequestCode)
            }
            is BillingEvent.FinishBilling -> {
                // The callback runs only with a non-null sku list, but the dialog is dismissed
                // either way; this class calls dismiss only here.
                if (event.purchasedSkus != null) {
                    selectionCallback?.invoke(event.purchasedSkus)
                }
                dismiss()
            }
            else -> Unit
        }
    }

    fun setSelectionCallback(callback: (List<String>) -> Unit) {
        this.selectionCallback = callback
    }

    override fun onPositiveButtonClick(): Boolean {
        viewModel.purchase()
        return true
    }

    override fun getWidthRatio(): Float = 0.9f

    override fun getDialogAnimation(): DialogAnimation = DialogAnimation.SLIDE_FROM_DOWN

    override fun handleBackPressed(): Boolean {
        // Reloads purchases instead of dismissing directly, so closing goes through the same
        // FinishBilling path as a completed purchase.
        viewModel.loadPurchases()
        return true
    }

    override fun onCloseClick(): Boolean {
        viewModel.loadPurchases()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass call above.
        when (requestCode) {
            billingRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    val skus: Array<String>? = data?.getStringArrayExtra(requireContext(),
                            "arg_purchased_skus")

                    // A missing extra becomes an empty list, which is still handed to the view
                    // model.
                    val skuList = skus?.toList() ?: emptyList()

                    viewModel.purchaseSkus(skuList)
                }
            }
        }
    }

    protected val viewModel: BillingViewModel by viewModelDelegate
}
