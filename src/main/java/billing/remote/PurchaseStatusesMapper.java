/*
 * An RxJava mapping step that turns a verifySubscription response into a list of
 * BillingProductStatusEntry. It makes one entry per DTO, in the same order, and a response with no
 * statuses gives an empty list.
 */
package billing.remote;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class PurchaseStatusesMapper implements Function<VerifyPurchaseResponse, List<BillingProductStatusEntry>> {
    /**
     * The mapper is stateless, so one shared instance serves every pipeline.
     */
    public static final PurchaseStatusesMapper INSTANCE = new PurchaseStatusesMapper();

    @Override
    public final List<BillingProductStatusEntry> apply(VerifyPurchaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");

        List<SubscriptionStatusDto> statuses = response.getStatuses();
        // Presized from the statuses count, falling back to 10 when the size is not known.
        ArrayList<BillingProductStatusEntry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statuses, 10));
        for (SubscriptionStatusDto status : statuses) {
            BillingProductStatusEntry.Mapper mapper = BillingProductStatusEntry.mapper;
            entries.add(mapper.fromDto(status));
        }
        return entries;
    }
}
