/*
 * Wraps a stock RecyclerView DividerItemDecoration so its divider drawable is tinted with the
 * primary light text colour. The constructor builds the inner decoration and tints it once. Both
 * item spacing and drawing are then forwarded to it unchanged, so they use the same tinted
 * drawable.
 */
package app.list.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.android.ContextExtKt;
import app.android.DrawableKt;

import com.gmail.legendaryquotesapp.R;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    private final DividerItemDecoration divider;

    public DividerDecoration(Context context, int orientation) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        // The orientation is passed straight to the inner decoration, which decides whether
        // dividers run between rows or between columns.
        divider = new DividerItemDecoration(context, orientation);
        // Tint a mutated copy so the shared divider drawable stays untouched
        Drawable drawable = divider.getDrawable();
        // The inner decoration may have no drawable when the theme supplies none; in that case the
        // divider is left untinted.
        if (drawable != null) {
            Drawable mutatedDrawable = drawable.mutate();
            if (mutatedDrawable != null) {
                DrawableKt.setTint(mutatedDrawable, ContextExtKt.getColorCompat(context, R.color.color_primary_text_light));
                // Handing the tinted instance back ensures the inner decoration uses it for both
                // offset sizing and drawing.
                divider.setDrawable(mutatedDrawable);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(state, "state");
        // For a vertical list the inner decoration reserves the divider drawable's intrinsic
        // height below each item.
        divider.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(c, "c");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(state, "state");
        divider.onDraw(c, parent, state);
    }
}
