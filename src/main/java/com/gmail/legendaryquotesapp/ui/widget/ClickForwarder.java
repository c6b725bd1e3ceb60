/*
 * Adapts a no-argument Kotlin function to Android's click listener, calling it on every click and
 * ignoring which view was clicked.
 */
package com.gmail.legendaryquotesapp.ui.widget;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ClickForwarder implements View.OnClickListener {
    final Function0<Unit> action;

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }

    ClickForwarder(Function0<Unit> action) {
        this.action = action;
    }
}
