package app.collection.conditional;

import java.util.Collection;

import app.collections.changes.ObservableCollection;
import m.a.r_2;
import p.g0.d.p_2;

public final class ShowConditionallyKt {

  public static final <C extends Collection<? extends T>, T> ObservableCollection<C> showConditionally(ObservableCollection<C> source, r_2<Boolean> shouldShow, boolean emptyUntilFirst) {
    p_2.h(source, "$this$showConditionally");
    p_2.h(shouldShow, "shouldShow");
    return new GatedCollectionSource(source, shouldShow, emptyUntilFirst);
  }

  /**
   * Defaults emptyUntilFirst to true when bit 2 of the mask is set.
   */
  public static ObservableCollection showConditionally(ObservableCollection observableCollection, r_2 r_2Var, boolean z, int i, Object obj) {
    return showConditionally(observableCollection, r_2Var, (i & 2) != 0 ? true : z);
  }
}
