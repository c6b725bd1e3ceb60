package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import p.g0.d.d0;
import p.g0.d.y;
import p.k0.d_2;
import p.k0.i_2;

/**
 * Property reference to getChanges on ChangedQuoteResultRanges. getName and the signature string
 * must stay in step with that getter.
 */
final class ChangesPropertyReference extends y {
   public static final i_2 INSTANCE = new ChangesPropertyReference();

   @Override
   public String getName() {
      return "changes";
   }

   @Override
   public d_2 n() {
      return d0.b(ViewEffect.ChangedQuoteResultRanges.class);
   }

   @Override
   public String p() {
      return "getChanges()Lcom/gmail/legendaryquotesapp/core/collections/CollectionChanges;";
   }

   /**
    * The receiver must be a ChangedQuoteResultRanges, otherwise the cast throws.
    */
   @Override
   public Object get(Object receiver) {
      return ((ViewEffect.ChangedQuoteResultRanges)receiver).getChanges();
   }
}
