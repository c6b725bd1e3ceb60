package com.gmail.legendaryquotesapp.core.lifecycle;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Callback that receives the ViewModelStoreOwner when it changes.
 */
public interface LifecycleCallback {

    void onChanged(ViewModelStoreOwner value);
}
