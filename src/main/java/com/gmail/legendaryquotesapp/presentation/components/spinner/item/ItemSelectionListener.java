/*
 * Receives a picked spinner item and also supplies the lifecycle the spinner follows.
 */
package com.gmail.legendaryquotesapp.presentation.components.spinner.item;

import androidx.lifecycle.LifecycleOwner;

public interface ItemSelectionListener<T> extends LifecycleOwner {
    void onItemSelected(T item);
}
