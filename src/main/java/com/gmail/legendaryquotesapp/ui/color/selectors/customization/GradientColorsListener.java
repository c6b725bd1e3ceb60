/*
 * Receives either one colour int or a gradient's colours and positions.
 */
package com.gmail.legendaryquotesapp.ui.color.selectors.customization;

public interface GradientColorsListener {
    void onColorChanged(int colorInt);

    void onGradientChanged(int[] gradients, float[] positions);
}
