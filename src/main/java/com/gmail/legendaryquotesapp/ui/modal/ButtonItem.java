package com.gmail.legendaryquotesapp.ui.modal;

import io.reactivex.Flowable;

/**
 * Each item provides a normal layout, an error layout and a retry action.
 */
public interface ButtonItem {

    int getErrorLayoutId();

    Flowable<Boolean> getVisibilityStream();

    void retry();

    int getLayoutId();
}
