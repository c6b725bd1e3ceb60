/*
 * Adapter hook listener for DislikeClickEvent: it casts the value to a String quote id and calls
 * onDislikeClicked on the view model.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlideDeleteHandler extends Lambda implements Function1 {

   final HomeSectionViewModel viewModel;

   public SlideDeleteHandler(HomeSectionViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public Object invoke(Object value) {
      this.handle(value);
      return Unit.INSTANCE;
   }

   public final void handle(Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Any value that is not a String fails this cast.
      String quoteId = (String)it;
      this.viewModel.onDislikeClicked(quoteId);
   }
}
