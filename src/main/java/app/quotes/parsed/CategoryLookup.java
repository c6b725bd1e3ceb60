/*
 * Resolves a category id to a Category by looking up the raw CategoryResponse in a map and mapping
 * it through mapCategory. The mapped category is given an empty quote list.
 */
package app.quotes.parsed;

import app.categories.Category;
import app.quotes.remote.CategoryResponse;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryLookup extends Lambda<Category> implements Function1<String, Category> {
   final Map categoriesById;

   CategoryLookup(Map categoriesById) {
      super(1);
      this.categoriesById = categoriesById;
   }

   @Override
   public final Category invoke(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      CategoryResponse category = (CategoryResponse) this.categoriesById.get(it);
      // An unknown id yields null; mapQuote skips that id and keeps any other categories that do
      // resolve.
      return category != null ? ModelMappersKt.mapCategory(category, EmptyQuotesByCategory.INSTANCE) : null;
   }
}
