/*
 * Gson target for the subscriptionStatus function. statuses starts as an empty list, so a reply
 * missing that key maps to no products.
 */
package billing.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SubscriptionStatusResponse {

  @Expose
  @SerializedName("statuses")
  private List<SubscriptionStatusDto> statuses = CollectionsKt.emptyList();

  public final List<SubscriptionStatusDto> getStatuses() {
    return this.statuses;
  }
}
