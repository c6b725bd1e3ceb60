package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference to isShuffleEnabled on ExploreQuotesViewState. The "Z" in the signature marks
 * a boolean return.
 */
final class ShuffleEnabledPropertyReference extends y {
   public static final KProperty1 INSTANCE = new ShuffleEnabledPropertyReference();

   @Override
   public String getName() {
      return "isShuffleEnabled";
   }

   @Override
   public KDeclarationContainer n() {
      return Reflection.getOrCreateKotlinClass(ExploreQuotesViewState.class);
   }

   @Override
   public String p() {
      return "isShuffleEnabled()Z";
   }

   @Override
   public Object get(Object receiver) {
      return ((ExploreQuotesViewState)receiver).isShuffleEnabled();
   }
}
