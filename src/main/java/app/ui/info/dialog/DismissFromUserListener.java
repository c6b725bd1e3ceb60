/*
 * Bound Kotlin function reference to InformativeDialogCallback.onDismissFromUser, used by the
 * controller as the dialog's back-press callback. invoke() forwards to the receiver captured at
 * construction, and the name, owner and signature describe that target method for Kotlin
 * reflection.
 */
package app.ui.info.dialog;

import app.ui.info.dialog.InformativeDialogController.InformativeDialogCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DismissFromUserListener
        extends FunctionReference
        implements Function0 {

    DismissFromUserListener(InformativeDialogCallback callback) {
        // The arity is 0 and the callback becomes the bound receiver that invoke() casts back.
        super(0, callback);
    }

    @Override
    public final Unit invoke() {
        ((InformativeDialogCallback) this.receiver).onDismissFromUser();
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "onDismissFromUser";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(InformativeDialogCallback.class);
    }

    @Override
    public final String getSignature() {
        return "onDismissFromUser()V";
    }
}
