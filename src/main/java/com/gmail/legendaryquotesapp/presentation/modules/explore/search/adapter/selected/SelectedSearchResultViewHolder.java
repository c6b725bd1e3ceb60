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

import p.g0.d.p_2;

/**
 * Binds a selected result to a chip; the listeners are set once and read the current item at click
 * time.
 */
public final class SelectedSearchResultViewHolder extends HookedView<QuoteItem> {
  private QuoteItem searchResult;
  private m.a.e0.c imageDisposable;
  private final View view;
  private final ImageLoader imageLoader;

  public SelectedSearchResultViewHolder(final View view, ImageLoader imageLoader) {
    super();
    p_2.h(view, "view");
    p_2.h(imageLoader, "imageLoader");
    this.view = view;
    this.imageLoader = imageLoader;
    m.a.e0.c disposed = m.a.e0.d_2.a();
    p_2.d(disposed, "Disposables.disposed()");
    // Starts as an already disposed handle, so clear may dispose it before any bind.
    this.imageDisposable = disposed;
    ((Chip) this.view.findViewById(ViewIds.selected_suggestion_chip)).setOnCloseIconClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        QuoteItem result = SelectedSearchResultViewHolder.this.searchResult;
        // A click after clear, when no item is bound, dispatches nothing.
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
    // Resetting the item and cancelling the image load stops a late bitmap or click from reaching
    // the next item bound here.
    this.searchResult = null;
    this.imageDisposable.j();
  }

  @Override
  public void bind(QuoteItem data) {
    p_2.h(data, "data");
    super.bind(data);
    Chip chip = (Chip) this.view.findViewById(ViewIds.selected_suggestion_chip);
    p_2.d(chip, "view.selected_suggestion_chip");
    chip.setText(data.getText());
    ((Chip) this.view.findViewById(ViewIds.selected_suggestion_chip)).setChipIconResource(R.drawable.category_place_holder);
    final Object url = data.getPayload();
    if (url != null) {
      ImageLoader loader = this.imageLoader;
      // The bitmap is fetched off the main thread and applied on Android's main thread, fading
      // from the placeholder over 500 ms.
      final m.a.e0.c disposable = loader.getCircleBitmap(url).D(m.a.o0.a.c()).w(m.a.d0.c.a.a()).A(new m.a.h0.f_2<Bitmap>() {
        @Override
        public final void f(Bitmap it) {
          Chip targetChip = (Chip) SelectedSearchResultViewHolder.this.view.findViewById(ViewIds.selected_suggestion_chip);
          p_2.d(targetChip, "view.selected_suggestion_chip");
          Context context = SelectedSearchResultViewHolder.this.view.getContext();
          p_2.d(context, "view.context");
          Drawable placeholder = ContextExtKt.getDrawableCompat(context, R.drawable.category_place_holder);
          p_2.d(it, "it");
          Resources resources = SelectedSearchResultViewHolder.this.view.getResources();
          p_2.d(resources, "view.resources");
          ChipKt.transitionIcon(targetChip, placeholder, new BitmapDrawable(resources, it), 500);
        }
      });
      p_2.d(disposable, "imageLoader.loadRounded(…IS\n          )\n        })");
      // The handle is replaced without disposing the old one, so clear only cancels the latest
      // load.
      this.imageDisposable = disposable;
    }

    this.searchResult = data;
  }
}
