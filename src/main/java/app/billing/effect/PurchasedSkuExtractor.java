/*
 * Rx map step that lists the SKUs of purchased products from a status map. The map keys are
 * ignored: SKUs come from each status's getSku, in the order in which the map's values iterate.
 */
package app.billing.effect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;

import app.billing.membership.ProductStatus;
import app.billing.membership.PurchaseStatusKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class PurchasedSkuExtractor<T, R> implements Function {
    public static final PurchasedSkuExtractor instance = new PurchasedSkuExtractor();
    
    @NotNull
    public final List<String> apply(@NotNull Map<String, ? extends ProductStatus> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The first pass keeps only the statuses that report purchased.
        Iterable statuses = it.values();
        Collection result = (Collection)(new ArrayList());
        Iterator iterator = statuses.iterator();
        
        Object item;
        ProductStatus status;
        while (iterator.hasNext()) {
            item = iterator.next();
            status = (ProductStatus)item;
            if(PurchaseStatusKt.isPurchased(status)) {
                result.add(item);
            }
        }
        
        statuses = (Iterable)((List)result);
        // The second pass maps each kept status to its SKU. collectionSizeOrDefault returns the
        // list's own size, so the array is sized exactly. Example: {a: purchased "sku1", b: not
        // purchased} gives ["sku1"], and an empty map gives [].
        result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(statuses, 10)));
        iterator = statuses.iterator();
        
        while (iterator.hasNext()) {
            item = iterator.next();
            status = (ProductStatus)item;
            String sku = status.getSku();
            result.add(sku);
        }
        
        return (List)result;
    }
    
    @Override
    public Object apply(Object statuses) {
        return this.apply((Map)statuses);
    }
}
