/*
 * Adapts the billing library's SKU-details callback to one RxJava Single emitter, passing the
 * result and the list through unchanged as a SkuDetailsResponse.
 */
package app.rx.billing;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

final class SkuDetailsListener implements SkuDetailsResponseListener {
  final SingleEmitter emitter;

  @Override
  public void onSkuDetailsResponse(
      BillingResult billingResult, List<SkuDetails> list) {
    Intrinsics.checkParameterIsNotNull(billingResult, "billingResult");
    // The list is passed on without a null check.
    this.emitter.onSuccess(new SkuDetailsResponse(billingResult, list));
  }

  SkuDetailsListener(SingleEmitter emitter) {
    this.emitter = emitter;
  }
}
