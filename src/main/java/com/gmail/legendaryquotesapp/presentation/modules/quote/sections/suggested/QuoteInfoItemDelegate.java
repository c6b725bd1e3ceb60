/*
 * Registers the quote-info row type. It supplies item_quote_info as the layout and creates a
 * QuoteInfoItemViewHolder for each view, passing on the image loader and callbacks it was built
 * with. The position-aware factory forwards the adapter's position provider, while the plain one
 * fixes the position at 0.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested;

import android.view.View;

import h.d.a.m.image.ImageLoader;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.QuoteDetailsCallbacks;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;
import kotlin.jvm.functions.Function0;

public final class QuoteInfoItemDelegate implements ItemModule<QuoteInfoItemData> {
    /**
     * Shared by every view holder this delegate creates; the callbacks receive favorite and share
     * clicks from those holders.
     */
    private final ImageLoader imageLoader;
    private final QuoteDetailsCallbacks callbacks;
    /**
     * Set once in the constructor and returned unchanged by getLayoutId.
     */
    private final int layoutRes;

    public QuoteInfoItemDelegate(ImageLoader imageLoader, QuoteDetailsCallbacks callbacks) {
        this.imageLoader = imageLoader;
        this.callbacks = callbacks;
        layoutRes = R.layout.item_quote_info;
    }

    @Override
    public ViewBinder<QuoteInfoItemData> createBinder(View view, Function0<Integer> positionProvider) {
        return new QuoteInfoItemViewHolder(view, imageLoader, callbacks, positionProvider);
    }

    @Override
    public ViewBinder<QuoteInfoItemData> createBinder(View view) {
        // Without a position provider the item always reports position 0.
        return new QuoteInfoItemViewHolder(view, imageLoader, callbacks, () -> 0);
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }
}
