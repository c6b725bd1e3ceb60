/*
 * A Gson target holding a statuses array. The field starts as an empty list, so a response without
 * that key parses to no statuses.
 */
package billing.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StatusListResponse {

  @Expose
  @SerializedName("statuses")
  private List<SubscriptionStatusDto> statuses = CollectionsKt.emptyList();

  public final List<SubscriptionStatusDto> getStatuses() {
    return this.statuses;
  }
}
