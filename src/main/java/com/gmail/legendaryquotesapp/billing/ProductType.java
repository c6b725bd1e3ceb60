/*
 * Kind of billing product; both products defined in BillingProducts use SUBSCRIPTION.
 */
package com.gmail.legendaryquotesapp.billing;

public enum ProductType {
  IAP,
  SUBSCRIPTION
}
