/*
 * Builds a ValueAnimator that moves a TextView's text color from its default color to a target
 * color. The setter is a local Kotlin function reference over TextView.setTextColor. It is handed
 * to ColorAnimator.Factory together with the start and end colors.
 */
package app.client.base.util.animation.text;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.widget.TextView;

import color.animation.ColorAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class TextColorAnimationsKt {
    /**
     * Animates the text color from its current default color.
     *
     * @param color the desired text color
     * @return the animator used for color change
     */
    public static final ValueAnimator animateTextColor(TextView $this$textColorAnimator, int color) {
        Intrinsics.checkParameterIsNotNull($this$textColorAnimator, "$this$textColorAnimator");
        ColorAnimator.Factory factory = ColorAnimator.Factory;
        // The start point is getDefaultColor of the view's ColorStateList, so any state-specific
        // color currently shown is not used as the start.
        ColorStateList textColors = $this$textColorAnimator.getTextColors();
        Intrinsics.checkExpressionValueIsNotNull(textColors, "textColors");
        // Bound to the given view. Whatever calls invoke must pass a Number: it is narrowed with
        // intValue, applied as the text color, and Unit is returned.
        final class TextColorSetter extends FunctionReference implements Function1 {
            public final void applyTextColor(int textColor) {
                ((TextView) this.receiver).setTextColor(textColor);
            }

            TextColorSetter(TextView view) {
                super(1, view);
            }

            @Override
            public Object invoke(Object value) {
                applyTextColor(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return "setTextColor";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(TextView.class);
            }

            @Override
            public final String getSignature() {
                return "setTextColor(I)V";
            }
        }
        // Each setTextColor call from the setter replaces the view's whole ColorStateList with a
        // single color.
        return factory.createAnimator(textColors.getDefaultColor(), color, new TextColorSetter($this$textColorAnimator));
    }
}
