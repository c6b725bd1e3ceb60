/*
 * Value sent through ClearSearchResultHookAdapter when a selected result's close icon is clicked,
 * carrying only that result's id. Two instances are equal exactly when their ids are equal, and
 * hashCode hashes the id, so equal instances hash alike. The constructor rejects a null id.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchResultClickHookData {
  private final String id;

  public ClearSearchResultClickHookData(String id) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    this.id = id;
  }

  public final String getId() {
    return this.id;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ClearSearchResultClickHookData) {
        ClearSearchResultClickHookData data = (ClearSearchResultClickHookData)other;
        if (Intrinsics.areEqual(this.id, data.id)) {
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
    String value = this.id;
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "ClearSearchResultClickHookData(id=" + this.id + ")";
  }
}
