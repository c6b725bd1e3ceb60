/*
 * Builds the lookup table that maps resource-style names such as attr.selectableItemBackground to
 * providers that create those drawables in code. Each entry wraps a drawable factory in a
 * WeakContextDrawableProvider that holds the given context weakly. A provider's get therefore
 * returns null once that context is gone, and otherwise builds a new drawable every time. The map
 * is read-only and is rebuilt on every call.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import javax.inject.Provider;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class BackgroundDrawables {
    private BackgroundDrawables() {
    }

    public static final BackgroundDrawables INSTANCE = new BackgroundDrawables();

    public final Map<String, Provider<Drawable>> buildDrawables(final Context context) {
        // Every entry shares a singleton factory except the scroll indicator. That factory is
        // created per call with the context itself, keeps its own strong reference to it, and
        // resolves its color from that context.
        return MapsKt.mapOf(
                TuplesKt.to("attr.selectableItemBackground", new WeakContextDrawableProvider(context, SelectableBackgroundDrawable.INSTANCE)),
                TuplesKt.to("attr.selectableItemBackgroundBorderless", new WeakContextDrawableProvider(context, SelectableBorderlessBackgroundDrawable.INSTANCE)),
                TuplesKt.to("drawable.billing_subscription_details_background", new WeakContextDrawableProvider(context, SubscriptionDetailsBackgroundDrawable.INSTANCE)),
                TuplesKt.to("drawable.favorite_quote_screen_item_background", new WeakContextDrawableProvider(context, FavoriteQuoteItemBackgroundDrawable.INSTANCE)),
                TuplesKt.to("drawable.filter_text_background", new WeakContextDrawableProvider(context, FilterTextBackgroundDrawable.INSTANCE)),
                TuplesKt.to("drawable.themed_scroll_indicator", new WeakContextDrawableProvider(context, (new ThemedScrollIndicatorDrawable(context)))),
                TuplesKt.to("drawable.quote_info_image_fade_background", new WeakContextDrawableProvider(context, QuoteInfoImageFadeDrawable.INSTANCE)),
                TuplesKt.to("drawable.quote_details_toolbar_background_start",  new WeakContextDrawableProvider(context, QuoteDetailsToolbarStartDrawable.INSTANCE)),
                TuplesKt.to("drawable.quote_details_toolbar_background_end",  new WeakContextDrawableProvider(context, QuoteDetailsToolbarEndDrawable.INSTANCE))
        );
    }
}
