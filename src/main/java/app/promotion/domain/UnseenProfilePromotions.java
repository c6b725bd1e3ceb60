/*
 * An immutable value holding the total number of unseen promotions and the count per promotion
 * type. equals and hashCode compare both fields, so a stream can drop repeated emissions with the
 * same counts.
 */
package app.promotion.domain;

import com.gmail.legendaryquotesapp.io.promotion.PromotionType;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UnseenProfilePromotions {
  private final int totalCount;

  private final Map<PromotionType, Integer> countByType;

  public UnseenProfilePromotions(int totalCount, Map<PromotionType, Integer> countByType) {
    // Rejects a null map, so countByType is never null in any instance.
    Intrinsics.checkParameterIsNotNull(countByType, "countByType");
    this.totalCount = totalCount;
    this.countByType = countByType;
  }

  public final int getTotalCount() {
    return this.totalCount;
  }

  public final Map<PromotionType, Integer> getCountByType() {
    return this.countByType;
  }

  @Override
  public boolean equals(Object other) {
    // Returns true at once for the same reference; otherwise both the total and the per-type map
    // must be equal.
    if (this != other) {
      if (other instanceof UnseenProfilePromotions) {
        UnseenProfilePromotions that = (UnseenProfilePromotions)other;
        if (this.totalCount == that.totalCount && Intrinsics.areEqual(this.countByType, that.countByType)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Combines the fields as total times 31 plus the map's hash. For total 2 and an empty map, the
    // result is 62 + 0 = 62.
    int result = this.totalCount * 31;
    Map<PromotionType, Integer> counts = this.countByType;
    return result + (counts != null ? counts.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "UnseenProfilePromotions(totalCount=" + this.totalCount + ", countByType=" + this.countByType + ")";
  }
}
