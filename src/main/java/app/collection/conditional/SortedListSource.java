/*
 * Presents an observable list in sorted order while a predicate holds. In that case getCollection
 * returns the ListSorter object itself, and each source change passes through the sorter's
 * applyChange before it is re-emitted. While the predicate is false, both the list and the changes
 * come straight from the source. The sorter reads the source through a bound CollectionPropertyRef
 * rather than a stored list. The mapped stream is shared by replayingShare, so a new subscriber
 * receives the most recent mapped change.
 */
package app.collection.conditional;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import com.jakewharton.rx.ReplayingShareKt;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class SortedListSource<T> implements ObservableCollection<List<? extends T>> {

  private final ObservableCollection<? extends List<T>> source;

  private final Function0<Boolean> predicate;
  private final ListSorter<T> sorter;
  private final Observable<CollectionChanges> changes;

  final Function0<Boolean> getPredicate() {
    return this.predicate;
  }

  final ListSorter<T> getSorter() {
    return this.sorter;
  }

  public Observable<CollectionChanges> getChanges() {
    return this.changes;
  }

  public List<T> getCollection() {
    return ((Boolean) this.predicate.invoke()).booleanValue()
        ? (List) this.sorter
        : this.source.getCollection();
  }

  public SortedListSource(
      ObservableCollection<? extends List<? extends T>> source,
      final Class<T> klass,
      final Comparator<T> orderComparator,
      final Function2<? super T, ? super T, Boolean> identityComparator,
      final Function2<? super T, ? super T, Boolean> contentComparator,
      Function0<Boolean> predicate) {
    super();
    this.source = (ObservableCollection) source;

    this.predicate = predicate;

    // The property reference calls source.getCollection() each time it is read, so the sorter is
    // not bound to a list captured here.
    this.sorter = new ListSorter<T>(
        new CollectionPropertyRef(
            source), klass, orderComparator, identityComparator, contentComparator);

    Observable<CollectionChanges> mapped = source.getChanges().map(
        new Function<CollectionChanges, CollectionChanges>() {
          public final CollectionChanges apply(CollectionChanges it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // applyChange runs only while the predicate is true. Changes emitted while it is false
            // are never fed to the sorter, so it does not see them.
            return ((Boolean) getPredicate().invoke()).booleanValue()
                ? getSorter().applyChange(it)
                : it;
          }
        });

    this.changes = ReplayingShareKt.replayingShare(mapped, null);
  }
}
