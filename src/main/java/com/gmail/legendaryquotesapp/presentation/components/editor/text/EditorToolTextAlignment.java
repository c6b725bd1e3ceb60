/*
 * The constructor lays out a horizontal row with one radio button per EditorTextAlignment
 * constant, tagging each button with its constant. A single checked-change listener maps the
 * checked id back to that tag. setAlignment raises a flag around its own check, which keeps the
 * listener silent, so only taps call alignmentSelectionListener.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gmail.legendaryquotesapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The text tool's alignment choice: one button per {@link EditorTextAlignment}. The tool sets the
 * element's alignment with {@link #setAlignment}; only the user's picks reach the listener.
 */
public final class EditorToolTextAlignment extends RadioGroup {
    /**
     * Indexed by ordinal in the constructor, so the order must match EditorTextAlignment: LEFT 0,
     * CENTER 1, RIGHT 2; a fourth constant would throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] LABELS = {
            R.string.editor_text_alignment_left, R.string.editor_text_alignment_center, R.string.editor_text_alignment_right};
    private Function1<? super EditorTextAlignment, Unit> alignmentSelectionListener;
    private boolean settingAlignment;

    public EditorToolTextAlignment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (EditorTextAlignment alignment : EditorTextAlignment.values()) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setTag(alignment);
            button.setText(LABELS[alignment.ordinal()]);
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(button, app.style.applier.ColorTintKt.readableCheckTint(context));
            addView(button);
        }
        setOnCheckedChangeListener((group, checkedId) -> {
            // View.NO_ID arrives when the group is cleared, and skipping it avoids looking up a
            // view that does not exist.
            if (!settingAlignment && checkedId != View.NO_ID && alignmentSelectionListener != null) {
                alignmentSelectionListener.invoke((EditorTextAlignment) findViewById(checkedId).getTag());
            }
        });
    }

    public void setAlignment(EditorTextAlignment alignment) {
        settingAlignment = true;
        // The button is found by its enum tag; findViewWithTag returns null for a null alignment,
        // so getId then throws NullPointerException.
        check(findViewWithTag(alignment).getId());
        settingAlignment = false;
    }

    public void setAlignmentSelectionListener(Function1<? super EditorTextAlignment, Unit> listener) {
        this.alignmentSelectionListener = listener;
    }
}
