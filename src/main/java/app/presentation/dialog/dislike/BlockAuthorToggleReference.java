/*
 * Bound Kotlin function reference that forwards each checked-state change of the block-author
 * toggle to onToggleBlockAuthor on the view model given at construction.
 */
package app.presentation.dialog.dislike;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class BlockAuthorToggleReference extends FunctionReference implements Function1 {
    /**
     * Unboxes the Boolean before forwarding, then returns Unit.
     */
    public Unit invoke(Boolean checked) {
        toggleBlockAuthor(checked.booleanValue());
        return Unit.INSTANCE;
    }

    BlockAuthorToggleReference(DislikeQuoteViewModel viewModel) {
        super(1, viewModel);
    }

    /**
     * Name, owner and signature only describe the target to Kotlin reflection.
     */
    @Override
    public final String getName() {
        return "onToggleBlockAuthor";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DislikeQuoteViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onToggleBlockAuthor(Z)V";
    }

    public final void toggleBlockAuthor(boolean checked) {
        ((DislikeQuoteViewModel) this.receiver).onToggleBlockAuthor(checked);
    }

    /**
     * Untyped entry point reached through Function1. It casts to Boolean and delegates.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((Boolean) p1);
    }
}
