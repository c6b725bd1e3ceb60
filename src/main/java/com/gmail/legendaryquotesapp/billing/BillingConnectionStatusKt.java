/*
 * Turns the Play Billing connection handshake into an Observable of booleans. Each subscription
 * calls startConnection with a BillingStateListener, which emits true when setup succeeds and
 * raises an error when setup fails or the service disconnects. Errors are logged through Timber
 * and retried by RxKt.exponentialRetry. Once retrying gives up, the stream emits a final false
 * instead of an error.
 */
package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.BillingClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import app.rx.RxKt;

public final class BillingConnectionStatusKt {
  public static final Observable observeConnectionStatus(BillingClient billingClient) {
    return createConnectionStatusObservable(billingClient);
  }

  private static final Observable<Boolean> createConnectionStatusObservable(
      final BillingClient billingClient) {
    Observable connectionStatus = Observable.create(new ObservableOnSubscribe() {
      @Override
      public final void subscribe(ObservableEmitter emitter) {
        billingClient.startConnection(new BillingStateListener(emitter));
      }
    });
    // This sits above the retry in the chain, so every resubscription emits false again until
    // setup succeeds.
    connectionStatus = connectionStatus.startWith(false);
    ErrorLoggerFunction errorLogger = ErrorLoggerFunction.instance;
    Object onError = errorLogger;
    if (errorLogger != null) {
      onError = new FunctionConsumer(errorLogger);
    }

    Observable loggedStatus = connectionStatus.doOnError((Consumer)onError);
    loggedStatus = RxKt.exponentialRetry(loggedStatus, 16);
    connectionStatus = loggedStatus.onErrorReturnItem(false);
    return connectionStatus;
  }
}
