package app.rx.billing;

import com.android.billingclient.api.c;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;

import m.a.b0;
import m.a.e_2;
import m.a.y;
import m.a.z;

import p.g0.d.p_2;

public final class BillingExtensionsKt {
  /**
   * Completes when acknowledgement reports response code 0; any other code fails with the token,
   * the code and the message.
   */
  public static final m.a.b acknowledgePurchase(final c $this$acknowledgePurchase, final String purchaseToken) {
    p_2.h($this$acknowledgePurchase, "$this$acknowledgePurchase");
    p_2.h(purchaseToken, "purchaseToken");
    m.a.b completable = m.a.b.m(new e_2() {
      @Override
      public void a(final m.a.c emitter) {
        p_2.h(emitter, "emitter");
        final c billingClient = $this$acknowledgePurchase;
        com.android.billingclient.api.a.a_2 paramsBuilder = com.android.billingclient.api.a.b();
        paramsBuilder.b(purchaseToken);
        billingClient.a(paramsBuilder.a(), new com.android.billingclient.api.b() {
          @Override
          public void a(g_2 result) {
            p_2.h(result, "result");
            // Response code 0 is the success code; all others are errors.
            if (result.b() == 0) {
              emitter.a();
            } else {
              emitter.onError(new Throwable("Failed to acknowledge purchase with token="
                      + purchaseToken + ": code=" + result.b() + ", why=\"" + result.a() + '\"'));
            }
          }
        });
      }
    });
    p_2.d(completable, "Completable.create { emi\u2026      )\n      }\n    }\n  }");
    return completable;
  }

  /**
   * Emits the raw response even on failure, so callers must inspect the billing result themselves.
   */
  public static final y<SkuDetailsResponse> querySkuDetailsAsync(final c $this$querySkuDetailsAsync, final i_2 params) {
    p_2.h($this$querySkuDetailsAsync, "$this$querySkuDetailsAsync");
    p_2.h(params, "params");
    y<SkuDetailsResponse> single = y.f(new b0<SkuDetailsResponse>() {
      @Override
      public final void a(z emitter) {
        p_2.h(emitter, "emitter");
        $this$querySkuDetailsAsync.g(params, new SkuDetailsListener(emitter));
      }
    });
    p_2.d(single, "Single.create { emitter \u2026lsList)\n      )\n    }\n  }");
    return single;
  }
}
