/*
 * One ranked item inside the trends map of GetLatestTrendsResponse, pairing a resource id with its
 * rank and comparing by value over both fields.
 */
package app.trends;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TrendResponseEntry
{
  @SerializedName("rank")
  private int rank;
  @SerializedName("resourceId")
  private String resourceId;
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof TrendResponseEntry))
      {
        TrendResponseEntry other = (TrendResponseEntry)paramObject;
        if ((Intrinsics.areEqual(resourceId, other.resourceId))&&(rank == other.rank)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  public final int getRank()
  {
    return rank;
  }
  
  public final String getResourceId()
  {
    return resourceId;
  }
  
  @Override
  public int hashCode()
  {
    int i = 0;
    String str = resourceId;
    if (str != null) {
      i = str.hashCode();
    }
    // Folds the id hash (0 when the id is null) with the rank. For example, an id hashing to 10
    // with rank 3 gives 10*31 + 3 = 313.
    return i * 31 + rank;
  }
  
  @Override
  public String toString()
  {
    return "TrendResponseEntry(resourceId=" + resourceId + ", rank=" + rank + ")";
  }
}
