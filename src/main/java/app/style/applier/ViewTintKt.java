/*
 * Animates color, text and background changes on views, with each public method forwarding to a
 * private one. Color changes go through animateColorChange, which runs a 0-to-1 ValueAnimator
 * through ColorUpdateListener. The listener writes colors through a matcher that applies a color
 * only while the getter reads null or the expected color. Text changes fade the view out, swap the
 * text, and fade it back in. A new background drawable crossfades from the old one through a
 * TransitionDrawable.
 */
package app.style.applier;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import app.theming.LayerIds;
import app.theming.TagKeys;
import app.ui.theming.animate.AnimatorCallbackListener;
import app.ui.theming.animate.ViewAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewTintKt {

    public static final void animateTint(View receiver, int newColor) {
        applyTintAnimated(receiver, newColor);
    }

    public static final void animateImageTint(ImageView receiver, int newColor) {
        applyImageTintAnimated(receiver, newColor);
    }

    public static final void setTagOrReset(View receiver, String tag) {
        setTagOrClear(receiver, tag);
    }

    public static final void animateTextColor(TextView receiver, int newColor) {
        applyTextColorAnimated(receiver, newColor);
    }

    public static final void animateText(TextView receiver, CharSequence newText) {
        applyTextAnimated(receiver, newText);
    }

    public static final void animateBackgroundColor(View receiver, int newColor) {
        applyBackgroundColorAnimated(receiver, newColor);
    }

    public static final void animateBackground(View receiver, Drawable newBackground) {
        crossfadeBackground(receiver, newBackground);
    }

    /**
     * A view with no background tint starts at the new color. Unlike the image and text variants,
     * this path animates even when the start and end colors are equal.
     */
    private static final void applyTintAnimated(View view, int newColor) {
        ColorStateList current = ViewCompat.getBackgroundTintList(view);
        int currentColor = current != null ? current.getDefaultColor() : newColor;
        animateColorChange(view, currentColor, newColor,
                ViewTintGetter.INSTANCE,
                ViewTintSetter.INSTANCE);
    }

    /**
     * ColorUpdateListener receives both end colors and the matcher; the view is bound through
     * ViewAnimator before the animator starts.
     */
    private static final <T extends View> void animateColorChange(
            T view,
            int startColor,
            int endColor,
            Function1<? super T, Integer> getter,
            Function2<? super T, ? super Integer, Unit> setter
    ) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Sets the new color only while the view still has the expected one (or none)
        final class ColorMatcher extends Lambda implements Function2 {
            ColorMatcher() {
                super(2);
            }

            /**
             * Returns whether the color was written: true when the getter reads null or exactly
             * expectedColor. For example, expecting 0xFF000000 while the view reads 0xFF00FF00
             * leaves the view untouched and returns false.
             */
            public final boolean applyIfUnchanged(int expectedColor, int color) {
                Integer current = getter.invoke(view);
                boolean unchanged = current == null || current.intValue() == expectedColor;
                if (unchanged) {
                    setter.invoke(view, color);
                }
                return unchanged;
            }

            @Override
            public Object invoke(Object expectedColor, Object color) {
                return applyIfUnchanged(((Number) expectedColor).intValue(), ((Number) color).intValue());
            }
        }
        animator.addUpdateListener(
                new ColorUpdateListener(
                        startColor,
                        endColor,
                        new ColorMatcher()
                )
        );

        ViewAnimator.bindToView(animator, view);
        animator.start();
    }

    private static final void applyImageTintAnimated(ImageView view, int newColor) {
        ColorStateList current = ImageViewCompat.getImageTintList(view);
        int currentColor = current != null ? current.getDefaultColor() : newColor;

        // Equal colors return early, and a missing tint list counts as equal, so an untinted image
        // never animates.
        if (currentColor == newColor) {
            return;
        }

        animateColorChange(view, currentColor, newColor,
                ImageViewTintGetter.INSTANCE,
                ImageViewTintSetter.INSTANCE);
    }

    /**
     * Fades the view's alpha to 0, runs update in the end action, then fades back to 1. Each phase
     * registers a listener that sets alpha to 1 whenever AnimatorCallbackListener invokes it.
     */
    private static final void fadeOutIn(View view, Function0<Unit> update) {
        final class RestoreAlpha extends Lambda implements Function1 {
            RestoreAlpha() {
                super(1);
            }

            public final void setOpaque(Animator it) {
                view.setAlpha(1f);
            }

            @Override
            public Object invoke(Object animator) {
                setOpaque((Animator) animator);
                return Unit.INSTANCE;
            }
        }
        ViewAnimator.animate(view, new AnimatorCallbackListener(new RestoreAlpha()))
                .alpha(0f)
                .withEndAction(new Runnable() {
                    @Override
                    public final void run() {
                        // The update runs in the fade-out's end action, once alpha has reached 0,
                        // so the swap happens while the view is invisible.
                        update.invoke();
                        final class RestoreAlphaAfterFadeIn extends Lambda implements Function1 {
                            RestoreAlphaAfterFadeIn() {
                                super(1);
                            }

                            public final void setOpaque(Animator it) {
                                view.setAlpha(1f);
                            }

                            @Override
                            public Object invoke(Object animator) {
                                setOpaque((Animator) animator);
                                return Unit.INSTANCE;
                            }
                        }
                        ViewAnimator.animate(view, new AnimatorCallbackListener(new RestoreAlphaAfterFadeIn())).alpha(1f).start();
                    }
                })
                .start();
    }

    /**
     * A tag equal to the noTag string resource clears the tag through ViewAnimator instead of
     * being stored; any other value, including null, becomes the view's tag.
     */
    private static final void setTagOrClear(View view, String tag) {
        if (Intrinsics.areEqual(view.getResources().getString(TagKeys.noTag), tag)) {
            ViewAnimator.clearTag(view);
        } else {
            view.setTag(tag);
        }
    }

    private static final void applyTextColorAnimated(TextView view, int newColor) {
        ColorStateList textColors = view.getTextColors();
        Intrinsics.checkExpressionValueIsNotNull(textColors, "this.textColors");
        // Only the default text color is compared and animated, and the setter replaces any state
        // list with a single color.
        int currentColor = textColors.getDefaultColor();
        if (currentColor == newColor) {
            return;
        }

        animateColorChange(view, currentColor, newColor,
                TextViewColorGetter.INSTANCE,
                TextViewColorSetter.INSTANCE);
    }

    private static final void applyTextAnimated(TextView view, CharSequence newText) {
        // When the current text equals the new text, the fade is skipped.
        if (Intrinsics.areEqual(view.getText(), newText)) {
            return;
        }

        final class ApplyText extends Lambda implements Function0 {
            ApplyText() {
                super(0);
            }

            public final void applyText() {
                view.setText(newText);
            }

            @Override
            public Object invoke() {
                applyText();
                return Unit.INSTANCE;
            }
        }
        fadeOutIn(view, new ApplyText());
    }

    private static final void applyBackgroundColorAnimated(View view, int newColor) {
        Drawable bg = view.getBackground();
        // Only a ColorDrawable yields a current color. Any other background starts and ends at
        // newColor, so a gradient, for example, becomes solid newColor on the first write. Black
        // 0xFF000000 moving to white 0xFFFFFFFF does animate.
        Integer current = bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor() : null;

        if (current != null && current == newColor) {
            return;
        }

        int startColor = current != null ? current : newColor;
        animateColorChange(view, startColor, newColor,
                BackgroundColorGetter.INSTANCE,
                BackgroundColorSetter.INSTANCE);
    }

    private static final void crossfadeBackground(View view, Drawable newDrawable) {
        // When the background already equals the new drawable, no transition is built.
        if (Intrinsics.areEqual(view.getBackground(), newDrawable)) {
            return;
        }

        // A missing background becomes an empty ColorDrawable so that the transition always has
        // two layers: layer 0 holds the old background and layer 1 the new one.
        Drawable[] layers = {view.getBackground() != null ? view.getBackground() : new ColorDrawable(), newDrawable};
        TransitionDrawable transition = new TransitionDrawable(layers);
        view.setBackground(transition);

        TypedValue tv = new TypedValue();
        int[] attribute = new int[]  {android.R.attr.animationDuration};

        // 400 ms is used when the styled attribute lookup gives no value for animationDuration.
        int duration = 400;
        TypedArray ta = view.getContext().obtainStyledAttributes(tv.data, attribute);
        duration = ta.getInt(0, duration);
        ta.recycle();

        // Each layer gets an id from LayerIds so that findDrawableByLayerId can reach it; the
        // TransitionDrawable stays as the view's background.
        transition.setId(0, LayerIds.previousLayer);
        transition.setId(1, LayerIds.nextLayer);
        transition.startTransition(duration);
    }

}
