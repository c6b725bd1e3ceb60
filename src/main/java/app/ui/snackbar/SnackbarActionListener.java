/*
 * Lets a one-argument View callback act as a click listener: the clicked View is passed on and the
 * callback's result is dropped.
 */
package app.ui.snackbar;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin click callback to a View.OnClickListener.
public final class SnackbarActionListener implements View.OnClickListener {
    private final Function1<? super View, Unit> callback;

    public SnackbarActionListener(Function1<? super View, Unit> callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // invoke must return a non-null Unit, and its value is then discarded.
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(view), "invoke(...)");
    }
}
