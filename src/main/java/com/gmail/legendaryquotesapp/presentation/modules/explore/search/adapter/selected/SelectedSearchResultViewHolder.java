/*
 * Shows a selected search result as a chip with its text and an icon. The icon starts as a
 * placeholder and is switched through transitionIcon to a circular bitmap loaded from the item's
 * payload. Click listeners are installed once in the constructor and read the bound item from the
 * searchResult field at click time, so bind and clear only swap that field and the image
 * subscription. Clicking the chip dispatches SearchResultClickHookData, and clicking its close
 * icon dispatches ClearSearchResultClickHookData, each with the item's id.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;
import com.google.android.material.chip.Chip;

import app.common.core.ViewIds;
import h.d.a.m.image.ImageLoader;
import app.android.ContextExtKt;
import app.binding.ChipKt;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedSearchResultViewHolder extends HookedView<QuoteItem> {
  /**
   * Item currently bound; it is null before the first bind and after clear, and then both click
   * listeners do nothing.
   */
  private QuoteItem searchResult;
  /**
   * Starts as an already-disposed handle so clear() can dispose it unconditionally, even when no
   * image load was started.
   */
  private io.reactivex.disposables.Disposable imageDisposable;
  private final View view;
  private final ImageLoader imageLoader;

  public SelectedSearchResultViewHolder(final View view, ImageLoader imageLoader) {
    super();
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
    this.view = view;
    this.imageLoader = imageLoader;
    io.reactivex.disposables.Disposable disposed = io.reactivex.disposables.Disposables.disposed();
    Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
    this.imageDisposable = disposed;
    ((Chip) this.view.findViewById(ViewIds.selected_suggestion_chip)).setOnCloseIconClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        QuoteItem result = SelectedSearchResultViewHolder.this.searchResult;
        if (result != null) {
          SelectedSearchResultViewHolder.this.getHook(ClearSearchResultHookAdapter.class).dispatch(new ClearSearchResultClickHookData(result.getId()));
        }

      }
    });
    ((Chip) this.view.findViewById(ViewIds.selected_suggestion_chip)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        QuoteItem result = SelectedSearchResultViewHolder.this.searchResult;
        if (result != null) {
          SelectedSearchResultViewHolder.this.getHook(SearchResultHookAdapter.class).dispatch(new SearchResultClickHookData(result.getId()));
        }

      }
    });
  }

  @Override
  public void clear() {
    super.clear();
    this.searchResult = null;
    // Disposing cancels a pending load so its result cannot land on a chip that now shows another
    // item.
    this.imageDisposable.dispose();
  }

  @Override
  public void bind(QuoteItem data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    super.bind(data);
    Chip chip = (Chip) this.view.findViewById(ViewIds.selected_suggestion_chip);
    Intrinsics.checkExpressionValueIsNotNull(chip, "view.selected_suggestion_chip");
    chip.setText(data.getText());
    ((Chip) this.view.findViewById(ViewIds.selected_suggestion_chip)).setChipIconResource(R.drawable.category_place_holder);
    final Object url = data.getPayload();
    // With a null payload no load starts, and imageDisposable keeps its earlier handle.
    if (url != null) {
      ImageLoader loader = this.imageLoader;
      // The bitmap is fetched on the io scheduler and delivered on the Android main thread, where
      // the chip may be touched. The placeholder and the new bitmap are then passed to
      // transitionIcon with 500.
      final io.reactivex.disposables.Disposable disposable = loader.getCircleBitmap(url).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Bitmap>() {
        @Override
        public final void accept(Bitmap it) {
          Chip targetChip = (Chip) SelectedSearchResultViewHolder.this.view.findViewById(ViewIds.selected_suggestion_chip);
          Intrinsics.checkExpressionValueIsNotNull(targetChip, "view.selected_suggestion_chip");
          Context context = SelectedSearchResultViewHolder.this.view.getContext();
          Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
          Drawable placeholder = ContextExtKt.getDrawableCompat(context, R.drawable.category_place_holder);
          Intrinsics.checkExpressionValueIsNotNull(it, "it");
          Resources resources = SelectedSearchResultViewHolder.this.view.getResources();
          Intrinsics.checkExpressionValueIsNotNull(resources, "view.resources");
          ChipKt.transitionIcon(targetChip, placeholder, new BitmapDrawable(resources, it), 500);
        }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "imageLoader.loadRounded(…IS\n          )\n        })");
      this.imageDisposable = disposable;
    }

    // Set last, after the views are filled, so the listeners see this item from then on.
    this.searchResult = data;
  }
}
