/*
 * Adapter module for the quote-details item. It supplies the item_quote_info_details layout and
 * builds a QuoteDetailsViewHolder for each view, giving every holder the same image loader and
 * callbacks received at construction.
 */
package com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.quoteinfo;

import android.view.View;

import com.gmail.legendaryquotesapp.R;

import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.QuoteDetailsCallbacks;

import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import h.d.a.m.image.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteDetailsViewHolderFactory implements ItemModule<QuoteDetailsItemData> {

    private final ImageLoader imageLoader;
    private final QuoteDetailsCallbacks callbacks;
    private final int layoutRes;

    public QuoteDetailsViewHolderFactory(ImageLoader imageLoader, QuoteDetailsCallbacks callbacks) {
        super();
        Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
        Intrinsics.checkParameterIsNotNull(callbacks, "callbacks");
        this.imageLoader = imageLoader;
        this.callbacks = callbacks;
        this.layoutRes = R.layout.item_quote_info_details;
    }

    @Override
    public ViewBinder<QuoteDetailsItemData> createBinder(View view, Function0<Integer> positionProvider) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
        // The position-aware overload defers to ItemModule's default implementation; here the
        // position provider is only null-checked.
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<QuoteDetailsItemData> createBinder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Creates a new holder per view. All of this factory's holders share one loader and one
        // callbacks object, so that object receives events from each of them.
        return new QuoteDetailsViewHolder(view, this.imageLoader, this.callbacks);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }
}
