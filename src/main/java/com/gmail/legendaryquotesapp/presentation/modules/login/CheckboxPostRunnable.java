/*
 * Posted to the analytics checkbox so that its colours are refreshed on the UI thread after the
 * page setup that queued it has finished.
 */
package com.gmail.legendaryquotesapp.presentation.modules.login;

import android.view.View;

import app.ResourceIds;
import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBoxWithText;

final class CheckboxPostRunnable implements Runnable {
    final View view;

    @Override
    public final void run() {
        ((CircleCheckBoxWithText) view.findViewById(ResourceIds.analytics_checkbox)).refreshColors();
    }

    CheckboxPostRunnable(View view) {
        this.view = view;
    }
}
