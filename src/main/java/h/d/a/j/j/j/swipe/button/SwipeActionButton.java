/*
 * Draws a swipe action as a filled rounded rectangle in one color, inset by optional padding, with
 * an optional drawable centered in it; when swiped, it passes the holder's adapter position to
 * onClick. The two RectF objects and the Paint are created once and reused on every draw, so
 * drawing allocates nothing.
 */
package h.d.a.j.j.j.swipe.button;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.swipe.SwipeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeActionButton implements SwipeAction {

    private final RectF roundRect;
    private final RectF bounds;
    private final Paint paint;
    private final Drawable drawable;
    private final int iconWidth;
    private final int iconHeight;
    private final Function1<Integer, Unit> onClick;
    /**
     * Insets in the order left, top, right, bottom; null means no inset, and a non-null array
     * needs at least four entries.
     */
    private final int[] padding;
    private final float cornerRadius;


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, boolean swipedAway) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Passes the holder's getAdapterPosition() to the click handler, whatever swipedAway is.
        onClick.invoke(viewHolder.getAdapterPosition());
    }


    @Override
    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        bounds.set((float) left + (float) (padding != null ? padding[0] : 0), (float) top + (float) (padding != null ? padding[1] : 0),
                (float) right - (float) (padding != null ? padding[2] : 0), (float) bottom - (float) (padding != null ? padding[3] : 0));
        // When horizontal padding exceeds the width, left and right return to the unpadded edges
        // while the vertical padding stays: left 0, right 30 and 20 px each side give 20 to 10,
        // which is reset to 0 to 30.
        if (bounds.width() < 0.0F) {
            bounds.set(left, bounds.top, right, bounds.bottom);
        }

        // The same fallback applies on the vertical axis, leaving the horizontal padding in place.
        if (bounds.height() < 0.0F) {
            bounds.set(bounds.left, top, bounds.right, bottom);
        }

        // The round rect simply mirrors the final bounds.
        roundRect.set(bounds);
        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint);
        Drawable icon;
        if ((icon = drawable) != null) {
            // With bounds 100 wide and an icon 40 wide the space is 30 on each side, so the icon
            // keeps its 40 px width; an icon wider than the bounds clamps the space to 0 and is
            // squeezed to the bounds.
            float iconWidthSpace = Math.max(0.0F, (bounds.width() - (float) iconWidth) / 2.0F);
            float iconHeightSpace = Math.max(0.0F, (bounds.height() - (float) iconHeight) / 2.0F);
            // The int casts truncate the fractional edges toward zero.
            icon.setBounds((int) (bounds.left + iconWidthSpace), (int) (bounds.top + iconHeightSpace),
                    (int) (bounds.right - iconWidthSpace), (int) (bounds.bottom - iconHeightSpace));
            icon.draw(canvas);
        }

    }

    public SwipeActionButton(Drawable drawable, int iconWidth, int iconHeight,
            int color, Function1<? super Integer, Unit> onClick, int[] padding, float cornerRadius) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.drawable = drawable;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.onClick = (Function1<Integer, Unit>) onClick;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        roundRect = new RectF();
        bounds = new RectF();
        paint = new Paint();
        // Fill style and color are set once here and used for every rectangle drawn.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }


    public SwipeActionButton(Drawable drawable, int iconWidth, int iconHeight, int color, Function1 onClick,
                             int[] padding, float cornerRadius, int mask, DefaultConstructorMarker marker) {
        // Mask bit 32 replaces padding with null and bit 64 replaces the corner radius with 0; all
        // other arguments pass through unchanged.
        this(drawable, iconWidth, iconHeight, color, onClick,
                (mask & 32) != 0 ? null : padding,
                (mask & 64) != 0 ? 0.0F : cornerRadius);
    }
}
