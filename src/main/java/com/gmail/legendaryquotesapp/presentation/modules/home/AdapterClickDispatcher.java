/*
 * Adapter hook listener for card clicks: it casts each hooked value to ItemClickInfo and hands it
 * to the fragment's private onCardPositionChanged through the static dispatchCardPosition bridge.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterClickDispatcher extends Lambda implements Function1 {

   final HomeFragment fragment;

   public AdapterClickDispatcher(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public Object invoke(Object value) {
      this.handle(value);
      return Unit.INSTANCE;
   }

   public final void handle(Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Any other value type fails this cast with ClassCastException; buildQuoteCardsAdapter
      // registers this listener for the ItemClickModularAdapter key only.
      ItemClickInfo info = (ItemClickInfo)it;
      HomeFragment.dispatchCardPosition(this.fragment, info);
   }
}
