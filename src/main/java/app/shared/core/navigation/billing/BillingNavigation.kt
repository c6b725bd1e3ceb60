@file:JvmName("BillingNavigation")

package app.shared.core.navigation.billing

import androidx.fragment.app.Fragment
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity

/**
 * Opens the subscription screen for [sku] (null shows every product); its result comes back to
 * this fragment's onActivityResult under [requestCode].
 */
fun Fragment.startBillingForResult(sku: String?, requestCode: Int) {
    startActivityForResult(BillingSubscriptionActivity.createIntent(requireContext(), sku), requestCode)
}
