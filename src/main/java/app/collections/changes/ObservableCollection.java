/*
 * Contract that pairs a collection's current contents with a stream of the change sets applied to
 * it.
 */
package app.collections.changes;

import java.util.Collection;

import io.reactivex.Observable;

public interface ObservableCollection<C extends Collection<?>> {

  Observable<CollectionChanges> getChanges();

  C getCollection();
}
