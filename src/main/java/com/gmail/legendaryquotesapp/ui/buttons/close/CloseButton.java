/*
 * A close button that inflates its own layout into this FrameLayout and raises the inflated
 * content with an elevation of 10, converted to pixels by DimensionUtils.
 */
package com.gmail.legendaryquotesapp.ui.buttons.close;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.gmail.legendaryquotesapp.R;

import app.android.dimension.DimensionUtils;
import app.binding.ViewExtKt;

public final class CloseButton extends FrameLayout {
    public CloseButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View container = ViewExtKt.inflate(this, R.layout.close_button, this, true);

        // ViewCompat applies elevation where the platform supports it and does nothing on older
        // versions.
        ViewCompat.setElevation(container, DimensionUtils.toPixelsFloat(10.f));
    }
}
