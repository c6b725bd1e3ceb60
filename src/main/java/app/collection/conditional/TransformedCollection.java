/*
 * Presents a source list with transformer applied to its elements. The change stream is taken from
 * the source unchanged.
 */
package app.collection.conditional;

import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.collection.readonly.MappedList;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class TransformedCollection<T, R> implements ObservableCollection<List<? extends R>> {

  private final Observable<CollectionChanges> changes;
  private final List<R> collection;

  public TransformedCollection(ObservableCollection<? extends List<? extends T>> source, Function1<? super T, ? extends R> transformer) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(transformer, "transformer");
    // The function reads source.getCollection() each time it is invoked, instead of capturing one
    // list at construction.
    this.collection = new MappedList(new Function0() {
      @Override
      public final List invoke() {
        return (List) source.getCollection();
      }
    }, transformer);
    // The source's change stream is reused directly, not re-shared with replayingShare.
    this.changes = source.getChanges();
  }

  @Override
  public Observable<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public List<R> getCollection() {
    return collection;
  }
}
