/*
 * Base popup controller without a view model. It keeps the attached root view and clears a
 * composite of Rx disposables on ON_DESTROY. The other lifecycle events have empty handlers for
 * subclasses to override.
 */
package com.gmail.legendaryquotesapp.presentation.popup;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A popup view controller without a view model that reacts to lifecycle events.
 */
public abstract class GenericPopupViewController implements PopupView {

    private final CompositeDisposable disposables = new CompositeDisposable();
    protected View view;

    /**
     * The lifecycle owner is ignored here; a subclass that needs it must override this.
     */
    @Override
    public void attachLifecycle(LifecycleOwner lifecycle) {}

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    protected final View getView() {
        return view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // clear disposes everything added so far but leaves the composite usable, unlike dispose.
        disposables.clear();
    }
}
