/*
 * Wraps an observable list so that, while a predicate holds, readers see a ListShuffler view of it
 * and change events are rewritten into positions of that view. While the predicate is false, the
 * source list and its changes pass through untouched. The predicate is evaluated again on every
 * getCollection call and on every change, so the view can switch on or off between events. The
 * translated change stream is shared through replayingShare.
 */
package app.collection.conditional;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import com.jakewharton.rx.ReplayingShareKt;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class ShuffledListSource<T> implements ObservableCollection<List<? extends T>> {

  private final ObservableCollection<? extends List<T>> source;
  private final Function0<Boolean> predicate;
  private final boolean shuffle;
  private ListShuffler<T> shuffler;
  private final Observable<CollectionChanges> changes;

  public ShuffledListSource(
      ObservableCollection<? extends List<? extends T>> source,
      Function0<Boolean> predicate,
      boolean shuffle) {
    this.source = (ObservableCollection) source;
    this.predicate = predicate;
    this.shuffle = shuffle;

    // The shuffler is given a supplier that reads source.getCollection() when invoked, not the
    // list itself.
    shuffler = new ListShuffler<T>(new ListSupplier());

    Observable<CollectionChanges> mapped = source.getChanges()
        .map(new Function<CollectionChanges, CollectionChanges>() {
          public final CollectionChanges apply(CollectionChanges it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // The shuffle flag is fixed at construction, but the predicate is checked per event. A
            // change that arrives while the predicate is false is forwarded as is and never
            // reaches the shuffler.
            return predicate.invoke() ? applyShuffle(it, ShuffledListSource.this.getShuffle()) : it;
          }
        });

    // replayingShare keeps one upstream subscription for all current subscribers and hands the
    // latest translated change to each new subscriber.
    changes = ReplayingShareKt.replayingShare(mapped, null);
  }

  public Observable<CollectionChanges> getChanges() {
    return changes;
  }

  public List<T> getCollection() {
    // Returns the shuffler object itself as the List. The choice between it and the source list is
    // made afresh on each call.
    return predicate.invoke() ? shuffler : source.getCollection();
  }

  private final CollectionChanges applyShuffle(CollectionChanges change, boolean shuffle) {
    // Empty is handled as a full reset: the shuffler reorders itself using the shuffle flag, and
    // the same Empty instance is emitted.
    if (Intrinsics.areEqual(change, CollectionChanges.Empty.INSTANCE)) {
      shuffler.reshuffle(shuffle);
      return change;
    }

    final CollectionChanges result;
    if (change instanceof CollectionChanges.Ranges) {
      CollectionChanges.Ranges ranges = (CollectionChanges.Ranges) change;
      // Each range set of the incoming change is mapped into shuffled-view positions by its own
      // shuffler call, with deletions translated before insertions and changes.
      IntRange[] deletions = shuffler.moveRanges(ranges.getDeletionRanges());
      IntRange[] insertions = shuffler.insertRanges(ranges.getInsertionRanges());
      IntRange[] changeRanges = shuffler.indicesOf(ranges.getChangeRanges());
      result =  new CollectionChanges.Ranges(deletions, insertions, changeRanges);
    } else {
      if (change instanceof CollectionChanges.Move) {
        // TODO: implement
        throw new NotImplementedError();
      }

      // Reached only by a subtype that is neither Empty, Ranges nor Move.
      throw new NoWhenBranchMatchedException();
    }

    return result;
  }

  private final boolean getShuffle() {
    return this.shuffle;
  }

  private final class ListSupplier extends Lambda<List<? extends T>> implements Function0<List<? extends T>> {
    /**
     * Reads the wrapped source at call time, so every invocation returns the source's current
     * list.
     */
    public final List<T> invoke() {
      return ShuffledListSource.this.source.getCollection();
    }

    ListSupplier() {
      super(0);
    }
  }
}
