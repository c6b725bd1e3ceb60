package com.gmail.legendaryquotesapp.presentation.modules.explore.search.autocomplete;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;

import app.android.ContextExtKt;
import app.common.core.utils.android.ext.dimension.DimensionUtils;
import h.i.a.e_2;

import p.z;
import p.g0.c.l_2;
import p.g0.d.p_2;

/**
 * Builds the autocomplete popup for the search field; clicks on a result are forwarded to the
 * callback given at construction.
 */
public final class SearchAutocomplete {
  private final l_2<QuoteItem, z> onResultClicked;
  private final h.i.a.a.c<QuoteItem> autocompleteBuilder;

  public SearchAutocomplete(
      Context context,
      EditText searchEditText,
      e_2<QuoteItem> presenter,
      l_2<? super QuoteItem, z> onSearchResultClicked) {
    // Every argument is checked for null up front, so a missing dependency fails here instead of
    // inside the popup.
    p_2.h(context, "context");
    p_2.h(searchEditText, "searchEditText");
    p_2.h(presenter, "presenter");
    p_2.h(onSearchResultClicked, "onSearchResultClicked");
    // Only an unchecked cast narrowing the callback's parameter type.
    this.onResultClicked = (l_2<QuoteItem, z>) onSearchResultClicked;
    h.i.a.a.c<QuoteItem> builder = h.i.a.a.l(searchEditText);

    v.a.a.b selectorBuilder = new v.a.a.b();
    selectorBuilder.J(ContextExtKt.getColorCompat(context, R.color.color_primary_dark));
    builder.k(selectorBuilder.f());
    builder.j(DimensionUtils.dpToPx(16f));

    builder.m(new SearchTextProvider());

    // A click with a null item is ignored; returning false is the value handed back to the popup
    // for every click.
    builder.l(
        new h.i.a.b<QuoteItem>() {
          @Override
          public void b(boolean focused) {
          }

          @Override
          public boolean a(Editable query, QuoteItem quoteItem) {
            if (quoteItem != null) {
              SearchAutocomplete.this.onResultClicked.f(quoteItem);
            }

            return false;
          }
        });
    // The presenter is set last, after the text provider and callback are in place.
    builder.n(presenter);

    this.autocompleteBuilder = builder;
  }

  public final h.i.a.a<QuoteItem> build() {
    // Each call builds a new popup from the same configured builder.
    h.i.a.a<QuoteItem> autocomplete = this.autocompleteBuilder.h();
    autocomplete.m(DimensionUtils.dpToPx(64));
    // Outside touches are passed false here.
    autocomplete.n(false);

    p_2.d(autocomplete, "autocompleteBuilder.buil…ideTouchable(false)\n    }");
    return autocomplete;
  }
}
