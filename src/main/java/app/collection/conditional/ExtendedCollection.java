/*
 * Presents two observable lists as one list, the source's elements first and the additional list's
 * after them, with a single merged change stream. Change sets from the additional list are offset
 * by the source's size so they line up with the joined list. getCollection builds a new
 * ConcatenatedList on every call.
 */
package app.collection.conditional;

import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.CollectionChangesKt;
import app.collections.changes.ObservableCollection;
import app.collection.readonly.ConcatenatedList;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

final class ExtendedCollection<T> implements ObservableCollection<List<? extends T>> {

  private final Observable<CollectionChanges> changes;
  private final ObservableCollection<? extends List<T>> additional;
  private final ObservableCollection<? extends List<T>> source;

  public ExtendedCollection(ObservableCollection<? extends List<? extends T>> source,
      ObservableCollection<? extends List<? extends T>> additional) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(additional, "additional");
    this.source = (ObservableCollection<? extends List<T>>) source;
    this.additional = (ObservableCollection<? extends List<T>>) additional;
    Observable<CollectionChanges> mergedChanges = Observable.merge(source.getChanges(), additional.getChanges().map(new Function<CollectionChanges, CollectionChanges>() {
      @Override
      public final CollectionChanges apply(CollectionChanges changes) {
        Intrinsics.checkParameterIsNotNull(changes, "changes");
        // The source size is read when each change is emitted, not at construction. For example,
        // with 3 source elements a change from the additional list is passed to offset with 3.
        return CollectionChangesKt.offset(changes, ((List) ExtendedCollection.this.source.getCollection()).size());
      }
    }));
    Intrinsics.checkExpressionValueIsNotNull(mergedChanges, "Observable.merge(\n      \u2026.collection.size) }\n    )");
    // Shared with replayingShare, so both upstream streams are subscribed only once however many
    // observers attach.
    this.changes = com.jakewharton.rx.ReplayingShareKt.replayingShare(mergedChanges);
  }

  @Override
  public Observable<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public List<T> getCollection() {
    return new ConcatenatedList(source.getCollection(), additional.getCollection());
  }
}
