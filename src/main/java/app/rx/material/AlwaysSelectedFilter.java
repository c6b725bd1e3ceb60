/*
 * A one-argument Kotlin function object that returns true for any menu item. Its shared instance
 * is the default selection rule for bottom-navigation item selections.
 */
package app.rx.material;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlwaysSelectedFilter extends Lambda implements Function1 {
    public static final AlwaysSelectedFilter INSTANCE = new AlwaysSelectedFilter();

    public final boolean isSelected(MenuItem it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return true;
    }

    AlwaysSelectedFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return this.isSelected((MenuItem)item);
    }
}
