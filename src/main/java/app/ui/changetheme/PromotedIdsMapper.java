/*
 * RxJava mapper from a list of promotions to the set of their resource ids; the view model applies
 * it to theme promotions.
 */
package app.ui.changetheme;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class PromotedIdsMapper<T, R> implements Function {
    public static final PromotedIdsMapper INSTANCE = new PromotedIdsMapper<>();

    PromotedIdsMapper() {
    }

    public final Set<String> apply(List<? extends Promotion> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The list is presized to the input size, and toSet then drops repeated ids. Example: two
        // promotions for one theme give a one-element set, and an empty list gives an empty set.
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
        for (Promotion promotion : it) {
            arrayList.add(promotion.getResourceId());
        }
        return CollectionsKt.toSet(arrayList);
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
