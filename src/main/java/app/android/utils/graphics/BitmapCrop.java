/*
 * Copies a clamped rectangle of a Bitmap into a new Bitmap with the same config, returning null
 * when the clamped area has zero width or height.
 */
package app.android.utils.graphics;

import android.graphics.Bitmap;

import app.text.MathUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCrop {
    public static final Bitmap subBitmap(Bitmap $receiver, int left, int top, int right, int bottom) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$subBitmap");
        // Example: on a 100x80 bitmap, left -10 becomes 0 and right 150 gives width min(150, 100)
        // = 100.
        int left2 = MathUtils.clamp(left, 0, $receiver.getWidth());
        int top2 = MathUtils.clamp(top, 0, $receiver.getHeight());
        // Width comes from right - left2, capped by the space left after left2.
        int width = MathUtils.clamp(right - left2, 0, $receiver.getWidth() - left2);
        int height = MathUtils.clamp(bottom - top2, 0, $receiver.getHeight() - top2);
        if (width == 0 || height == 0) {
            return null;
        }
        // Pixels travel through an int array of width*height ARGB values, read from the source and
        // then written into the new bitmap.
        int[] pixels = new int[(width * height)];
        $receiver.getPixels(pixels, 0, width, left2, top2, width, height);
        Bitmap result = Bitmap.createBitmap(width, height, $receiver.getConfig());
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
