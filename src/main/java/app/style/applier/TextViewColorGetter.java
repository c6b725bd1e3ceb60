/*
 * Reads a text view's default text color, serving as the getter for ViewTintKt's animated text
 * color changes.
 */
package app.style.applier;

import android.content.res.ColorStateList;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextViewColorGetter extends Lambda<Integer> implements Function1<TextView, Integer> {
    public static final TextViewColorGetter INSTANCE = new TextViewColorGetter();

    @Override
    public final Integer invoke(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "$receiver");
        ColorStateList colors = textView.getTextColors();
        // A null color list yields null, which the color matcher treats as unchanged.
        if (colors != null) {
            return colors.getDefaultColor();
        }
        return null;
    }

    TextViewColorGetter() {
        super(1);
    }
}
