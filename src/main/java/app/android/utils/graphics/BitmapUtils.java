/*
 * Converts Drawables to Bitmaps and derives an accent color from a Bitmap. extractAccentColor
 * generates a Palette, lets a selector list candidate swatches (AccentSwatches by default) and
 * maps the first one to its RGB int through SwatchRgb, giving none when the selector returns an
 * empty list. toBitmap draws any Drawable onto a new ARGB_8888 bitmap.
 */
package app.android.utils.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import arrow.core.Option;
import arrow.core.OptionKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtils {
    public static final Option<Integer> extractAccentColor(Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "$this$extractAccentColor");
        return extractAccentColor(bitmap, AccentSwatches.INSTANCE);
    }

    /**
     * Returns the RGB of whatever the selector picks from a freshly generated palette, wrapped by
     * OptionKt.firstOrNone and mapped by SwatchRgb.
     */
    public static final Option<Integer> extractAccentColor(Bitmap bitmap, Function1<? super Palette, ? extends List<Palette.Swatch>> swatchesSelector) {
        Intrinsics.checkParameterIsNotNull(bitmap, "$this$extractAccentColor");
        Intrinsics.checkParameterIsNotNull(swatchesSelector, "swatchesSelector");
        // generate() analyses the bitmap synchronously on the calling thread.
        Palette palette = new Palette.Builder(bitmap).generate();
        Intrinsics.checkExpressionValueIsNotNull(palette, "Palette.Builder(this)\n    .generate()");
        return OptionKt.firstOrNone(swatchesSelector.invoke(palette)).map(SwatchRgb.INSTANCE);
    }

    public static final Bitmap toBitmap(Drawable drawable) {
        Intrinsics.checkParameterIsNotNull(drawable, "$this$toBitmap");
        // Null width and height mean the drawable's intrinsic size is used.
        return toBitmap(drawable, null, null);
    }

    public static final Bitmap toBitmap(Drawable drawable, Integer width, Integer height) {
        Intrinsics.checkParameterIsNotNull(drawable, "$this$toBitmap");
        boolean isBitmapDrawable = drawable instanceof BitmapDrawable;
        // Intrinsic sizes of -1, as for drawables without their own size, are raised to 1, so such
        // a drawable becomes a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(width != null ? width.intValue() : Math.max(drawable.getIntrinsicWidth(), 1), height != null ? height.intValue() : Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds cover the whole canvas, so the drawable is scaled to an explicit width or height
        // instead of keeping its own size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
        return bitmap;
    }
}
