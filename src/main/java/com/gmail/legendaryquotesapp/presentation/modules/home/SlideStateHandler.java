/*
 * Adapter hook listener for MoreActionsClickEvent: it casts the value to QuoteMoreActionsClickData
 * and hands the whole object to onMoreActionsClicked on the view model.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.QuoteMoreActionsClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlideStateHandler extends Lambda implements Function1 {

   final HomeSectionViewModel viewModel;

   public SlideStateHandler(HomeSectionViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public Object invoke(Object value) {
      this.handle(value);
      return Unit.INSTANCE;
   }

   public final void handle(Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Any other value type fails this cast with ClassCastException.
      QuoteMoreActionsClickData clickData = (QuoteMoreActionsClickData)it;
      this.viewModel.onMoreActionsClicked(clickData);
   }
}
