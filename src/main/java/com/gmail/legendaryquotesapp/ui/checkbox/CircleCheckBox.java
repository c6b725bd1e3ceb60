/*
 * A checkbox drawn by a Lottie animation. The checked state is a boolean, and each change of state
 * plays the animation forward or in reverse. Clicks go through an internal listener that toggles
 * the state, then calls the listener given to setOnClickListener, then calls checkedChangeListener
 * with the new state. The checked and unchecked colors live in observable property delegates: each
 * assignment posts a recolor of named animation layers, and applyShapeColors repaints all three
 * layers at once. Enabled and clickable come from styled attributes and both default to true.
 */
package com.gmail.legendaryquotesapp.ui.checkbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.gmail.legendaryquotesapp.R;

import app.AttributeIds;
import app.rx.lottie.LottieLayerFilterKt;
import app.text.MathUtils;
import app.android.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CircleCheckBox extends LottieAnimationView {
    /**
     * Created in the constructor before any color setter runs; the getters and setters pass the
     * matching entry of properties.
     */
    private final ReadWriteProperty checkedColorDelegate;
    private final ReadWriteProperty uncheckedColorDelegate;
    private Function1<? super Boolean, Unit> checkedChangeListener;
    private boolean checked;
    /**
     * Listener kept for forwarding after a toggle; it is never registered with View directly.
     */
    private OnClickListener clickListener;
    static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CircleCheckBox.class), "checkedColor", "getCheckedColor()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CircleCheckBox.class), "uncheckedColor", "getUncheckedColor()I"))};

    @Nullable
    public final Function1<Boolean, Unit> getCheckedChangeListener() {
        return (Function1<Boolean, Unit>) this.checkedChangeListener;
    }

    public final void setCheckedChangeListener(@Nullable Function1<? super Boolean, Unit> checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * Speed 2 plays forward at double rate toward the end of the animation, and -2 plays in
     * reverse toward its start. Any running animation is paused before the new one begins.
     */
    private final void animateToState() {
        this.pauseAnimation();
        if (this.checked) {
            this.setSpeed(2.0F);
        } else {
            this.setSpeed(-2.0F);
        }
        this.playAnimation();
    }

    private final void installClickListener() {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Disabled boxes ignore clicks entirely: no toggle and no listener calls.
                if (CircleCheckBox.this.isEnabled()) {
                    CircleCheckBox box = CircleCheckBox.this;
                    box.performToggle(it);
                }

            }
        });
    }

    /**
     * setChecked already starts an animation when the state changes. The animated branch then
     * plays it again from this call; the other branch stops it and jumps the progress to
     * booleanToFloat(checked).
     */
    public final void setCheckedAnimated(boolean checked, boolean animated) {
        this.setChecked(checked);
        if (animated) {
            this.animateToState();
        } else {
            this.pauseAnimation();
            this.setProgress(MathUtils.booleanToFloat(checked));
        }

    }

    public final void setChecked(boolean checked) {
        // Assigning the current state does nothing. This method never calls the listeners; only
        // performToggle does.
        if (this.checked != checked) {
            this.checked = checked;
            this.animateToState();
        }

    }

    /**
     * Stores the listener instead of registering it, so the internal toggle listener stays
     * installed and forwards each click after toggling.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.clickListener = l;
    }

    /**
     * Only a real change has an effect. Turning clickable on installs the internal toggle listener
     * and turning it off removes it; the stored clickListener is kept either way.
     */
    @Override
    public void setClickable(boolean clickable) {
        if (clickable != this.isClickable()) {
            if (clickable) {
                super.setClickable(true);
                this.installClickListener();
            } else {
                super.setOnClickListener(null);
                super.setClickable(false);
            }

        }
    }

    /**
     * The state flips, starting the animation, before either listener runs, so both listeners run
     * after the new state is in place and the change listener receives it.
     */
    private final void performToggle(View view) {
        this.setChecked(!this.checked);
        OnClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }

        Function1<? super Boolean, Unit> changeListener = this.checkedChangeListener;
        if (changeListener != null) {
            changeListener.invoke(this.checked);
        }

    }

    /**
     * Entry point for a click handled by a parent view. It toggles with this box as the clicked
     * view and skips the isEnabled check done for direct clicks.
     */
    public final void performToggleClick() {
        this.performToggle(this);
    }

    public final int getCheckedColor() {
        return ((Number) this.checkedColorDelegate.getValue(this, properties[0])).intValue();
    }

    public final void setCheckedColor(int color) {
        this.checkedColorDelegate.setValue(this, properties[0], color);
    }

    public final int getUncheckedColor() {
        return ((Number) this.uncheckedColorDelegate.getValue(this, properties[1])).intValue();
    }

    public final void setUncheckedColor(int color) {
        this.uncheckedColorDelegate.setValue(this, properties[1], color);
    }

    public CircleCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both delegates start from the accent and primary text resource colors. The setters below
        // then assign those same colors, which posts recolors through the observers.
        Object initialColor = ContextExtKt.getColorCompat(context, R.color.color_accent);
        this.checkedColorDelegate = new CheckedColorObserver(initialColor, initialColor, this);
        initialColor = ContextExtKt.getColorCompat(context, R.color.color_primary_text);
        this.uncheckedColorDelegate = new UncheckedColorObserver(initialColor, initialColor, this);

        // The animation is loaded before any posted recolor runs, because those recolors target
        // its named layers.
        this.setAnimation(R.raw.circle_check_box);
        this.setScaleType(ScaleType.FIT_CENTER);
        this.setUncheckedColor(ContextExtKt.getColorCompat(context, R.color.color_primary_text));
        this.setCheckedColor(ContextExtKt.getColorCompat(context, R.color.color_accent));

        // Index 1 sets enabled and index 0 sets clickable, both defaulting to true.
        // setClickable(true) installs the toggle listener only when the box was not already
        // clickable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.circleCheckBoxAttrs, defStyleAttr, 0);
        this.setEnabled(typedArray.getBoolean(1, true));
        this.setClickable(typedArray.getBoolean(0, true));
        typedArray.recycle();

        // Its runnable is posted after the observers' runnables from the setters above, so it runs
        // after them and repaints all three layers once more.
        this.applyShapeColors();
    }

    public final void applyShapeColors() {
        // Posted so the filters are applied on the UI thread after the current work ends. Layer 1
        // takes the unchecked color, and layers 4 and 3 take the checked color.
        this.post(new Runnable() {
            @Override
            public final void run() {
                LottieLayerFilterKt.setLayerColorFilter(CircleCheckBox.this, "Shape Layer 1", CircleCheckBox.this.getUncheckedColor());
                LottieLayerFilterKt.setLayerColorFilter(CircleCheckBox.this, "Shape Layer 4", CircleCheckBox.this.getCheckedColor());
                LottieLayerFilterKt.setLayerColorFilter(CircleCheckBox.this, "Shape Layer 3", CircleCheckBox.this.getCheckedColor());
            }
        });
    }
}
