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
    public static final Option<Integer> extractAccentColor(Bitmap $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$extractAccentColor");
        return extractAccentColor($receiver, AccentSwatches.INSTANCE);
    }

    /**
     * Returns the RGB of whatever the selector picks from a freshly generated palette, wrapped by
     * OptionKt.firstOrNone and mapped by SwatchRgb.
     */
    public static final Option<Integer> extractAccentColor(Bitmap $receiver, Function1<? super Palette, ? extends List<Palette.Swatch>> swatchesSelector) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$extractAccentColor");
        Intrinsics.checkParameterIsNotNull(swatchesSelector, "swatchesSelector");
        Palette palette = new Palette.Builder($receiver).generate();
        Intrinsics.checkExpressionValueIsNotNull(palette, "Palette.Builder(this)\n    .generate()");
        return OptionKt.firstOrNone(swatchesSelector.invoke(palette)).map(SwatchRgb.INSTANCE);
    }

    public static final Bitmap toBitmap(Drawable $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$toBitmap");
        return toBitmap($receiver, null, null);
    }

    public static final Bitmap toBitmap(Drawable $receiver, Integer width, Integer height) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$toBitmap");
        boolean isBitmapDrawable = $receiver instanceof BitmapDrawable;
        // A null size falls back to the intrinsic size, forced to at least 1 because drawables
        // without one report -1.
        Bitmap bitmap = Bitmap.createBitmap(width != null ? width.intValue() : Math.max($receiver.getIntrinsicWidth(), 1), height != null ? height.intValue() : Math.max($receiver.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are reset to fill the bitmap, changing the drawable's own bounds as a side
        // effect.
        $receiver.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        $receiver.draw(canvas);
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
        return bitmap;
    }
}
