/*
 * Binds a RelatedCategoryItemData into a row showing the category name and a rounded thumbnail.
 * The holder keeps no per-item state or subscriptions. Every ViewBinder member other than bind and
 * clear defers to the interface's default implementation.
 */
package com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.relatedcategory;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ResourceIds;

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import h.d.a.m.image.ImageLoader;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RelatedCategoryViewHolder implements ViewBinder<RelatedCategoryItemData> {

    private final View view;
    private final ImageLoader imageLoader;

    public RelatedCategoryViewHolder(View view, ImageLoader imageLoader) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
        this.view = view;
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(RelatedCategoryItemData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        TextView category_name = ((AppCompatTextView) this.view.findViewById(ResourceIds.category_name));
        Intrinsics.checkExpressionValueIsNotNull(category_name, "view.category_name");
        category_name.setText(data.getCategory().getName());
        // Unlike the quote-details holder, no error callback is passed for the thumbnail load.
        ImageLoader loader = this.imageLoader;
        AppCompatImageView category_image = ((AppCompatImageView) this.view.findViewById(ResourceIds.category_image));
        Intrinsics.checkExpressionValueIsNotNull(category_image, "view.category_image");
        // 28: the last three optional arguments keep their defaults
        ImageLoader.ImageLoaderDefaults.loadRoundedInto(loader, category_image, data.getCategory().getThumbnail(), null, null, false, 28, null);
    }

    @Override
    public Float getRelativeHeight() {
        // No relative height of its own; the interface default applies, unlike
        // QuoteDetailsViewHolder's fixed 0.9.
        return ViewBinder.DefaultImpls.getRelativeHeight(this);
    }

    @Override
    public View getView() {
        return ViewBinder.DefaultImpls.getView(this);
    }

    @Override
    public void onAttachedToWindow() {
        ViewBinder.DefaultImpls.onAttachedToWindow(this);
    }

    @Override
    public void onDetachedFromWindow() {
        ViewBinder.DefaultImpls.onDetachedFromWindow(this);
    }

    @Override
    public void setSubscribers(Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
        Intrinsics.checkParameterIsNotNull(subscribers, "subscribers");
        ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
    }

    @Override
    public <H> HookEvent<H> getHook(Class<? extends HookEvent<H>> type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return ViewBinder.DefaultImpls.getHook(this, type);
    }

    @Override
    public void clear() {
    }

}
