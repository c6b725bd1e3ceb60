/*
 * Exposes Quote's id getter as a Kotlin KProperty1 singleton, ID. get casts its argument to Quote,
 * so passing any other type throws ClassCastException; getName, getOwner and getSignature describe
 * that getter to Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import app.quote.model.Quote;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to the quote's id.
final class QuoteIdProperty extends PropertyReference1 {
   public static final KProperty1 ID = new QuoteIdProperty();

   /**
    * Returns the value of getId() on the given quote.
    */
   @Override
   public Object get(Object quote) {
      return ((Quote)quote).getId();
   }

   @Override
   public String getName() {
      return "id";
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Quote.class);
   }

   @Override
   public String getSignature() {
      return "getId()Ljava/lang/String;";
   }
}
