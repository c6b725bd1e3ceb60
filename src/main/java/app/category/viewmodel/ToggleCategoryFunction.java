/*
 * Bound reference that forwards a String from the list's click hook to toggleCategory on the view
 * model it was built with. invoke casts the untyped argument, calls invokeToggle and returns Unit,
 * and the name, owner and signature overrides report the target to Kotlin reflection.
 */
package app.category.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

    final class ToggleCategoryFunction extends FunctionReference implements Function1 {
        public final void invokeToggle(String p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");

            // The view model is bound once in the constructor, so every toggle goes to that
            // instance even if the dialog later obtains another.
            CategoryViewModel viewModel = (CategoryViewModel) this.receiver;
            viewModel.toggleCategory(p1);
        }

        ToggleCategoryFunction(CategoryViewModel viewModel) {
            super(1, viewModel);
        }

        @Override
        public Object invoke(Object o) {
            // A payload that is not a String fails with ClassCastException, and a null one throws
            // in invokeToggle.
            this.invokeToggle((String) o);
            return Unit.INSTANCE;
        }

        @Override
        public final String getName() {
            return "onCategorySelectionToggle";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(CategoryViewModel.class);
        }

        @Override
        public final String getSignature() {
            return "onCategorySelectionToggle(Ljava/lang/String;)V";
        }
    }
