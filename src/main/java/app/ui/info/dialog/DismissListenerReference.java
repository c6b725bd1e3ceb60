/*
 * Bound Kotlin function reference to InformativeDialogCallback.onDismiss, installed by the
 * controller as the dialog's dismiss callback. invoke() calls onDismiss on the callback passed at
 * construction, and the name, owner and signature describe that method for Kotlin reflection.
 */
package app.ui.info.dialog;

import app.ui.info.dialog.InformativeDialogController.InformativeDialogCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DismissListenerReference
        extends FunctionReference
        implements Function0 {

    DismissListenerReference(InformativeDialogCallback callback) {
        super(0, callback);
    }

    /**
     * Runs whatever onDismiss the callback provides, which is empty unless the callback overrides
     * it.
     */
    @Override
    public final Unit invoke() {
        ((InformativeDialogCallback) this.receiver).onDismiss();
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "onDismiss";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(InformativeDialogCallback.class);
    }

    @Override
    public final String getSignature() {
        return "onDismiss()V";
    }
}
