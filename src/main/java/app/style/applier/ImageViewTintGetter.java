/*
 * Reads an image view's tint, serving as the getter for ViewTintKt's animated image tint changes.
 */
package app.style.applier;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImageViewTintGetter extends Lambda<Integer> implements Function1<ImageView, Integer> {

    public static final ImageViewTintGetter INSTANCE = new ImageViewTintGetter();

    @Override
    public final Integer invoke(ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "$receiver");
        ColorStateList tint = ImageViewCompat.getImageTintList(imageView);
        // Without a tint list the result is null, which lets the color matcher write the color
        // unconditionally; otherwise only the default color is returned.
        if (tint != null) {
            return tint.getDefaultColor();
        }
        return null;
    }

    ImageViewTintGetter() {
        super(1);
    }
}
