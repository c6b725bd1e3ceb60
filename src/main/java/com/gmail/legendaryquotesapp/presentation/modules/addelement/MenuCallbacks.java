/*
 * Contract for a menu that supplies a title, toggles a watermark and resets.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

public interface MenuCallbacks {
    String getTitle();

    void setWatermarkEnabled(boolean enabled);

    void reset();
}
