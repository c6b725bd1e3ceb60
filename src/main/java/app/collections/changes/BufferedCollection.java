/*
 * Turns a BehaviorSubject of whole list snapshots into an observable collection by diffing each
 * new snapshot against the one before it. The contents come from the subject's latest value. The
 * change stream begins with Empty and then carries one diff from calculateDiff for each later
 * snapshot. The identity and content comparators, each taking two Integers, are passed to
 * calculateDiff unchanged on every diff.
 */
package app.collections.changes;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BufferedCollection<T> implements ObservableCollection<List<? extends T>> {

  private final Observable<CollectionChanges> changes;
  private final kotlin.jvm.functions.Function2<Integer, Integer, Boolean> identityComparator;
  private final kotlin.jvm.functions.Function2<Integer, Integer, Boolean> contentComparator;
  private final io.reactivex.subjects.BehaviorSubject<? extends List<T>> listSubject;

  public BufferedCollection(io.reactivex.subjects.BehaviorSubject<? extends List<? extends T>> listSubject,
      final kotlin.jvm.functions.Function2<? super Integer, ? super Integer, Boolean> identityComparator,
      kotlin.jvm.functions.Function2<? super Integer, ? super Integer, Boolean> contentComparator) {
    Intrinsics.checkParameterIsNotNull(listSubject, "listSubject");
    Intrinsics.checkParameterIsNotNull(identityComparator, "identityComparator");
    Intrinsics.checkParameterIsNotNull(contentComparator, "contentComparator");
    this.listSubject = (io.reactivex.subjects.BehaviorSubject<? extends List<T>>) listSubject;
    this.identityComparator = (kotlin.jvm.functions.Function2<Integer, Integer, Boolean>) identityComparator;
    this.contentComparator = (kotlin.jvm.functions.Function2<Integer, Integer, Boolean>) contentComparator;
    Observable<CollectionChanges> changesObservable = listSubject
        .buffer(2, 1)
        .map(new Function<List, CollectionChanges>() {
          @Override
          public final CollectionChanges apply(List lists) {
            CollectionChanges.Factory factory = CollectionChanges.Factory;
            // lists[0] is the older snapshot and lists[1] the newer one, so each diff goes from
            // the previous list to the current one.
            Object obj = lists.get(0);
            Intrinsics.checkExpressionValueIsNotNull(obj, "lists[0]");
            List list = (List) obj;
            Object obj2 = lists.get(1);
            Intrinsics.checkExpressionValueIsNotNull(obj2, "lists[1]");
            return factory.calculateDiff(list, (List) obj2,
                BufferedCollection.this.identityComparator, BufferedCollection.this.contentComparator);
          }
        })
        .startWith(CollectionChanges.Empty.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(changesObservable, "listSubject\n      .buffe\u2026ctionChanges.Initialized)");
    // replayingShare keeps a single subscription to the subject for all observers and replays the
    // latest change set to late subscribers.
    this.changes = com.jakewharton.rx.ReplayingShareKt.replayingShare(changesObservable);
  }

  @Override
  public Observable<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public List<T> getCollection() {
    // getValue is null until the subject has received a value, and an empty list is returned in
    // that case.
    List<T> list = listSubject.getValue();
    return list == null ? CollectionsKt.emptyList() : list;
  }
}
