package app.collection.conditional;

import java.util.Collection;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import m.a.r_2;
import p.g0.c.l_2;
import p.g0.d.p_2;
import p.z;

/**
 * Passes changes through but turns a stream error into one empty change, after first reporting the
 * error.
 */
final class CatchingCollection<C extends Collection<? extends T>, T> implements ObservableCollection<C> {

  private final r_2<CollectionChanges> changes;
  private final ObservableCollection<C> source;

  public CatchingCollection(ObservableCollection<C> source, final l_2<? super Throwable, z> onError) {
    p_2.h(source, "source");
    p_2.h(onError, "onError");
    this.source = source;
    r_2<CollectionChanges> changesObservable = source.getChanges()
        .N(new ErrorConsumer(onError))
        .r0(ErrorToEmptyChanges.INSTANCE);
    p_2.d(changesObservable, "source.changesObservable\u2026(changes = emptyList()) }");
    this.changes = h.g.a.b.d(changesObservable, null, 1, null);
  }

  @Override
  public r_2<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public C getCollection() {
    return source.getCollection();
  }
}
