/*
 * Logs any billing error at error level under the billing tag, before verifyPurchaseTokens
 * swallows it.
 */
package com.gmail.legendaryquotesapp.billing;

import app.FeatureModule;

final class ErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
     public static final ErrorLogger INSTANCE = new ErrorLogger();

     @Override
     public final void accept(Throwable it) {
          timber.log.Timber.tag(FeatureModule.BILLING.getDisplayName()).e(it);
     }

     ErrorLogger() {
     }
}
