/*
 * Bound Kotlin function reference from a DislikeQuoteFragment to its private handleViewEffects,
 * used as the Consumer body for the view effects stream.
 */
package app.presentation.dialog.dislike;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class HandleViewEffectsReference extends FunctionReference implements Function1 {
    /**
     * Entry point used by ConsumerAdapter; it casts the raw value and returns Unit.
     */
    @Override
    public Object invoke(Object viewEffects) {
        handleViewEffects((DislikeQuoteViewEffects) viewEffects);
        return Unit.INSTANCE;
    }

    public final void handleViewEffects(DislikeQuoteViewEffects viewEffects) {
        // A null effect is rejected before it reaches the fragment.
        Intrinsics.checkParameterIsNotNull(viewEffects, "p1");
        // Goes through access$handleViewEffects because handleViewEffects is private to the
        // fragment.
        DislikeQuoteFragment.access$handleViewEffects((DislikeQuoteFragment) this.receiver, viewEffects);
    }

    HandleViewEffectsReference(DislikeQuoteFragment dislikeQuoteFragment) {
        super(1, dislikeQuoteFragment);
    }

    /**
     * getName, getOwner and getSignature are metadata for Kotlin reflection only.
     */
    @Override
    public final String getName() {
        return "handleViewEffects";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DislikeQuoteFragment.class);
    }

    @Override
    public final String getSignature() {
        return "handleViewEffects(Lcom/gmail/legendaryquotesapp/presentation/dialog/dislike/DislikeQuoteViewEffects;)V";
    }
}
