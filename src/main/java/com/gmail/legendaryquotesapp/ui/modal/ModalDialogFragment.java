/*
 * Gives modal dialogs a slide-up entrance and a frameless full-screen style, leaving the view
 * model type to subclasses.
 */
package com.gmail.legendaryquotesapp.ui.modal;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.base.dialog.BaseDialogFragment;
import app.base.dialog.DialogAnimation;

import com.gmail.legendaryquotesapp.R;

import java.util.HashMap;

public abstract class ModalDialogFragment<T extends ViewModel> extends BaseDialogFragment<T> {

    private HashMap viewCache;

    @Override
    protected DialogAnimation getDialogAnimation() {
        // This value is returned on every call, and BaseFragment does not override it, so its
        // modals slide up too.
        return DialogAnimation.SLIDE_FROM_DOWN;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // setStyle runs after super.onCreate, with STYLE_NO_FRAME and the full-screen dialog theme.
        super.onCreate(bundle);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog_FullScreen);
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
        // The superclass teardown runs first; after that the cache is emptied if one was ever set,
        // and a null cache is left alone.
        super.onDestroyView();
        clearViewCache();
    }
}
