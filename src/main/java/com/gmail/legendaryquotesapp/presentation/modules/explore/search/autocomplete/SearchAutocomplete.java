/*
 * Configures an autocomplete popup on the search field and reports picked results to a
 * caller-supplied function. The constructor sets up a builder with a solid primary-dark background
 * drawable, a 16dp value, SearchTextProvider as the query policy, a click callback and the given
 * presenter. build() then creates the popup from that builder, with a 64dp anchor offset and
 * outside touches turned off.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.search.autocomplete;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;

import app.android.ContextExtKt;
import app.android.dimension.DimensionUtils;
import com.otaliastudios.autocomplete.AutocompletePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAutocomplete {
  private final Function1<QuoteItem, Unit> onResultClicked;
  private final com.otaliastudios.autocomplete.Autocomplete.Builder<QuoteItem> autocompleteBuilder;

  public SearchAutocomplete(
      Context context,
      EditText searchEditText,
      AutocompletePresenter<QuoteItem> presenter,
      Function1<? super QuoteItem, Unit> onSearchResultClicked) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(searchEditText, "searchEditText");
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    Intrinsics.checkParameterIsNotNull(onSearchResultClicked, "onSearchResultClicked");
    // The unchecked cast narrows the wildcard type so the field can be invoked with a QuoteItem.
    this.onResultClicked = (Function1<QuoteItem, Unit>) onSearchResultClicked;
    com.otaliastudios.autocomplete.Autocomplete.Builder<QuoteItem> builder = com.otaliastudios.autocomplete.Autocomplete.on(searchEditText);

    top.defaults.drawabletoolbox.DrawableBuilder selectorBuilder = new top.defaults.drawabletoolbox.DrawableBuilder();
    selectorBuilder.solidColor(ContextExtKt.getColorCompat(context, R.color.color_primary_dark));
    builder.with(selectorBuilder.build());
    builder.with(DimensionUtils.dpToPx(16f));

    builder.with(new SearchTextProvider());

    builder.with(
        new com.otaliastudios.autocomplete.AutocompleteCallback<QuoteItem>() {
          @Override
          public void onPopupVisibilityChanged(boolean focused) {
          }

          @Override
          public boolean onPopupItemClicked(Editable query, QuoteItem quoteItem) {
            // A null item is ignored; otherwise the item goes to onResultClicked. Either way,
            // false is returned to the library.
            if (quoteItem != null) {
              SearchAutocomplete.this.onResultClicked.invoke(quoteItem);
            }

            return false;
          }
        });
    builder.with(presenter);

    this.autocompleteBuilder = builder;
  }

  /**
   * The offset and outside-touch settings are applied to the built popup rather than the builder,
   * so they are set again on every call.
   */
  public final com.otaliastudios.autocomplete.Autocomplete<QuoteItem> build() {
    com.otaliastudios.autocomplete.Autocomplete<QuoteItem> autocomplete = this.autocompleteBuilder.build();
    autocomplete.setOffsetFromAnchor(DimensionUtils.dpToPx(64));
    autocomplete.setOutsideTouchable(false);

    Intrinsics.checkExpressionValueIsNotNull(autocomplete, "autocompleteBuilder.buil…ideTouchable(false)\n    }");
    return autocomplete;
  }
}
