package com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.result;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteType;
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ResourceIdAdapter;
import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBox;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import app.common.core.ViewIds;
import h.d.a.m.image.ImageLoader;
import app.view.extensions.ViewVisibilityKt;
import app.binding.ViewExtKt;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one search result row; the selection subscription made in bind is disposed in clear.
 */
public final class SearchResultViewHolder extends HookedView<QuoteItem> {
  private final io.reactivex.disposables.CompositeDisposable disposables;
  private final Typeface typeface;
  private final View view;
  private final ImageLoader imageLoader;

  public SearchResultViewHolder(View view, ImageLoader imageLoader) {
    super();
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
    this.view = view;
    this.imageLoader = imageLoader;
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
    AppCompatTextView textView = (AppCompatTextView) this.view.findViewById(ViewIds.search_result_text);
    Intrinsics.checkExpressionValueIsNotNull(textView, "view.search_result_text");
    // The typeface is captured once, before any bind changes it, so bind can switch between italic
    // and normal from this base instead of stacking styles.
    Typeface textTypeface = textView.getTypeface();
    Intrinsics.checkExpressionValueIsNotNull(textTypeface, "view.search_result_text.typeface");
    this.typeface = textTypeface;
  }

  /**
   * Only AUTHOR and CATEGORY are accepted; any other type throws, so bind must handle NONE before
   * calling this.
   */
  private final CharSequence formatTypedText(String text, QuoteType type) {
    String typeString;
    Resources resources = this.view.getResources();
    Object[] args = new Object[2];
    args[0] = text;
    switch(type) {
      case AUTHOR:
        typeString = this.view.getResources().getString(R.string.explore_quotes_search_result_item_type_author);
        break;
      case CATEGORY:
        typeString = this.view.getResources().getString(R.string.explore_quotes_search_result_item_type_category);
        break;
      default:
        throw new IllegalArgumentException();
    }

    args[1] = typeString;
    String typedText = resources.getString(R.string.explore_quotes_search_result_item_typed_text, args);
    Intrinsics.checkExpressionValueIsNotNull(typedText, "view.resources.getString…Exception()\n      }\n    )");
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(typedText);
    // Italic style for everything after the text itself
    spannableStringBuilder.setSpan(new StyleSpan(2), text.length(), typedText.length(), 34);
    return spannableStringBuilder;
  }

  @Override
  public void clear() {
    super.clear();
    // Drops the selection subscription so a recycled row stops reacting to the previous item.
    this.disposables.clear();
  }

  @Override
  public void bind(QuoteItem data) {
    CharSequence text;
    Intrinsics.checkParameterIsNotNull(data, "data");
    super.bind(data);
    AppCompatTextView textView = (AppCompatTextView) this.view.findViewById(ViewIds.search_result_text);
    Intrinsics.checkExpressionValueIsNotNull(textView, "view.search_result_text");
    switch(data.getType()) {
      case NONE:
        text = data.getText();
        break;
      default:
        text = this.formatTypedText(data.getText(), data.getType());
        break;
    }

    textView.setText(text);
    AppCompatImageView deleteIcon = (AppCompatImageView) this.view.findViewById(ViewIds.delete_result_icon);
    Intrinsics.checkExpressionValueIsNotNull(deleteIcon, "view.delete_result_icon");
    // The delete icon, restore icon and italic style appear for selectable items, while the check
    // box is shown only for non-selectable ones.
    ViewVisibilityKt.goneIf(deleteIcon, !data.isSelectable());
    // The id is captured per bind so the click sends the id of the item bound now.
    final String id = data.getId();
    ((AppCompatImageView) this.view.findViewById(ViewIds.delete_result_icon)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        SearchResultViewHolder.this.getHook(ResourceIdAdapter.class).dispatch(id);
      }
    });
    ((AppCompatTextView) this.view.findViewById(ViewIds.search_result_text)).setTypeface(this.typeface, data.isSelectable() ? 2 : 0);
    CircleCheckBox checkBox = (CircleCheckBox) this.view.findViewById(ViewIds.search_result_checkbox);
    ViewVisibilityKt.goneIf(checkBox, data.isSelectable());
    AppCompatImageView restoreIcon = (AppCompatImageView) this.view.findViewById(ViewIds.historic_result_restore_icon);
    Intrinsics.checkExpressionValueIsNotNull(restoreIcon, "view.historic_result_restore_icon");
    ViewVisibilityKt.goneIf(restoreIcon, !data.isSelectable());
    Object image = data.getPayload();
    if (image != null) {
      AppCompatImageView imageView = (AppCompatImageView) this.view.findViewById(ViewIds.search_result_image);
      Intrinsics.checkExpressionValueIsNotNull(imageView, "view.search_result_image");
      ViewExtKt.visible(imageView);
      ImageLoader loader = this.imageLoader;
      AppCompatImageView targetView = (AppCompatImageView) this.view.findViewById(ViewIds.search_result_image);
      Intrinsics.checkExpressionValueIsNotNull(targetView, "view.search_result_image");
      // The payload is handed to the loader as the image source, with the placeholder shown until
      // it loads.
      ImageLoader.ImageLoaderDefaults.loadRoundedInto$default(loader, targetView, image, R.drawable.category_place_holder, null, false, 24, null);
    } else {
      AppCompatImageView imageView = (AppCompatImageView) this.view.findViewById(ViewIds.search_result_image);
      Intrinsics.checkExpressionValueIsNotNull(imageView, "view.search_result_image");
      // Without a payload the image is hidden, so a recycled row keeps no old image.
      ViewExtKt.gone(imageView);
    }

    // Animate the check box only when the selection actually changed after the first value
    final io.reactivex.disposables.Disposable selectionDisposable = StateChangesKt.asRxStateChanges$default(data.isSelected(), false, 1, null).subscribe(new io.reactivex.functions.Consumer<StateChange<Boolean>>() {
      @Override
      public final void accept(StateChange<Boolean> stateChange) {
        ((CircleCheckBox) SearchResultViewHolder.this.view.findViewById(ViewIds.search_result_checkbox)).setCheckedAnimated(stateChange.getNow().booleanValue(), stateChange.getPrevious() != null && stateChange.hasChanged());
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(selectionDisposable, "data.isSelected\n      .a…anged()\n        )\n      }");
    // Added to the composite so clear can dispose it.
    io.reactivex.rxkotlin.DisposableKt.addTo(selectionDisposable, this.disposables);
  }
}
