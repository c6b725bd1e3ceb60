/*
 * A Runnable posted by UncheckedColorObserver. It applies its color to the single animation layer
 * that shows the unchecked state, the same layer that applyShapeColors paints with the unchecked
 * color.
 */
package com.gmail.legendaryquotesapp.ui.checkbox;

import app.rx.lottie.LottieLayerFilterKt;

final class UncheckedColorUpdater implements Runnable {
    final int color;
    final UncheckedColorObserver observer;

    @Override
    public final void run() {
        LottieLayerFilterKt.setLayerColorFilter(this.observer.checkBox, "Shape Layer 1", this.color);
    }

    UncheckedColorUpdater(int color, UncheckedColorObserver observer) {
        this.color = color;
        this.observer = observer;
    }
}
