/*
 * Shows the subscription screen. combineLatest merges four view model streams into one
 * BillingUiState. Its products are sorted into the plans list, and the whole state goes to the
 * benefits list. Button taps, login results and purchase updates are forwarded to
 * BillingViewModel, and the BillingViewEffects it emits come back to handleViewEffects, which runs
 * billing calls, loading indicators, messages and navigation. The view model is fetched lazily, so
 * uiState is lazy too and is first built when onSetupData observes it.
 */
package com.gmail.legendaryquotesapp.presentation.billing

import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import androidx.core.graphics.Insets
import androidx.lifecycle.map
import base.BaseActivity
import benefititems.BenefitItem
import benefititems.BenefitItemModule
import billingui.BillingItemDiffCallback
import billingui.BillingUiState
import com.gmail.legendaryquotesapp.R
import listadapter.ClickEvent
import listadapter.ClickHook
import listadapter.ModularAdapter
import listdiff.DiffConfig
import planitems.PlanItem
import planitems.PlanItemModule
import products.isActive

class BillingSubscriptionActivity : BaseActivity() {

  private val viewModel: BillingViewModel by lazy(::getViewModel)

  private val activityBinding by viewBinding(BillingSubscriptionActivityBinding::inflate)

  private val benefitsAdapter = ModularAdapter {
    modules { registry.add(BenefitItem::class.java to BenefitItemModule()) }
    // Each row id is the hashCode of the item's id widened to Long, so items with equal ids keep
    // the same stable id across submissions.
    itemId { (it as BenefitItem).id.hashCode().toLong() }
    diffConfig(DiffConfig.from(BillingItemDiffCallback()))
  }

  private val plansAdapter = ModularAdapter {
    modules { registry.add(PlanItem::class.java to PlanItemModule()) }
    // Only the plans list reacts to taps: the hook casts each event to ClickEvent and hands it to
    // dispatchPlanSelected.
    hooks { handlers[ClickHook::class.java] = { dispatchPlanSelected(it as ClickEvent) } }
    itemId { (it as PlanItem).id.hashCode().toLong() }
  }

  private val uiState by lazy {
    // Product status is reduced to a map of per-product active flags before it enters the state.
    combineLatest(
      viewModel.productDetails,
      viewModel.productStatus.map { productStatusMap -> productStatusMap.mapValues { it.value.isActive() } },
      viewModel.purchasedProductIds,
      viewModel.selectedProductId,
      ::BillingUiState,
    )
  }

  override val contentView: View by lazy { activityBinding.root }

  override fun onSetupData() {
    uiState.observe(this) { state -> renderState(state) }
    observe(viewModel.viewEffects, ::handleViewEffects)
  }

  override fun onSetupListeners() {
    activityBinding.subscribeButton.setOnClick(viewModel::onSubscribeClicked)
    activityBinding.restoreButton.setOnClick(viewModel::onRestoreClicked)
    activityBinding.backButton.setOnClick(viewModel::onBackPressed)
    activityBinding.learnMoreButton.setOnClick(viewModel::onBenefitsLearnMoreClicked)
    setLoginCallbacks(viewModel::onLoginSuccessful, viewModel::onLoginFailed)
    setPurchasesListener(viewModel::validatePurchases)
  }

  override fun applyWindowInsets(insets: Insets) {
    activityBinding.backButton.updateMarginLayoutParams {
      // The left margin adds the fixed dimension to the inset, so a 24px inset and a 16px
      // dimension give 40px. The bottom margin is always 0.
      setMargins(
        insets.left + resources.getDimensionPixelSize(R.dimen.billing_back_button_margin),
        insets.top,
        insets.right,
        0
      )
    }
  }

  private fun renderState(state: BillingUiState) {
    plansAdapter.submit(sortedProducts(state))
    benefitsAdapter.submit(state)
  }

  /**
   * sortedBy is stable, so products with equal sortOrder keep the map's iteration order.
   */
  private fun sortedProducts(state: BillingUiState) =
    state.productDetails.entries.sortedBy { it.key.sortOrder }

  /**
   * Returns a measurer giving the single-line width of [text] and the height of its laid-out block.
   */
  private fun textSize(text: String): (TextPaint) -> Pair<Float, Float> = {
    val measureText = it.measureText(text)
    measureText to StaticLayout.Builder.obtain(text, 0, text.length, it, measureText.toInt()).build().height.toFloat()
  }

  private fun handleViewEffects(effect: BillingViewEffects) {
    when (effect) {
      is BillingViewEffects.HideLoading -> {
        hideLoadingWithDelay()
      }

      is BillingViewEffects.LaunchBillingFlow -> {
        launchBillingFlow(effect.params)
      }

      is BillingViewEffects.NavigateBack -> {
        finish()
      }

      is BillingViewEffects.NavigateToOnBoarding -> {
        // Starting the next screen and then finishing removes this activity from the back stack,
        // so pressing back does not return to billing.
        OnBoardingActivity.start(this)
        finish()
      }

      is BillingViewEffects.NavigateToSignIn -> {
        LoginActivity.start(this)
        finish()
      }

      is BillingViewEffects.RestorePurchases -> {
        restorePurchases(effect.params)
      }

      is BillingViewEffects.ShowLoading -> {
        showLoading()
      }

      is BillingViewEffects.ShowMessage -> {
        showMessage(message = effect.message)
      }

      is BillingViewEffects.ValidatePurchases -> {
        validatePurchases(effect.params)
      }
    }
  }

  private fun dispatchPlanSelected(event: ClickEvent) {
    viewModel.onPlanSelected(event.item)
  }
}
