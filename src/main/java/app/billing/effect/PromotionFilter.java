/*
 * Rx map step that takes a pair of the current promotion list and the status map, and returns only
 * the promotions not yet purchased. Each decision is delegated to a NotPurchasedFilter built from
 * that pair's map, so every emission is judged against the statuses it arrived with.
 */
package app.billing.effect;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;

import app.billing.membership.ProductStatus;
import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class PromotionFilter<T, R> implements Function {
    public static final PromotionFilter instance = new PromotionFilter();
    
    @NotNull
    public final List<Promotion> apply(@NotNull Pair<? extends List<? extends Promotion>, ? extends Map<String, ? extends ProductStatus>> pair) {
        // The label only names the destructured parameter in the error message; a null pair throws
        // before either component is read.
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        List promotionList = (List)pair.component1();
        Map statuses = (Map)pair.component2();
        return arrow.core.extensions.list.functorFilter.ListKFunctorFilterKt.filter(promotionList, (Function1)(new NotPurchasedFilter(statuses)));
    }
    
    @Override
    public Object apply(Object pair) {
        return this.apply((Pair)pair);
    }
}
