/*
 * Value sent through SearchResultHookAdapter when a selected result's chip body is clicked,
 * carrying that result's id. Equality compares ids only, after a same-reference shortcut, and
 * hashCode uses the id's hash, which keeps the two consistent. A null id is rejected at
 * construction.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultClickHookData {
  private final String id;

  public SearchResultClickHookData(String id) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    this.id = id;
  }

  public final String getId() {
    return this.id;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SearchResultClickHookData) {
        SearchResultClickHookData data = (SearchResultClickHookData)other;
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
    return "SearchResultClickHookData(id=" + this.id + ")";
  }
}
