/*
 * A row that combines a CircleCheckBox with a text view, inflated from a layout into this
 * ConstraintLayout. Most public members forward to the inner box, which they find by id through
 * findCachedView; the text members go to the text view. Styled attributes can set the box's size,
 * its checked and unchecked colors, and the text. A click anywhere on the row toggles the box
 * through performToggleClick, so the box's own listeners fire.
 */
package com.gmail.legendaryquotesapp.ui.checkbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gmail.legendaryquotesapp.R;

import app.AttributeIds;
import app.ResourceIds;
import app.binding.ViewExtKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircleCheckBoxWithText extends ConstraintLayout {
    /**
     * Lazily created map from view id to the view found for it, filled by findCachedView.
     */
    private HashMap viewCache;

    /**
     * Looks each id up once and reuses the result: the first call uses findViewById and stores the
     * view. A null result is stored too, but since get then returns null, the next call searches
     * again and finds a view that appeared later.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView;
        View view;
        cachedView = (View) this.viewCache.get(id);
        view = cachedView;
        if (cachedView == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Nullable
    public final Function1<Boolean, Unit> getCheckedChangeListener() {
        // The row holds no listener of its own; it reads and writes the inner box's listener.
        return ((CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox)).getCheckedChangeListener();
    }

    public final void setCheckedChangeListener(@Nullable Function1<? super Boolean, Unit> listener) {
        ((CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox)).setCheckedChangeListener(listener);
    }

    public final void setChecked(boolean checked) {
        ((CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox)).setChecked(checked);
    }

    public final int getCheckedColor() {
        return ((CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox)).getCheckedColor();
    }

    public final void setCheckedColor(int color) {
        ((CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox)).setCheckedColor(color);
    }

    public final int getUncheckedColor() {
        return ((CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox)).getUncheckedColor();
    }

    public final void setUncheckedColor(int color) {
        ((CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox)).setUncheckedColor(color);
    }

    @Nullable
    public final String getText() {
        // Returns null when the text view holds null; otherwise it returns the text as a plain
        // String, without any spans.
        AppCompatTextView textView = (AppCompatTextView) this.findCachedView(ResourceIds.checkboxText);
        CharSequence text = textView.getText();
        return text != null ? text.toString() : null;
    }

    public final void setText(@Nullable String text) {
        AppCompatTextView textView = (AppCompatTextView) this.findCachedView(ResourceIds.checkboxText);
        textView.setText(text);
    }

    /**
     * Reposts the box's full layer recolor with its current colors.
     */
    public final void refreshColors() {
        ((CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox)).applyShapeColors();
    }

    public CircleCheckBoxWithText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCheckBoxWithText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must happen before any findCachedView call; otherwise the lookups would return
        // null.
        ViewExtKt.inflate(this, R.layout.circle_checkbox_with_text, this, true);

        // Index 0 is the box size, 1 the checked color, 3 the unchecked color and 2 the text,
        // following the order of AttributeIds.circleCheckBoxWithTextAttrs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.circleCheckBoxWithTextAttrs, defStyleAttr, 0);

        // The size applies to both width and height, so the box stays square: a size of 48 pixels
        // gives a 48 by 48 box.
        if (typedArray.hasValue(0)) {
            final int size = typedArray.getDimensionPixelSize(0, 0);
            CircleCheckBox checkBox = (CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox);
            CircleCheckBox currentCheckBox = (CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox);
            ViewGroup.LayoutParams layoutParams = currentCheckBox.getLayoutParams();
            // New ConstraintLayout params are built from the box's current params, then given the
            // new width and height.
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(layoutParams);
            params.width = size;
            params.height = size;
            checkBox.setLayoutParams(params);
        }

        // Colors are set only when the attribute is present, so otherwise the box keeps its
        // resource defaults; because of the hasValue check, the -1 fallback is never returned.
        if (typedArray.hasValue(1)) {
            ((CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox)).setCheckedColor(typedArray.getColor(1, -1));
        }

        if (typedArray.hasValue(3)) {
            ((CircleCheckBox) this.findCachedView(ResourceIds.circleCheckBox)).setUncheckedColor(typedArray.getColor(3, -1));
        }

        // Called even when the attribute is absent, in which case the text becomes null.
        setText(typedArray.getString(2));

        typedArray.recycle();
        // Clicks on the row go to the box's performToggleClick, which flips the state and fires
        // the box's listeners with the box as the clicked view, skipping the box's enabled check.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                ((CircleCheckBox) CircleCheckBoxWithText.this.findCachedView(ResourceIds.circleCheckBox)).performToggleClick();
            }
        });
    }
}
