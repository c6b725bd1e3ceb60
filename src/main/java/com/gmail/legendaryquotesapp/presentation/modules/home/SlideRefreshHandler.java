/*
 * Adapter hook listener for CycleButtonClickEvent: it requires a non-null value, ignores it, and
 * calls onCycleButtonClicked on the view model.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlideRefreshHandler extends Lambda implements Function1 {

   final HomeSectionViewModel viewModel;

   public SlideRefreshHandler(HomeSectionViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public Object invoke(Object value) {
      this.handle(value);
      return Unit.INSTANCE;
   }

   public final void handle(Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The event value carries nothing used here; the view model decides what to cycle.
      this.viewModel.onCycleButtonClicked();
   }
}
