package app.collection.conditional;

import java.util.Collection;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import m.a.r_2;
import p.g0.d.p_2;

public final class WithExternalChangesKt {

  /**
   * Lets changes from outside the source be reported on the same stream as the source's own
   * changes.
   */
  public static final <C extends Collection<? extends T>, T> ObservableCollection<C>
  withExternalChanges(ObservableCollection<C> source, r_2<CollectionChanges> collectionChangesObservable) {
    p_2.h(source, "$this$withExternalChanges");
    p_2.h(collectionChangesObservable, "collectionChangesObservable");
    return new ExternalChangesCollection(source, collectionChangesObservable);
  }
}
