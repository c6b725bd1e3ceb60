/*
 * Reads a view's background color, serving as the getter for ViewTintKt's animated background
 * color changes.
 */
package app.style.applier;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BackgroundColorGetter extends Lambda<Integer> implements Function1<View, Integer> {
    public static final BackgroundColorGetter INSTANCE = new BackgroundColorGetter();

    @Override
    public final Integer invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        Drawable background = view.getBackground();
        // A background that is not a ColorDrawable, or no background at all, yields null, which
        // the color matcher treats as unchanged and overwrites.
        if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        }
        return null;
    }

    BackgroundColorGetter() {
        super(1);
    }
}
