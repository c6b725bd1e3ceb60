/*
 * Bound Kotlin function reference to InformativeDialogCallback.onDismissFromUser, passed to
 * InformativeDialog as the negative button's action. invoke() calls the method on the receiver
 * given at construction; name, owner and signature identify that method for Kotlin reflection.
 */
package app.ui.info.dialog;

import app.ui.info.dialog.InformativeDialogController.InformativeDialogCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DismissFromUserReference
        extends FunctionReference
        implements Function0 {

    DismissFromUserReference(InformativeDialogCallback callback) {
        super(0, callback);
    }

    @Override
    public final Unit invoke() {
        ((InformativeDialogCallback) this.receiver).onDismissFromUser();
        // The Unit result satisfies Function0; the callback's own method returns nothing.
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
