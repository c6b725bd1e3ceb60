/*
 * Writes an int text color during animated text color changes; invoke unboxes the Number argument
 * and returns Unit.
 */
package app.style.applier;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextViewColorSetter extends Lambda implements Function2 {
    public static final TextViewColorSetter INSTANCE = new TextViewColorSetter();

    public final void apply(TextView textView, int value) {
        Intrinsics.checkParameterIsNotNull(textView, "$receiver");
        // Setting a single int replaces any state-based text color list.
        textView.setTextColor(value);
    }

    TextViewColorSetter() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        apply((TextView) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
