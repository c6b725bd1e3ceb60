/*
 * Writes an int color as the view's background during animated background changes; invoke unboxes
 * the Number argument and returns Unit.
 */
package app.style.applier;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BackgroundColorSetter extends Lambda implements Function2 {
    public static final BackgroundColorSetter INSTANCE = new BackgroundColorSetter();

    public final void apply(View view, int value) {
        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        // setBackgroundColor recolors an existing ColorDrawable, and otherwise replaces the
        // background with a new one.
        view.setBackgroundColor(value);
    }

    BackgroundColorSetter() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        apply((View) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
