/*
 * Turns the option holding the highest-ranked active billing product into a ShowBilling event for
 * the profile screen.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.billing.membership.SkuBillingInfo;

import arrow.core.Option;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

final class ProductToProfileMapper<T, R>
  implements Function {
  public final ProfileEvent.ShowBilling apply(@NotNull final Option<SkuBillingInfo> billingProductOption) {
    // SkuProperty.SKU picks out the sku, and None becomes null through orNull, so ShowBilling may
    // carry a null sku.
    return new ProfileEvent.ShowBilling((String) billingProductOption.map(SkuProperty.SKU).orNull());
  }

  @Override
  public Object apply(Object value) {
    return this.apply((Option) value);
  }

  public static final ProductToProfileMapper INSTANCE;

  ProductToProfileMapper() {
    super();
  }

  static {
    INSTANCE = new ProductToProfileMapper();
  }
}
