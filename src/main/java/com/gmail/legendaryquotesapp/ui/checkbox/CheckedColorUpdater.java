/*
 * A Runnable posted by CheckedColorObserver. It applies one color to the two animation layers that
 * show the checked state, the same layers that applyShapeColors fills with the checked color.
 */
package com.gmail.legendaryquotesapp.ui.checkbox;

import app.rx.lottie.LottieLayerFilterKt;

final class CheckedColorUpdater implements Runnable {
    final int color;
    final CheckedColorObserver observer;

    @Override
    public final void run() {
        LottieLayerFilterKt.setLayerColorFilter(this.observer.checkBox, "Shape Layer 4", this.color);
        LottieLayerFilterKt.setLayerColorFilter(this.observer.checkBox, "Shape Layer 3", this.color);
    }

    CheckedColorUpdater(int color, CheckedColorObserver observer) {
        this.color = color;
        this.observer = observer;
    }
}
