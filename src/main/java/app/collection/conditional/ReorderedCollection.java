/*
 * Offers either a reordered view of a source list or the source list itself, chosen by predicate
 * on every getCollection call. The change stream is the source's own, passed through as is without
 * sharing or alteration.
 */
package app.collection.conditional;

import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.collections.changes.lists.ReorderedList;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReorderedCollection<T> implements ObservableCollection<List<? extends T>> {

  private final Observable<CollectionChanges> changes;
  private final Function0<Boolean> predicate;
  private final ReorderedList<T> reordered;
  private final ObservableCollection<? extends List<T>> source;

  public ReorderedCollection(ObservableCollection<? extends List<? extends T>> source,
      Function0<Boolean> predicate,
      final Function1<? super Integer, ? extends T> indexOf) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(predicate, "predicate");
    Intrinsics.checkParameterIsNotNull(indexOf, "indexOf");
    this.source = (ObservableCollection<? extends List<T>>) source;
    this.predicate = predicate;
    // The ReorderedList is built once, over the list object the source returned at construction,
    // so the reordered view keeps reading that same object.
    this.reordered = new ReorderedList(source.getCollection(), indexOf);
    this.changes = source.getChanges();
  }

  @Override
  public Observable<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public List<T> getCollection() {
    // The predicate is evaluated on each call, so a change in its answer switches views without
    // any change set being emitted.
    if (predicate.invoke().booleanValue()) {
      return reordered;
    }
    return source.getCollection();
  }
}
