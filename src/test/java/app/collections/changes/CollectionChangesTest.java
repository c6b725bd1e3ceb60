package app.collections.changes;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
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
    CollectionChanges.Ranges removed = (CollectionChanges.Ranges) diff(OLD, Arrays.asList("a", "c"));
    assertEquals(Arrays.asList(range(1, 2)), Arrays.asList(removed.getDeletionRanges()));
    assertEquals(0, removed.getInsertionRanges().length);

    CollectionChanges.Ranges inserted = (CollectionChanges.Ranges) diff(OLD, Arrays.asList("a", "b", "c", "d"));
    assertEquals(Arrays.asList(range(3, 4)), Arrays.asList(inserted.getInsertionRanges()));

    CollectionChanges.Ranges changed = (CollectionChanges.Ranges) diff(OLD, Arrays.asList("a", "b2", "c"));
    assertEquals(Arrays.asList(range(1, 2)), Arrays.asList(changed.getChangeRanges()));
    assertEquals(0, changed.getDeletionRanges().length);
  }

  @Test
  public void offsetShiftsEveryRangeAndKeepsEmpty() {
    CollectionChanges shifted = CollectionChangesKt.offset(diff(OLD, Arrays.asList("a", "c")), 10);
    assertEquals(Arrays.asList(range(11, 12)),
        Arrays.asList(((CollectionChanges.Ranges) shifted).getDeletionRanges()));
    assertEquals(CollectionChanges.Empty.INSTANCE, CollectionChangesKt.offset(CollectionChanges.Empty.INSTANCE, 5));
  }
}
