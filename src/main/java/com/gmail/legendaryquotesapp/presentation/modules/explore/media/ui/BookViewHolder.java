/*
 * Builds a media item holder for book items by handing the shared MediaItemHolder base an
 * anonymous MediaItemViews. That object reads resources and child views from the inflated item
 * view it closes over. The image and badge views are looked up by id each time they are requested
 * rather than cached.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ResourceIds;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaItemHolder;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaItemViews;

import kotlin.jvm.internal.Intrinsics;

public final class BookViewHolder extends MediaItemHolder {
    public BookViewHolder(final View view) {
        super(new MediaItemViews() {
            private TextView titleView;

            @Override
            public Resources getResources() {
                // Resources come from the item view, so they follow that view's context.
                Resources resources = view.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "view.resources");
                return resources;
            }

            @Override
            public ImageView getImageView() {
                // The cast requires the layout to use an AppCompatImageView for this id, or a
                // ClassCastException is thrown.
                return (AppCompatImageView) view.findViewById(ResourceIds.imageView);
            }

            @Override
            public ImageView getBadgeView() {
                return (AppCompatImageView) view.findViewById(ResourceIds.badgeView);
            }

            @Override
            public TextView getTitleView() {
                return this.titleView;
            }
        });
    }
}
