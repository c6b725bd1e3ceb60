/*
 * Tests the collection operators plus, transform, sorted, limited and switchWhen. Each operator is
 * fed by a SimpleCollection over a plain list and a PublishSubject of changes. Each step changes
 * the backing list first and then emits the matching CollectionChanges, so the list already holds
 * the new items when the change arrives. Ranges have an exclusive end, so inserted(2, 3) is one
 * item at index 2. The Ranges constructor takes deletion, insertion and change arrays in that
 * order.
 */
package app.collection.conditional;

import static org.junit.Assert.assertEquals;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.collections.changes.SimpleCollection;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.ranges.IntRange;
import org.junit.Test;

/** The operators that the home feed, the category and author lists build their lists with. */
public class CollectionOperatorsTest {

  /**
   * A Ranges change whose only content is one insertion range, with empty deletion and change
   * arrays.
   */
  private static CollectionChanges inserted(int first, int last) {
    return new CollectionChanges.Ranges(new IntRange[0], new IntRange[] {new IntRange(first, last)}, new IntRange[0]);
  }

  /**
   * Reads the first insertion range, casting the change to Ranges.
   */
  private static IntRange insertionOf(CollectionChanges changes) {
    return ((CollectionChanges.Ranges) changes).getInsertionRanges()[0];
  }

  @Test
  public void extendedListReadsThroughBothListsAndShiftsTheSecondListsChangesBySizeOfTheFirst() {
    PublishSubject<CollectionChanges> firstChanges = PublishSubject.create();
    PublishSubject<CollectionChanges> secondChanges = PublishSubject.create();
    List<String> first = new ArrayList<>(Arrays.asList("a", "b"));
    List<Integer> second = new ArrayList<>(Arrays.asList(1));
    // The second list is mapped n -> n * 10 and appended after the first, so the combined view
    // holds the strings and then the integers.
    ObservableCollection<? extends List<Object>> both = ExtendKt.plus(
        new SimpleCollection<>(first, firstChanges),
        TransformKt.transform(new SimpleCollection<>(second, secondChanges), (Integer n) -> n * 10));
    TestObserver<CollectionChanges> changes = both.getChanges().test();

    first.add("c");
    firstChanges.onNext(inserted(2, 3));
    second.add(2);
    // An insertion at 1 of the second list is reported at 1 + 3 = 4 of the combined list, because
    // the first list holds three items by then.
    secondChanges.onNext(inserted(1, 2));

    assertEquals(Arrays.asList("a", "b", "c", 10, 20), new ArrayList<>(both.getCollection()));
    // The first list's change passes with no shift, since nothing comes before that list.
    assertEquals(new IntRange(2, 3), insertionOf(changes.values().get(0)));
    assertEquals(new IntRange(4, 5), insertionOf(changes.values().get(1)));
  }

  @Test
  public void sortedListFollowsTheSourceAndReportsInsertionsAtTheirSortedPosition() {
    PublishSubject<CollectionChanges> sourceChanges = PublishSubject.create();
    List<String> source = new ArrayList<>(Arrays.asList("pear", "apple"));
    // Sorted in natural order, so pear, apple is shown as apple, pear.
    ObservableCollection<List<String>> sorted = SortedKt.sorted(new SimpleCollection<>(source, sourceChanges),
        String.class, Comparator.naturalOrder(), String::equals, String::equals);
    TestObserver<CollectionChanges> changes = sorted.getChanges().test();

    // An Empty change makes the sorted view read the source whole; this is the first value seen by
    // the changes observer.
    sourceChanges.onNext(CollectionChanges.Empty.INSTANCE);
    assertEquals(Arrays.asList("apple", "pear"), new ArrayList<>(sorted.getCollection()));

    source.add("banana");
    sourceChanges.onNext(inserted(2, 3));

    assertEquals(Arrays.asList("apple", "banana", "pear"), new ArrayList<>(sorted.getCollection()));
    // The second value is used: banana, inserted at 2 of the source, lands at 1 of the sorted
    // view, between apple and pear.
    assertEquals(new IntRange(1, 2), insertionOf(changes.values().get(1)));
  }

  @Test
  public void sortedListTakesEveryInsertedRangeAtItsPositionInTheUpdatedSource() {
    PublishSubject<CollectionChanges> sourceChanges = PublishSubject.create();
    List<String> source = new ArrayList<>(Arrays.asList("apple", "pear"));
    ObservableCollection<List<String>> sorted = SortedKt.sorted(new SimpleCollection<>(source, sourceChanges),
        String.class, Comparator.naturalOrder(), String::equals, String::equals);
    sorted.getChanges().test();
    sourceChanges.onNext(CollectionChanges.Empty.INSTANCE);

    // Two items come in at 0 and 2 of the updated source, as a store reports them
    source.add(0, "fig");
    source.add(2, "kiwi");
    sourceChanges.onNext(new CollectionChanges.Ranges(new IntRange[0],
        new IntRange[] {new IntRange(0, 1), new IntRange(2, 3)}, new IntRange[0]));

    // Both ranges are read against the source after both adds, which is fig, apple, kiwi, pear.
    // Sorted, fig and kiwi fall between apple and pear.
    assertEquals(Arrays.asList("apple", "fig", "kiwi", "pear"), new ArrayList<>(sorted.getCollection()));
  }

  @Test
  public void limitedListClipsChangesToItsWindowAndPushesOutOrPullsInItemsAtTheLimit() {
    PublishSubject<CollectionChanges> sourceChanges = PublishSubject.create();
    List<String> source = new ArrayList<>(Arrays.asList("a", "b", "c", "d"));
    // A window of 3 over a, b, c, d shows a, b, c; d lies beyond the limit.
    ObservableCollection<List<String>> limited = LimitedKt.limited(new SimpleCollection<>(source, sourceChanges), 3);
    TestObserver<CollectionChanges> changes = limited.getChanges().test();

    source.add(0, "z");
    sourceChanges.onNext(inserted(0, 1));
    source.remove(0);
    sourceChanges.onNext(new CollectionChanges.Ranges(new IntRange[] {new IntRange(0, 1)}, new IntRange[0], new IntRange[0]));
    source.add("e");
    sourceChanges.onNext(inserted(4, 5));
    // Clears indices 1 to 4 and leaves only a. The source deletion 1..5 is clipped to 1..3 of the
    // window.
    source.subList(1, 5).clear();
    sourceChanges.onNext(new CollectionChanges.Ranges(new IntRange[] {new IntRange(1, 5)}, new IntRange[0], new IntRange[0]));
    source.add("f");
    sourceChanges.onNext(inserted(1, 2));

    List<String> window = limited.getCollection();
    // The source ends as a, f, below the limit of 3, so the window shows both.
    assertEquals(Arrays.asList(2, "a", "f"), Arrays.asList(window.size(), window.get(0), window.get(1)));
    changes.assertValues(
        // "z" comes in at the top and pushes "c" out at the bottom.
        new CollectionChanges.Ranges(new IntRange[] {new IntRange(2, 3)}, new IntRange[] {new IntRange(0, 1)}, new IntRange[0]),
        // "z" leaves and "c" comes back in from beyond the limit.
        new CollectionChanges.Ranges(new IntRange[] {new IntRange(0, 1)}, new IntRange[] {new IntRange(2, 3)}, new IntRange[0]),
        // An item added beyond the limit is not seen.
        CollectionChanges.Ranges.Companion.createEmpty(),
        // Removing all but "a": the window loses "b" and "c", nothing is left to pull in.
        new CollectionChanges.Ranges(new IntRange[] {new IntRange(1, 3)}, new IntRange[0], new IntRange[0]),
        // With room left in the window, an added item pushes nothing out.
        inserted(1, 2));
  }

  @Test
  public void switchedListPassesOnTheChosenListsChangesAfterReportingTheSwitch() {
    PublishSubject<CollectionChanges> trendChanges = PublishSubject.create();
    PublishSubject<CollectionChanges> resultChanges = PublishSubject.create();
    List<String> results = new ArrayList<>(Arrays.asList("a"));
    boolean[] showResults = {false};
    // The selector reads showResults each time it runs, so setting the flag changes which list is
    // shown.
    ObservableCollection<Collection<Object>> shown = SwitchKt.switchWhen(
        new SimpleCollection<>(new ArrayList<>(Arrays.asList("trend")), trendChanges),
        new SimpleCollection<>(results, resultChanges), (trends, found) -> showResults[0] ? found : trends);
    TestObserver<CollectionChanges> changes = shown.getChanges().test();

    showResults[0] = true;
    // The first results change after the flag is set reports the switch, and its own range is not
    // passed on.
    resultChanges.onNext(inserted(0, 1));
    results.add("b");
    // b appended at 1 now passes on unchanged as inserted(1, 2).
    resultChanges.onNext(inserted(1, 2));

    // The switch itself is reported as Empty; the next change of the results then passes as it is.
    changes.assertValues(CollectionChanges.Empty.INSTANCE, inserted(1, 2));
  }
}
