package com.gmail.legendaryquotesapp.ui.modal;

import m.a.h_2;

/**
 * Each item provides a normal layout, an error layout and a retry action.
 */
public interface ButtonItem {

    int getErrorLayoutId();

    h_2<Boolean> getVisibilityStream();

    void retry();

    int getLayoutId();
}
