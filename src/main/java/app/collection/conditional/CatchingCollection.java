/*
 * Passes a source collection's contents through unchanged and guards its change stream. If that
 * stream fails, the error is reported once, and subscribers then receive one last change set built
 * from empty lists in place of the error.
 */
package app.collection.conditional;

import java.util.Collection;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class CatchingCollection<C extends Collection<? extends T>, T> implements ObservableCollection<C> {

  private final Observable<CollectionChanges> changes;
  private final ObservableCollection<C> source;

  public CatchingCollection(ObservableCollection<C> source, final Function1<? super Throwable, Unit> onError) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(onError, "onError");
    this.source = source;
    // doOnError calls onError first. onErrorReturn then emits the change set from
    // ErrorToEmptyChanges and completes the stream normally, so the Throwable never reaches
    // downstream observers.
    Observable<CollectionChanges> changesObservable = source.getChanges()
        .doOnError(new ErrorConsumer(onError))
        .onErrorReturn(ErrorToEmptyChanges.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(changesObservable, "source.changesObservable\u2026(changes = emptyList()) }");
    // replayingShare keeps one upstream subscription shared by all subscribers and replays the
    // latest change set to anyone who subscribes later.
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
