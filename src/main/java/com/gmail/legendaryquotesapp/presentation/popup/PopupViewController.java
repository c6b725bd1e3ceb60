package com.gmail.legendaryquotesapp.presentation.popup;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;

/**
 * A popup view controller that implements a behaviour related to lifecycle events.
 * <p>
 * disposables: a composite disposable storing everything needing disposing on screen destruction;
 * viewModelProvider: a function that returns a view model for this controller;
 * viewModel: a view model for this controller;
 * view: a root view.
 */
public abstract class PopupViewController<T extends ViewModel> implements PopupView {

    /**
     * Null until attachLifecycle calls the provider.
     */
    protected T viewModel;
    protected View view;
    private final Function0<? extends T> viewModelProvider;
    /**
     * Subscriptions added by subclasses are cleared on ON_DESTROY.
     */
    private final CompositeDisposable disposables;

    public PopupViewController(Function0<? extends T> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
        disposables = new CompositeDisposable();
    }

    protected final CompositeDisposable getDisposables() {
        return disposables;
    }

    protected final View getView() {
        return view;
    }

    protected final T getViewModel() {
        return viewModel;
    }

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    /**
     * Creates the view model. Subclasses must call this first, because getViewModel stays null
     * until it runs.
     */
    @Override
    public void attachLifecycle(LifecycleOwner lifecycle) {
        viewModel = viewModelProvider.invoke();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {}

    /**
     * Disposes everything added to getDisposables.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        disposables.clear();
    }
}
