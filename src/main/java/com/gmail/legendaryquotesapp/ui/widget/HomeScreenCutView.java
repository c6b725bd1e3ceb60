/*
 * A card that inflates a quote preview holding quote text, author text, a favorite button and a
 * background image. A boolean attribute can strip its card look, and its corner radius comes from
 * resources. The constructor gives the quote, author and favorite views fixed transition names so
 * that shared-element transitions can match them. Public setters change the favorite icon and its
 * click handler. Every child lookup goes through the same lazily built id-to-view cache.
 */
package com.gmail.legendaryquotesapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.gmail.legendaryquotesapp.R;

import app.AttributeIds;
import app.ResourceIds;
import app.binding.ViewExtKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenCutView extends CardView {
    private HashMap viewCache;

    /**
     * Bit 2 of mask swaps attributeSet for null, and bit 4 swaps defStyleAttr for 0. The marker is
     * ignored.
     */
    public HomeScreenCutView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HomeScreenCutView(Context context, AttributeSet attributeSet) {
        // Passes mask 4, so only the style attribute defaults to 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public HomeScreenCutView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        ViewExtKt.inflate(this, R.layout.home_screen_cut_view, this, true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttributeIds.homeScreenCutViewAttrs, defStyleAttr, 0);
        // showCard defaults to true when the attribute is absent. The array is recycled at once
        // because this is its only read.
        boolean showCard = obtainStyledAttributes.getBoolean(0, true);
        obtainStyledAttributes.recycle();
        // With the card hidden, the background becomes transparent, the shadow is removed and the
        // background image is cleared. The corner radius below is still applied either way.
        if (!showCard) {
            setCardBackgroundColor(0);
            setCardElevation(0.0f);
            ((AppCompatImageView) findCachedView(ResourceIds.background_image)).setImageDrawable((Drawable) null);
        }
        setRadius(getResources().getDimension(R.dimen.home_screen_cut_view_corner_radius));
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ResourceIds.quote_text);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "quote_text");
        // The three transition names are fixed strings, so the quote, author and favorite views
        // only pair with views that carry these same names on the other side of a transition.
        ViewExtKt.setTransitionNameCompat(appCompatTextView, "shared_quote_view_name");
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ResourceIds.author_text);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "author_text");
        ViewExtKt.setTransitionNameCompat(appCompatTextView2, "shared_author_view_name");
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ResourceIds.favorite_button);
        Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "favorite_button");
        ViewExtKt.setTransitionNameCompat(appCompatImageView, "shared_favorite_view_name");
    }

    public final void setFavoriteIconResource(int resId) {
        ((AppCompatImageView) findCachedView(ResourceIds.favorite_button)).setImageResource(resId);
    }

    public final void setFavoriteDrawable(Drawable drawable) {
        Intrinsics.checkParameterIsNotNull(drawable, "drawable");
        ((AppCompatImageView) findCachedView(ResourceIds.favorite_button)).setImageDrawable(drawable);
    }

    /**
     * A null action removes the favorite button's listener. Any other action is wrapped in a
     * ClickForwarder, which replaces whatever listener was set before.
     */
    public final void setOnFavoriteButtonClickListener(Function0<Unit> action) {
        if (action == null) {
            ((AppCompatImageView) findCachedView(ResourceIds.favorite_button)).setOnClickListener((View.OnClickListener) null);
            return;
        }
        ((AppCompatImageView) findCachedView(ResourceIds.favorite_button)).setOnClickListener(new ClickForwarder(action));
    }

    /**
     * A null result from findViewById is cached, but it reads back as a miss, so missing ids are
     * looked up again on each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
