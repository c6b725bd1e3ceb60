/*
 * Kotlin function reference bound to one database. The repository wraps it in FunctionApplier so
 * that each loaded status list is written through setProductStatuses on that database.
 */
package app.billing.membership;

import java.util.List;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SetProductStatusesFunction extends FunctionReference implements Function1 {
    SetProductStatusesFunction(BillingDatabase billingDatabase) {
        // Arity 1, and the bound database becomes the receiver that invoke calls.
        super(1, billingDatabase);
    }

    @Override
    public final String getName() {
        // The name, owner and signature only describe the referenced method for reflection and do
        // not change the call.
        return "setProductStatuses";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BillingDatabase.class);
    }

    @Override
    public final String getSignature() {
        return "setProductStatuses(Ljava/util/List;)Lio/reactivex/Completable;";
    }

        public final Completable invoke(List<? extends ProductStatus> p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // Forwards to the bound database and returns its write as a Completable.
        return ((BillingDatabase) this.receiver).setProductStatuses(p1);
    }

    @Override
    public Object invoke(Object p1) {
        // Untyped entry point from Function1 that casts the argument to a list before the typed
        // call.
        return invoke((List) p1);
    }
}
