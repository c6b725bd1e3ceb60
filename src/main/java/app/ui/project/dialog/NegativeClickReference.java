/*
 * Bound Kotlin function reference to DialogCallback.onNegativeClicked, used as the create-project
 * dialog's dismiss callback. invoke() calls the method on the callback passed at construction, and
 * the name, owner and signature describe that method for Kotlin reflection.
 */
package app.ui.project.dialog;

import app.dialog.form.DialogCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NegativeClickReference
        extends FunctionReference
        implements Function0 {

    NegativeClickReference(DialogCallback<?> callback) {
        super(0, callback);
    }

    @Override
    public final Unit invoke() {
        ((DialogCallback) this.receiver).onNegativeClicked();
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "onNegativeClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DialogCallback.class);
    }

    @Override
    public final String getSignature() {
        return "onNegativeClicked()V";
    }
}
