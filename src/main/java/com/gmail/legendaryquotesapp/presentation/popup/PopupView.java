/*
 * Contract for popup content: createView builds the root, attachLifecycle and attachView hand over
 * the owner and the view, and the implementation observes lifecycle events.
 */
package com.gmail.legendaryquotesapp.presentation.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface PopupView extends LifecycleObserver {
    View createView(Context context, ViewGroup parent);

    void attachLifecycle(LifecycleOwner lifecycle);

    void attachView(View view);
}
