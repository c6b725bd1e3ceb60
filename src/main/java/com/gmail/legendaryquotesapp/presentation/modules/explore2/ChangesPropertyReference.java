/*
 * Exposes the changes property of ViewEffect.ChangedQuoteResultRanges as a Kotlin KProperty1
 * singleton, so callers can name the property and read it from any effect instance passed in.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ChangesPropertyReference extends y {
   public static final KProperty1 INSTANCE = new ChangesPropertyReference();

   @Override
   public String getName() {
      return "changes";
   }

   @Override
   public KDeclarationContainer n() {
      return Reflection.getOrCreateKotlinClass(ViewEffect.ChangedQuoteResultRanges.class);
   }

   @Override
   public String p() {
      // The JVM signature of the getter: no arguments, returning CollectionChanges.
      return "getChanges()Lcom/gmail/legendaryquotesapp/core/collections/CollectionChanges;";
   }

   @Override
   public Object get(Object receiver) {
      // Throws ClassCastException if the receiver is not a ChangedQuoteResultRanges.
      return ((ViewEffect.ChangedQuoteResultRanges)receiver).getChanges();
   }
}
