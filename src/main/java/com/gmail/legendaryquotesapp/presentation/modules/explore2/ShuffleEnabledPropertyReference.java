package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import p.g0.d.d0;
import p.g0.d.y;
import p.k0.d_2;
import p.k0.i_2;

/**
 * Property reference to isShuffleEnabled on ExploreQuotesViewState. The "Z" in the signature marks
 * a boolean return.
 */
final class ShuffleEnabledPropertyReference extends y {
   public static final i_2 INSTANCE = new ShuffleEnabledPropertyReference();

   @Override
   public String getName() {
      return "isShuffleEnabled";
   }

   @Override
   public d_2 n() {
      return d0.b(ExploreQuotesViewState.class);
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
