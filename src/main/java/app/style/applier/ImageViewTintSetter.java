/*
 * Writes an int color as an image view's tint during animated image tint changes; invoke unboxes
 * the Number argument and returns Unit.
 */
package app.style.applier;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImageViewTintSetter extends Lambda implements Function2 {
    public static final ImageViewTintSetter INSTANCE = new ImageViewTintSetter();

    public final void apply(ImageView imageView, int value) {
        Intrinsics.checkParameterIsNotNull(imageView, "$receiver");
        // Each call replaces any state-based tint list with a one-color list built by
        // ColorStateList.valueOf.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(value));
    }

    ImageViewTintSetter() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        apply((ImageView) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
