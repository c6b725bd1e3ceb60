/*
 * Decides whether a promotion should stay visible by looking up its resource ID in the
 * product-status map captured at construction.
 */
package app.billing.effect;

import java.util.Map;

import app.billing.membership.ProductStatus;
import app.billing.membership.PurchaseStatusKt;
import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NotPurchasedFilter extends Lambda implements Function1 {
    final Map statuses;
    
    public final boolean isNotPurchased(@NotNull Promotion it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ProductStatus status = (ProductStatus)this.statuses.get(it.getResourceId());
        // A missing entry counts as not purchased, so the promotion is kept. For example, with
        // {"x": purchased}, a promotion for "x" returns false and one for "y" returns true.
        return status == null || !PurchaseStatusKt.isPurchased(status);
    }
    
    @Override
    public Object invoke(Object promotion) {
        return this.isNotPurchased((Promotion)promotion);
    }
    
    NotPurchasedFilter(Map statuses) {
        super(1);
        this.statuses = statuses;
    }
}
