/*
 * Adapter module for related-category rows. It provides the related_category_item_view layout and
 * creates a RelatedCategoryViewHolder for each view, all sharing the one image loader given at
 * construction. Unlike QuoteDetailsViewHolderFactory, it takes no callbacks.
 */
package com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.relatedcategory;

import android.view.View;

import com.gmail.legendaryquotesapp.R;

import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import h.d.a.m.image.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedCategoryViewHolderFactory implements ItemModule<RelatedCategoryItemData> {

    private final ImageLoader imageLoader;
    private final int layoutRes;

    public RelatedCategoryViewHolderFactory(ImageLoader imageLoader) {
        super();
        Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
        this.layoutRes = R.layout.related_category_item_view;
    }

    @Override
    public ViewBinder<RelatedCategoryItemData> createBinder(View view, Function0<Integer> positionProvider) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");

        // The position-aware overload defers to ItemModule's default implementation; here the
        // provider is only null-checked.
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<RelatedCategoryItemData> createBinder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Creates one new holder for each view passed in.
        return new RelatedCategoryViewHolder(view, this.imageLoader);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }
}
