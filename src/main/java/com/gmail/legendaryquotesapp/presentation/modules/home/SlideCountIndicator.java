/*
 * Fixed page count for the tip page indicator, taken from the slide list size when a tip is
 * rendered.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import com.gmail.legendaryquotesapp.core.utils.recyclerview.indicators.PageCounter;

public final class SlideCountIndicator implements PageCounter {
   private final int pageCount;

   SlideCountIndicator(int count) {
      this.pageCount = count;
   }

   public int getPageCount() {
      return this.pageCount;
   }
}
