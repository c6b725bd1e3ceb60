package com.gmail.legendaryquotesapp.core.lifecycle;

import androidx.lifecycle.ViewModelStore;

/**
 * Callback that receives a d0 value when it changes.
 */
public interface LifecycleCallback {

    void onChanged(ViewModelStore value);
}
