/*
 * Wraps a bound call to CategoryListBinder.bind as a one-argument Kotlin function, so an Rx
 * subscription can push each CategorySelectionData into the list binder. The binder given to the
 * constructor becomes the reference's receiver. invoke casts its argument and forwards it, and the
 * name, owner and signature overrides describe the target for Kotlin reflection.
 */
package app.category.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import categoryselection.CategoryListBinder;
import categoryselection.CategorySelectionData;

    final class BindSelectionFunction extends FunctionReference implements Function1 {
        public final void bind(CategorySelectionData p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");

            // The receiver is fixed at construction, so if the dialog's binder field is reassigned
            // later, this reference still forwards to the earlier binder.
            CategoryListBinder binder = (CategoryListBinder) this.receiver;
            binder.bind(p1);
        }

        BindSelectionFunction(CategoryListBinder categorySelectionViewBinder) {
            super(1, categorySelectionViewBinder);
        }

        @Override
        public Object invoke(Object o) {
            // An argument that is not CategorySelectionData fails here with ClassCastException;
            // Unit is returned because Function1 must yield a value.
            this.bind((CategorySelectionData) o);
            return Unit.INSTANCE;
        }

        @Override
        public final String getName() {
            return "bind";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(CategoryListBinder.class);
        }

        @Override
        public final String getSignature() {
            return "bind(Lcom/gmail/legendaryquotesapp/presentation/components/categories/selection/CategorySelectionData;)V";
        }
    }
