/*
 * Turns a non-OK details response into a stream error: a code other than 0 throws a Throwable with
 * the code and debug message, such as "Failed to get sku details: code=5, why=x".
 */
package com.gmail.legendaryquotesapp.billing;

import app.rx.billing.SkuDetailsResponse;

final class SkuDetailsResponseChecker<T> implements io.reactivex.functions.Consumer<SkuDetailsResponse> {
    @Override
    public final void accept(SkuDetailsResponse it) {
        if (it.getBillingResult().getResponseCode() != 0) {
            Throwable error = new Throwable("Failed to get sku details: code=" + it.getBillingResult().getResponseCode() + ", why=" + it.getBillingResult().getDebugMessage());
            throw rethrow(error);
        }
    }

    // Throws the given Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // E is inferred as RuntimeException at the call site and the cast is unchecked, so even a
        // checked Throwable escapes without a throws clause; the return type only lets callers
        // write throw rethrow(...).
        throw (E) thrown;
    }

    public static final SkuDetailsResponseChecker INSTANCE = new SkuDetailsResponseChecker();
}
