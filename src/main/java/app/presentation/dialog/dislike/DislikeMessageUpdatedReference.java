/*
 * Bound Kotlin function reference that forwards each message text change to
 * onDislikeMessageUpdated on the view model given at construction. This lets the fragment
 * subscribe it to the text field's change stream.
 */
package app.presentation.dialog.dislike;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DislikeMessageUpdatedReference extends FunctionReference implements Function1 {
    /**
     * Typed entry point that returns Unit after forwarding.
     */
    public Unit invoke(CharSequence charSequence) {
        updateDislikeMessage(charSequence);
        return Unit.INSTANCE;
    }

    DislikeMessageUpdatedReference(DislikeQuoteViewModel viewModel) {
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onDislikeMessageUpdated";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DislikeQuoteViewModel.class);
    }

    /**
     * getName, getOwner and getSignature describe the target to Kotlin reflection only.
     */
    @Override
    public final String getSignature() {
        return "onDislikeMessageUpdated(Ljava/lang/CharSequence;)V";
    }

    public final void updateDislikeMessage(CharSequence charSequence) {
        // Rejects a null text before it reaches the view model.
        Intrinsics.checkParameterIsNotNull(charSequence, "p1");
        ((DislikeQuoteViewModel) this.receiver).onDislikeMessageUpdated(charSequence);
    }

    /**
     * Called through Function1 with the raw emitted value, which it casts to CharSequence.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((CharSequence) p1);
    }
}
