/*
 * Binds one media row. A MediaItemViews object looks up the image, badge and title views inside
 * the row's view and is handed to MediaItemHolder, whose bind does the base work. After that, bind
 * asks the position source for the row index. Unless the index is -1, it paints the row background
 * in the light or regular primary colour that MathUtils.isLight picks, and sets the title colour
 * to match that background.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gmail.legendaryquotesapp.R;

import app.ResourceIds;
import app.android.ContextExtKt;
import app.text.MathUtils;
import app.theme.ColorUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemViewHolder extends MediaItemHolder {
    
    private final View itemView;
    private final Function0<Integer> positionProvider;
    
    public MediaItemViewHolder(View view, Function0<Integer> positionProvider) {
        // The anonymous object captures the constructor's view parameter, because fields cannot be
        // read before super returns. Each getter calls findViewById again instead of caching the
        // result.
        super(new MediaItemViews() {
            public ImageView getImageView() {
                return (AppCompatImageView) view.findViewById(ResourceIds.mediaItemImage);
            }
            
            public ImageView getBadgeView() {
                return (AppCompatImageView) view.findViewById(ResourceIds.mediaItemBadge);
            }
            
            public TextView getTitleView() {
                return (AppCompatTextView) view.findViewById(ResourceIds.mediaItemTitle);
            }
            
            public Resources getResources() {
                Resources resources = view.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
                return resources;
            }
        });
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(positionProvider, "positionProvider");
        this.itemView = view;
        this.positionProvider = positionProvider;
    }
    
    @Override
    public void bind(MediaItemData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.bind(data);
        // The position is read on every bind, so the colour follows whatever the provider reports
        // at that moment.
        int position = ((Number) this.positionProvider.invoke()).intValue();
        // -1 is NoPositionProvider's value; with it the row keeps whatever background and title
        // colour it already had.
        if (position != -1) {
            View view = this.itemView;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // Example: if isLight(3) is true, row 3 gets color_primary_light; otherwise it gets
            // color_primary.
            int background = ContextExtKt.getColorCompat(context, MathUtils.isLight(position) ? R.color.color_primary_light : R.color.color_primary);
            view.setBackgroundColor(background);
            // The layout's white where it reads on the row's colour (a theme's light primary may be pale), else a readable tone of it.
            ((TextView) view.findViewById(ResourceIds.mediaItemTitle)).setTextColor(ColorUtilsKt.readableTextColor(Color.WHITE, background));
        }
    }
}
