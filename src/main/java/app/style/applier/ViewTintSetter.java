/*
 * Writes an int color as a view's background tint during animated tint changes; invoke unboxes the
 * Number argument and returns Unit.
 */
package app.style.applier;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewTintSetter extends Lambda implements Function2 {
    public static final ViewTintSetter INSTANCE = new ViewTintSetter();

    public final void apply(View view, int value) {
        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        // Each call replaces any state-based tint list with a one-color list built by
        // ColorStateList.valueOf.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(value));
    }

    ViewTintSetter() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        apply((View) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
