/*
 * Backs the checked color of a CircleCheckBox as an observable property. After each assignment, it
 * posts a CheckedColorUpdater carrying the new int color, so the animation layers are recolored
 * from the view's message queue.
 */
package com.gmail.legendaryquotesapp.ui.checkbox;

import androidx.annotation.NonNull;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class CheckedColorObserver extends ObservableProperty {
    final CircleCheckBox checkBox;

    @Override
    protected void afterChange(@NonNull KProperty property, Object oldValue, Object newValue) {
        final int newColor = ((Number) newValue).intValue();
        // Posting defers the recolor until the current work on the UI thread, such as
        // construction, has finished.
        this.checkBox.post(new CheckedColorUpdater(newColor, this));
    }

    public CheckedColorObserver(Object initialValue, Object value, CircleCheckBox checkBox) {
        super(value);
        this.checkBox = checkBox;
    }
}
