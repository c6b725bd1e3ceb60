/*
 * Wraps two asynchronous Play Billing client calls as RxJava sources: acknowledging a purchase
 * becomes a Completable, and querying SKU details becomes a Single. Nothing reaches the billing
 * client until subscription, and each subscription issues a fresh request, so subscribing again
 * repeats the call. The acknowledge path maps the response code itself, while the SKU query hands
 * its callback to SkuDetailsListener, which wraps whatever arrives in a SkuDetailsResponse.
 */
package app.rx.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class BillingExtensionsKt {
  public static final io.reactivex.Completable acknowledgePurchase(final BillingClient $this$acknowledgePurchase, final String purchaseToken) {
    Intrinsics.checkParameterIsNotNull($this$acknowledgePurchase, "$this$acknowledgePurchase");
    Intrinsics.checkParameterIsNotNull(purchaseToken, "purchaseToken");
    io.reactivex.Completable completable = io.reactivex.Completable.create(new CompletableOnSubscribe() {
      @Override
      public void subscribe(final io.reactivex.CompletableEmitter emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        final BillingClient billingClient = $this$acknowledgePurchase;
        com.android.billingclient.api.AcknowledgePurchaseParams.Builder paramsBuilder = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder();
        paramsBuilder.setPurchaseToken(purchaseToken);
        billingClient.acknowledgePurchase(paramsBuilder.build(), new com.android.billingclient.api.AcknowledgePurchaseResponseListener() {
          @Override
          public void onAcknowledgePurchaseResponse(BillingResult result) {
            Intrinsics.checkParameterIsNotNull(result, "result");
            // Response code 0 is the billing library's OK code. Any other code fails the
            // Completable with a message that carries the token, the code and the debug message.
            if (result.getResponseCode() == 0) {
              emitter.onComplete();
            } else {
              emitter.onError(new Throwable("Failed to acknowledge purchase with token="
                      + purchaseToken + ": code=" + result.getResponseCode() + ", why=\"" + result.getDebugMessage() + '\"'));
            }
          }
        });
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { emi\u2026      )\n      }\n    }\n  }");
    return completable;
  }

  public static final Single<SkuDetailsResponse> querySkuDetailsAsync(final BillingClient $this$querySkuDetailsAsync, final SkuDetailsParams params) {
    Intrinsics.checkParameterIsNotNull($this$querySkuDetailsAsync, "$this$querySkuDetailsAsync");
    Intrinsics.checkParameterIsNotNull(params, "params");
    Single<SkuDetailsResponse> single = Single.create(new SingleOnSubscribe<SkuDetailsResponse>() {
      @Override
      public final void subscribe(SingleEmitter emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        // This Single never errors here: every response, whatever its code, arrives as a value, so
        // subscribers must check the billing result themselves.
        $this$querySkuDetailsAsync.querySkuDetailsAsync(params, new SkuDetailsListener(emitter));
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { emitter \u2026lsList)\n      )\n    }\n  }");
    return single;
  }
}
