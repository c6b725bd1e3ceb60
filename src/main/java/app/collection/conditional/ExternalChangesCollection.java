/*
 * Keeps a source collection's contents as they are but merges an external stream of change sets
 * into its own. Subscribers see change sets from both origins, interleaved in the order they
 * arrive.
 */
package app.collection.conditional;

import java.util.Collection;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

final class ExternalChangesCollection<C extends Collection<? extends T>, T> implements ObservableCollection<C> {

  private final Observable<CollectionChanges> changes;
  private final ObservableCollection<C> source;

  public ExternalChangesCollection(ObservableCollection<C> source, Observable<CollectionChanges> externalChanges) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(externalChanges, "externalChanges");
    this.source = source;
    // mergeWith subscribes to both streams. The result errors as soon as either one errors, and
    // completes only after both have completed.
    Observable<CollectionChanges> changesObservable = source.getChanges().mergeWith(externalChanges);
    Intrinsics.checkExpressionValueIsNotNull(changesObservable, "source.changesObservable\u2026ergeWith(externalChanges)");
    // replayingShare shares the merged subscription and replays the latest change set to late
    // subscribers.
    this.changes = com.jakewharton.rx.ReplayingShareKt.replayingShare(changesObservable);
  }

  @Override
  public Observable<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public C getCollection() {
    return source.getCollection();
  }
}
