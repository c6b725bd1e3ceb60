/*
 * Maps each toggle click to the opposite of the form's current linked flag, giving the state the
 * toggle switches to.
 */
package app.export.size;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class UnlockedFilter<T, R> implements io.reactivex.functions.Function<T, R> {
    final ExportSizeForm form;

    UnlockedFilter(ExportSizeForm form) {
        this.form = form;
    }

    public final boolean shouldPass(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: a linked form yields false and an unlinked one yields true.
        return !this.form.isAspectRatioLinked();
    }

    @Override
    public Object apply(Object o) {
        return shouldPass((Unit) o);
    }
}
