package com.gmail.legendaryquotesapp.presentation.components.editor.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.widget.material.slider.SlidersKt;
import com.google.android.material.slider.Slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Slider of an editor tool (rotation, skew, stroke width, shadow...) with its value shown beside
 * it. The tool sets it from its view state with {@link #setSafeValue}; only the user's own drags
 * reach the value listener.
 */
public final class EditorElementSliderWithValue extends LinearLayout {
    private final Slider slider;
    private final TextView valueText;
    private Function1<? super Float, Unit> userValueChangesListener;

    public EditorElementSliderWithValue(Context context, AttributeSet attrs) {
        super(context, attrs);
        slider = new Slider(context);
        valueText = new TextView(context);
        TypedArray range = context.obtainStyledAttributes(attrs, R.styleable.EditorElementSliderWithValue);
        slider.setValueFrom(range.getFloat(R.styleable.EditorElementSliderWithValue_android_valueFrom, 0f));
        slider.setValueTo(range.getFloat(R.styleable.EditorElementSliderWithValue_android_valueTo, 1f));
        slider.setStepSize(range.getFloat(R.styleable.EditorElementSliderWithValue_android_stepSize, 0f));
        range.recycle();
        addView(slider, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(valueText);
        showValue(slider.getValueFrom());
        slider.addOnChangeListener((s, value, fromUser) -> {
            showValue(value);
            if (fromUser && userValueChangesListener != null) {
                userValueChangesListener.invoke(value);
            }
        });
    }

    public void setUserValueChangesListener(Function1<? super Float, Unit> listener) {
        this.userValueChangesListener = listener;
    }

    /** Shows a stored value, held within the slider's range and on its step. */
    public void setSafeValue(float value) {
        SlidersKt.setSafeValue(slider, value);
        showValue(slider.getValue());
    }

    private void showValue(float value) {
        valueText.setText(value == Math.rint(value) ? String.valueOf((int) value) : String.format("%.2f", value));
    }
}
