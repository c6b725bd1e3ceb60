/*
 * Chains several appliers and tries them in constructor order, stopping at the first that reports
 * success.
 */
package app.theming.attributes;

import android.view.View;

import app.theming.ThemedViewMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeAttributeApplier implements AttributeApplier {

  private final List<AttributeApplier> appliers;

  public CompositeAttributeApplier(AttributeApplier... appliers) {
    Intrinsics.checkParameterIsNotNull(appliers, "appliers");
    // The varargs become a list whose order fixes the order apply tries them in.
    this.appliers = ArraysKt.toList(appliers);
  }

  public boolean apply(String attributeName, View view, Object newValue, ThemedViewMetadata metadata) {
    Intrinsics.checkParameterIsNotNull(attributeName, "attributeName");
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(newValue, "value");
    Intrinsics.checkParameterIsNotNull(metadata, "metadata");  
    
    List<AttributeApplier> applierList = this.appliers;
    boolean isCollection = applierList instanceof Collection;
    boolean applied = false;
    // An empty list skips the loop and the method returns false.
    if (!isCollection || !applierList.isEmpty()) {
      Iterator iterator = applierList.iterator();

      // Loops until an applier returns true, then sets applied to true; if the iterator runs out
      // first, the method returns false. For example, with A then B, if A returns false then B is
      // tried and its true ends the call, and B is never reached if A succeeds.
      do {
        if (!iterator.hasNext()) {
          return applied;
        }
      } while(!((AttributeApplier) iterator.next()).apply(attributeName, view, newValue, metadata));

      applied = true;
    }

    return applied;
  }
}
