/*
 * Bridges SwipeRefreshLayout's pull-to-refresh event to a Kotlin no-argument function. onRefresh
 * invokes the function and throws if it returns null; otherwise the result is discarded.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshCallback
implements SwipeRefreshLayout.OnRefreshListener {
    private final Function0 callback;

    public RefreshCallback(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onRefresh() {
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(), "invoke(...)");
    }
}
