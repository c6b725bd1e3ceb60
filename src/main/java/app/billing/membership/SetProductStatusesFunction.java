package app.billing.membership;

import java.util.List;

import m.a.Completable;

import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Intrinsics;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Function reference that forwards a list to setProductStatuses of the BillingDatabase given at
 * construction.
 */
final class SetProductStatusesFunction extends FunctionReference implements Function1<List<? extends ProductStatus>, Completable> {
    SetProductStatusesFunction(BillingDatabase billingDatabase) {
        super(1, billingDatabase);
    }

    @Override
    public final String getName() {
        return "setProductStatuses";
    }

    @Override
    public final KDeclarationContainer n() {
        return Reflection.b(BillingDatabase.class);
    }

    @Override
    public final String p() {
        // Must match the referenced method's name and JVM signature.
        return "setProductStatuses(Ljava/util/List;)Lio/reactivex/Completable;";
    }

    @Override
    public final Completable invoke(List<? extends ProductStatus> p1) {
        Intrinsics.h(p1, "p1");
        return ((BillingDatabase) this.receiver).setProductStatuses(p1);
    }
}
