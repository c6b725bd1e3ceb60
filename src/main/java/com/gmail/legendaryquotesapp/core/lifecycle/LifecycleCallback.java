package com.gmail.legendaryquotesapp.core.lifecycle;

import androidx.lifecycle.d0;

/**
 * Callback that receives a d0 value when it changes.
 */
public interface LifecycleCallback {

    void onChanged(d0 value);
}
