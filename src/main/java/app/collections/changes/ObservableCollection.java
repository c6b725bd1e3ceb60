package app.collections.changes;

import java.util.Collection;

import m.a.r_2;

public interface ObservableCollection<C extends Collection<?>> {

  /**
   * Stream of change notifications; subscribers learn what changed in the collection returned by
   * getCollection.
   */
  r_2<CollectionChanges> getChanges();

  C getCollection();
}
