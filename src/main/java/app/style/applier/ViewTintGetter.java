/*
 * Reads a view's background tint, serving as the getter for ViewTintKt's animated tint changes.
 */
package app.style.applier;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewTintGetter extends Lambda<Integer> implements Function1<View, Integer> {

    public static final ViewTintGetter INSTANCE = new ViewTintGetter();

    @Override
    public final Integer invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        ColorStateList tint = ViewCompat.getBackgroundTintList(view);
        // Only the default color of the tint list is compared; without a tint list the result is
        // null, which the matcher treats as unchanged.
        if (tint != null) {
            return tint.getDefaultColor();
        }
        return null;
    }

    ViewTintGetter() {
        super(1);
    }
}
