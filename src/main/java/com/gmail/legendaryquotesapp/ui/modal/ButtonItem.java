package com.gmail.legendaryquotesapp.ui.modal;

import io.reactivex.Flowable;

/**
 * Each toolbar button of a modal provides its colour, its clickable state, its click action, its icon and its word.
 */
public interface ButtonItem {

    int getColorRes();

    Flowable<Boolean> getClickable();

    void onClick();

    int getIconRes();

    /** The word shown beside the icon. */
    int getTitleRes();
}
