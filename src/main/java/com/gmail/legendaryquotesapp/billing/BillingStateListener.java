/*
 * Bridges Play Billing connection callbacks to an Rx emitter. A successful setup emits true, while
 * a failed setup or a lost service connection ends the stream with an error that upstream retry
 * logic can react to.
 */
package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import io.reactivex.ObservableEmitter;

public final class BillingStateListener implements BillingClientStateListener {
  final ObservableEmitter emitter;

  BillingStateListener(ObservableEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public void onBillingSetupFinished(BillingResult result) {
    // Response code 0 is the billing library's OK code. For any other code, such as 3 with debug
    // message x, the error text reads Billing Setup Failure: code=3, why="x".
    if (result.getResponseCode() == 0) {
      this.emitter.onNext(true);
    } else {
      StringBuilder message = (new StringBuilder()).append("Billing Setup Failure: code=").append(result.getResponseCode()).append(", why=\"");
      String debugMessage = result.getDebugMessage();
      this.emitter.onError(new Throwable(message.append(debugMessage).append('"').toString()));
    }

  }

  @Override
  public void onBillingServiceDisconnected() {
    this.emitter.onError(new Throwable("Billing Service Disconnected"));
  }
}
