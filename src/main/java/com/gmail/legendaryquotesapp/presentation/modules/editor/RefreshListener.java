/*
 * Adapts SwipeRefreshLayout's refresh callback to a Kotlin no-argument function: each
 * pull-to-refresh calls the function, and a null return from it throws.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final Function0 action;

    @Override
    public final void onRefresh() {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }

    RefreshListener(Function0 action) {
        this.action = action;
    }
}
