/*
 * One-off effects the editor can emit; ShowBilling carries the billing product to present.
 * Subclasses call the public constructor taking a DefaultConstructorMarker, which ignores the
 * marker and runs the private one, so passing null is fine.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.billing.membership.SkuBillingInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditorEffect {
   private EditorEffect() {
   }

   public EditorEffect(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Value type: two ShowBilling effects are equal when their billing products are equal.
    */
   public static final class ShowBilling extends EditorEffect {
      private final SkuBillingInfo billingProduct;

      public final SkuBillingInfo getBillingProduct() {
         return this.billingProduct;
      }

      public ShowBilling(SkuBillingInfo billingProduct) {
         super(null);
         Intrinsics.checkParameterIsNotNull(billingProduct, "billingProduct");
         this.billingProduct = billingProduct;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if (this != other) {
            matches: {
               if (other instanceof EditorEffect.ShowBilling) {
                  ShowBilling that = (ShowBilling)other;
                  if (Intrinsics.areEqual(this.billingProduct, that.billingProduct)) {
                     break matches;
                  }
               }

               result = false;
               return result;
            }
         }

         result = true;
         return result;
      }

      @Override
      public int hashCode() {
         // Hashes only the product, consistent with equals; the 0 branch covers a null product.
         SkuBillingInfo product = this.billingProduct;
         return product != null ? product.hashCode() : 0;
      }

      @Override
      public String toString() {
         return "ShowBilling(billingProduct=" + this.billingProduct + ")";
      }
   }
}
