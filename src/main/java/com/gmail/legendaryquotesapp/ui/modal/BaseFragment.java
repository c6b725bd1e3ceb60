/*
 * Builds a modal whose fixed base layout holds two ViewStubs, and lets each subclass choose what
 * fills them and set up the inflated views. In onViewCreated, after the superclass runs, the
 * primary stub gets its layout and listener and is inflated, then the secondary stub gets the same
 * treatment. So onPrimaryStubInflated runs before onSecondaryStubInflated, and both run before
 * onViewCreated returns.
 */
package com.gmail.legendaryquotesapp.ui.modal;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.ViewModel;

import app.ResourceIds;

import com.gmail.legendaryquotesapp.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<T extends ViewModel> extends ModalDialogFragment<T> {

    private HashMap viewCache;

    private final int layoutResId = R.layout.modal_base_layout;

    protected abstract int getPrimaryStubLayoutResId();

    protected abstract int getSecondaryStubLayoutResId();

    protected abstract void onPrimaryStubInflated(View stubView);

    protected abstract void onSecondaryStubInflated(View stubView);

    @Override
    protected final int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The layout resource and the listener must both be set before inflate(), because inflate
        // reads the resource and a listener added later would miss this inflation.
        ViewStub viewStub = (ViewStub) view.findViewById(ResourceIds.primaryStub);
        viewStub.setLayoutResource(getPrimaryStubLayoutResId());
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public final void onInflate(ViewStub viewStub, View view) {
                BaseFragment baseFragment = BaseFragment.this;
                Intrinsics.checkExpressionValueIsNotNull(view, "inflated");
                baseFragment.onPrimaryStubInflated(view);
            }
        });
        // Inflating replaces the stub in the hierarchy, and each onViewCreated call works on a
        // newly created view, so each stub is inflated once per view.
        viewStub.inflate();
        ViewStub viewStub2 = (ViewStub) view.findViewById(ResourceIds.secondaryStub);
        viewStub2.setLayoutResource(getSecondaryStubLayoutResId());
        viewStub2.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public final void onInflate(ViewStub viewStub, View view) {
                BaseFragment baseFragment = BaseFragment.this;
                Intrinsics.checkExpressionValueIsNotNull(view, "inflated");
                baseFragment.onSecondaryStubInflated(view);
            }
        });
        viewStub2.inflate();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The view cache is emptied only after super.onDestroyView has run, and only if a cache
        // exists.
        super.onDestroyView();
        clearViewCache();
    }
}
