/*
 * Merges an extra stream of change sets into an observable collection's own changes through
 * ExternalChangesCollection, leaving the contents untouched. Both arguments must be non-null.
 */
package app.collection.conditional;

import java.util.Collection;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class WithExternalChangesKt {

  public static final <C extends Collection<? extends T>, T> ObservableCollection<C>
  withExternalChanges(ObservableCollection<C> source, Observable<CollectionChanges> collectionChangesObservable) {
    Intrinsics.checkParameterIsNotNull(source, "$this$withExternalChanges");
    Intrinsics.checkParameterIsNotNull(collectionChangesObservable, "collectionChangesObservable");
    return new ExternalChangesCollection(source, collectionChangesObservable);
  }
}
