/*
 * Receives the new linked state from the link-toggle click stream and stores it on the form, after
 * rejecting a null value.
 */
package app.export.size;

import kotlin.jvm.internal.Intrinsics;

final class AspectRatioLinkSetter<T> implements io.reactivex.functions.Consumer<Boolean> {
    final ExportSizeForm form;

    AspectRatioLinkSetter(ExportSizeForm form) {
        this.form = form;
    }

    @Override
    public final void accept(Boolean it) {
        ExportSizeForm f = form;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        f.setAspectRatioLinked(it.booleanValue());
    }
}
