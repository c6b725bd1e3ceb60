package com.gmail.legendaryquotesapp.billing;

import app.FeatureModule;

/**
 * Logs any error under the billing tag without handling it.
 */
final class ErrorLogger<T> implements m.a.h0.f_2<Throwable> {
     public static final ErrorLogger INSTANCE = new ErrorLogger();

     @Override
     public final void f(Throwable it) {
          u.a.a.e(FeatureModule.BILLING.getDisplayName()).c(it);
     }

     ErrorLogger() {
     }
}
