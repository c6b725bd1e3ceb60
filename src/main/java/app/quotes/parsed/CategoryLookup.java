package app.quotes.parsed;

import app.categories.Category;
import app.quotes.remote.CategoryResponse;
import java.util.Map;

import p.g0.c.l_2;
import p.g0.d.p_2;
import p.g0.d.q_2;

/**
 * Resolves a category id for a quote; returns null for an id not in the map.
 */
final class CategoryLookup extends q_2<Category> implements l_2<String, Category> {
   final Map categoriesById;

   CategoryLookup(Map categoriesById) {
      super(1);
      this.categoriesById = categoriesById;
   }

   @Override
   public final Category f(String it) {
      p_2.h(it, "it");
      CategoryResponse category = (CategoryResponse) this.categoriesById.get(it);
      // Uses empty quotes for the same reason as AuthorLookup, keeping the quote's categories free
      // of back-references.
      return category != null ? ModelMappersKt.mapCategory(category, EmptyQuotesByCategory.INSTANCE) : null;
   }
}
