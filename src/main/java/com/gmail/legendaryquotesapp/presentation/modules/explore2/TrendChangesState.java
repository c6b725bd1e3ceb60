/*
 * Groups trend data for one item type T by TrendType. It holds per-type indexed change collections
 * alongside per-type observable lists of resource trends. Both maps are stored as given and
 * exposed through getters.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import app.collections.changes.ObservableCollection;
import app.collection.conditional.IndexedCollection;
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class TrendChangesState<T> {
   /**
    * Each TrendType maps to an IndexedCollection of T keyed by String.
    */
   private final Map<TrendType, IndexedCollection<T, String>> changesByType;
   private final Map<TrendType, ObservableCollection<? extends List<ResourceTrend>>> trendInfoByType;

   /**
    * Both maps are null-checked, and the second is cast only to narrow its wildcard types, so the
    * caller's map itself is kept.
    */
   public TrendChangesState(Map<TrendType, IndexedCollection<T, String>> resourceChangestByType, Map<TrendType, ? extends ObservableCollection<? extends List<? extends ResourceTrend>>> trendInfoByType) {
      Intrinsics.checkParameterIsNotNull(resourceChangestByType, "resourceChangestByType");
      Intrinsics.checkParameterIsNotNull(trendInfoByType, "trendInfoByType");
      this.changesByType = resourceChangestByType;
      this.trendInfoByType = (Map<TrendType, ObservableCollection<? extends List<ResourceTrend>>>) (Map) trendInfoByType;
   }

   public final Map<TrendType, IndexedCollection<T, String>> getChangesByType() {
      return this.changesByType;
   }

   public final Map<TrendType, ObservableCollection<? extends List<ResourceTrend>>> getTrendInfoByType() {
      return this.trendInfoByType;
   }
}
