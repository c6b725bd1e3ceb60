/*
 * Adapter hook listener for author image load events on quote cards: it casts the value to
 * ImageLoadHookData and hands it to HomeFragment's loadSlideImage through dispatchSlideImage.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.ImageLoadHookData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuoteCardClickDispatcher extends Lambda implements Function1 {

   final HomeFragment fragment;

   public QuoteCardClickDispatcher(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public Object invoke(Object value) {
      this.handle(value);
      return Unit.INSTANCE;
   }

   public final void handle(Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Any other value type fails this cast with ClassCastException.
      ImageLoadHookData data = (ImageLoadHookData)it;
      HomeFragment.dispatchSlideImage(this.fragment, data);
   }
}
