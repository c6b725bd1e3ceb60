/*
 * Acts as a quote predicate that is true when the quote's author id or any of its category ids
 * equals one of the given ids. Ids are checked in order, and the scan stops at the first match.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import app.categories.Category;
import app.quote.model.Quote;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class QuoteIdFilter implements Function1<Quote, Boolean> {
   /**
    * Stored as given, so an empty array makes every quote fail the filter.
    */
   private final String[] ids;

   public QuoteIdFilter(String... ids) {
      Intrinsics.checkParameterIsNotNull(ids, "ids");
      this.ids = ids;
   }

   // True when any id matches the quote's author or one of its categories.
   @Override
   public Boolean invoke(Quote quote) {
      Intrinsics.checkParameterIsNotNull(quote, "quote");
      String[] ids = this.ids;
      boolean matches = false;
      for (String id : ids) {
         boolean idMatches;
         // The author id is tried first, and categories are scanned only when the author does not
         // match.
         if (!Intrinsics.areEqual(quote.getAuthor().getId(), id)) {
            List<Category> categories = quote.getCategories();
            boolean categoryMatches = false;
            // An empty category list skips the scan and leaves categoryMatches false.
            if (!(categories instanceof Collection) || !categories.isEmpty()) {
               Iterator<Category> iterator = categories.iterator();
               while (iterator.hasNext()) {
                  if (Intrinsics.areEqual(iterator.next().getId(), id)) {
                     categoryMatches = true;
                     break;
                  }
               }
            }
            idMatches = categoryMatches;
         } else {
            idMatches = true;
         }

         // One matching id is enough, so the remaining ids are not checked.
         if (idMatches) {
            matches = true;
            break;
         }
      }

      return matches;
   }
}
