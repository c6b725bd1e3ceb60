/*
 * A card-style toolbar that inflates its own layout into itself and then reads styled attributes
 * to set the title text and the inner wrapper card's background color and elevation. Child views
 * are found by id through findCachedView, which builds its map on first use so that repeated
 * lookups skip findViewById.
 */
package com.gmail.legendaryquotesapp.ui.toolbars.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.gmail.legendaryquotesapp.R;

import app.AttributeIds;
import app.ResourceIds;
import app.android.ContextExtKt;
import app.binding.ViewExtKt;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeToolbar extends CardView {
    private HashMap viewCache;

    /**
     * Bit 2 of mask swaps attributeSet for null, and bit 4 swaps defStyleAttr for 0. The marker is
     * ignored. For example, mask 4 keeps the given attributes and forces style 0.
     */
    public HomeToolbar(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HomeToolbar(Context context, AttributeSet attributeSet) {
        // Passes mask 4, so only the style attribute falls back to its default of 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public HomeToolbar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        ViewExtKt.inflate$default(this, R.layout.home_toolbar_layout, null, true, 2, (Object) null);
        // Indices into homeToolbarAttrs, as read below, are 2 for the title, 0 for the background
        // color and 1 for the elevation.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttributeIds.homeToolbarAttrs, defStyleAttr, 0);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ResourceIds.toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "toolbar_title");
        appCompatTextView.setText(obtainStyledAttributes.getString(2));
        CardView cardView = (CardView) findCachedView(ResourceIds.toolbar_wrapper);
        // When no background color attribute is set, the color comes from the theme's
        // toolbarBackgroundColor attribute, resolved through context.
        cardView.setCardBackgroundColor(obtainStyledAttributes.getColor(0, ((Number) ContextExtKt.obtainStyledColors$default(context, new int[]{R.attr.toolbarBackgroundColor}, 0, 2, (Object) null)[0]).intValue()));
        CardView cardView2 = (CardView) findCachedView(ResourceIds.toolbar_wrapper);
        Intrinsics.checkExpressionValueIsNotNull(cardView2, "toolbar_wrapper");
        // A missing elevation attribute gives 0, which means a flat card.
        cardView2.setCardElevation(obtainStyledAttributes.getDimension(1, 0.0f));
        // Recycling must follow the last read, because a recycled TypedArray must not be read
        // again.
        obtainStyledAttributes.recycle();
    }

    /**
     * A null result from findViewById is stored, but it reads back as a miss. Ids that are not
     * found are therefore searched again on every call instead of being served from the cache.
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
