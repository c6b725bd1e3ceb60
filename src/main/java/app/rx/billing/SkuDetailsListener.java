package app.rx.billing;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.j_2;

import java.util.List;

import m.a.z;

import p.g0.d.p_2;

/**
 * Forwards each query result to the Single unchanged, error codes included.
 */
final class SkuDetailsListener implements j_2 {
  final z emitter;

  @Override
  public void a(
      g_2 billingResult, List<SkuDetails> list) {
    p_2.h(billingResult, "billingResult");
    // The list may be null; it is wrapped as received, without checking the response code.
    this.emitter.onSuccess(new SkuDetailsResponse(billingResult, list));
  }

  SkuDetailsListener(z emitter) {
    this.emitter = emitter;
  }
}
