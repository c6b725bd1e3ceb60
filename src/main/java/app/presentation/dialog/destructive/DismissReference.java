/*
 * Kotlin function reference to DestructiveCallback.onDismiss, bound to one callback so that the
 * base dialog can run it as a plain Function0.
 */
package app.presentation.dialog.destructive;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DismissReference extends FunctionReference implements Function0 {
    /**
     * Calls onDismiss on the bound receiver and returns Unit.
     */
    @Override
    public Unit invoke() {
        ((DestructiveDialogController.DestructiveCallback) this.receiver).onDismiss();
        return Unit.INSTANCE;
    }

    DismissReference(DestructiveDialogController.DestructiveCallback destructiveCallback) {
        super(0, destructiveCallback);
    }

    /**
     * getName, getOwner and getSignature describe the referenced member to Kotlin reflection and
     * do not affect invoke.
     */
    @Override
    public final String getName() {
        return "onDismiss";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DestructiveDialogController.DestructiveCallback.class);
    }

    @Override
    public final String getSignature() {
        return "onDismiss()V";
    }
}
