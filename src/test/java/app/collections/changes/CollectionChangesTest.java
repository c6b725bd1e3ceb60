/*
 * Tests CollectionChanges in three ways. calculateDiff turns two lists into deletion, insertion
 * and change ranges. offset shifts every range by a fixed amount. CollectionProjection turns a
 * stream of list states into one collection and a stream of changes. The diff helper's identity
 * and content checks let an item that keeps its first letter but changes its text count as changed
 * rather than removed and inserted.
 */
package app.collections.changes;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import org.junit.Test;

public class CollectionChangesTest {

  private static final List<String> OLD = Arrays.asList("a", "b", "c");

  private static CollectionChanges diff(List<String> oldList, List<String> newList) {
    // Identity is the first letter, content the whole string.
    return CollectionChanges.Factory.calculateDiff(oldList, newList,
        (o, n) -> oldList.get(o).charAt(0) == newList.get(n).charAt(0),
        (o, n) -> oldList.get(o).equals(newList.get(n)));
  }

  private static IntRange range(int first, int last) {
    return new IntRange(first, last);
  }

  @Test
  public void diffReportsRemovedInsertedAndChangedItemsAsRanges() {
    // Dropping b deletes index 1, which is reported as the range 1..2 with an exclusive end, and
    // no insertion is reported.
    CollectionChanges.Ranges removed = (CollectionChanges.Ranges) diff(OLD, Arrays.asList("a", "c"));
    assertEquals(Arrays.asList(range(1, 2)), Arrays.asList(removed.getDeletionRanges()));
    assertEquals(0, removed.getInsertionRanges().length);

    CollectionChanges.Ranges inserted = (CollectionChanges.Ranges) diff(OLD, Arrays.asList("a", "b", "c", "d"));
    // d added after the third item gives the insertion 3..4.
    assertEquals(Arrays.asList(range(3, 4)), Arrays.asList(inserted.getInsertionRanges()));

    // b2 keeps b's first letter, so it is the same item with new content: a change at 1..2 and no
    // deletion.
    CollectionChanges.Ranges changed = (CollectionChanges.Ranges) diff(OLD, Arrays.asList("a", "b2", "c"));
    assertEquals(Arrays.asList(range(1, 2)), Arrays.asList(changed.getChangeRanges()));
    assertEquals(0, changed.getDeletionRanges().length);
  }

  @Test
  public void offsetShiftsEveryRangeAndKeepsEmpty() {
    // The deletion at 1..2, moved by 10, becomes 11..12.
    CollectionChanges shifted = CollectionChangesKt.offset(diff(OLD, Arrays.asList("a", "c")), 10);
    assertEquals(Arrays.asList(range(11, 12)),
        Arrays.asList(((CollectionChanges.Ranges) shifted).getDeletionRanges()));
    // Empty has no ranges to shift and comes back as Empty.
    assertEquals(CollectionChanges.Empty.INSTANCE, CollectionChangesKt.offset(CollectionChanges.Empty.INSTANCE, 5));
  }

  @Test
  public void projectionLoadsTheFirstStateWholeThenEmitsEachNextStatesChangesWithItsListInPlace() {
    PublishSubject<List<String>> states = PublishSubject.create();
    // Between ["a", "b"] and ["a", "c", "d"]: "b" became "c", and "d" was added.
    CollectionChanges nextChanges = new CollectionChanges.Ranges(new IntRange[0], new IntRange[] {range(2, 3)},
        new IntRange[] {range(1, 2)});
    // The loader wraps each state in a SimpleCollection. A state loaded whole emits a single
    // Empty, and a diffed state's changes never emit, so for that state the change seen is the one
    // the diff callback returns.
    CollectionProjection<String, List<String>> projection = new CollectionProjection<>(states,
        (state, diffed) -> Single.just(new SimpleCollection<>(state,
            diffed ? Observable.<CollectionChanges>never() : Observable.just(CollectionChanges.Empty.INSTANCE))),
        (previous, now) -> Single.just(nextChanges),
        (Function2) DefaultProjectionHook.INSTANCE);
    List<List<String>> listsSeen = new ArrayList<>();
    // Copying the collection inside doOnNext records what a subscriber can read at each change,
    // which shows whether the new list is in place when its changes arrive.
    TestObserver<CollectionChanges> changes = projection.getChanges()
        .doOnNext(change -> listsSeen.add(new ArrayList<>(projection.getCollection()))).test();

    states.onNext(Arrays.asList("a", "b"));
    states.onNext(Arrays.asList("a", "c", "d"));

    changes.assertValueCount(2);
    // The first state is loaded whole and reported as Empty.
    assertEquals(CollectionChanges.Empty.INSTANCE, changes.values().get(0));
    assertEquals(nextChanges, changes.values().get(1));
    // Each change came with its own list already readable: a, b with the Empty, and a, c, d with
    // nextChanges.
    assertEquals(Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("a", "c", "d")), listsSeen);
  }
}
