/*
 * Exposes one of two observable collections at a time, chosen by calling the selector on both, and
 * merges their change streams into one stream that follows the chosen collection. Each incoming
 * change is tagged 0 or 1 by its origin, and the selector is re-run. The AtomicInteger index holds
 * the previous choice, so a switch can be detected. Changes from the collection that is not chosen
 * are dropped, and a switch is emitted as Empty rather than as the change that triggered it. The
 * result is shared through replayingShare.
 */
package app.collection.conditional;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import com.jakewharton.rx.ReplayingShareKt;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class SwitchSource<C1 extends Collection<? extends T1>, T1, C2 extends Collection<? extends T2>, T2> implements ObservableCollection<Collection<? extends Object>> {

  private final ObservableCollection<C1> source;
  private final ObservableCollection<C2> other;
  private final Function2<ObservableCollection<C1>, ObservableCollection<C2>, ObservableCollection<? extends Collection<Object>>> selector;
  /**
   * 0 while source was last chosen, 1 for other. It starts at 0 and is updated only when a change
   * arrives, so a selector that prefers other from the outset is noticed only on the first change.
   */
  private final AtomicInteger index;
  private final Observable<CollectionChanges> changes;

  final Function2<ObservableCollection<C1>, ObservableCollection<C2>, ObservableCollection<? extends Collection<Object>>> getSelector() {
    return this.selector;
  }

  final AtomicInteger getIndex() {
    return this.index;
  }

  final ObservableCollection<C2> getOther() {
    return this.other;
  }

  final ObservableCollection<C1> getSource() {
    return this.source;
  }

  public Observable<CollectionChanges> getChanges() {
    return this.changes;
  }

  public Collection<Object> getCollection() {
    // Runs the selector on every read, independent of index. The returned collection can therefore
    // differ from the one the change stream last reported.
    return this.selector.invoke(this.source, this.other).getCollection();
  }

  public SwitchSource(ObservableCollection<C1> source, ObservableCollection<C2> other, Function2<? super ObservableCollection<C1>, ? super ObservableCollection<C2>, ? extends ObservableCollection<? extends Collection<? extends Object>>> collectionSelector) {
    super();
    this.source = source;
    this.other = other;
    this.selector = (Function2) collectionSelector;
    this.index = new AtomicInteger(0);
    // mergeArray interleaves both streams, and the taggers pair each change with 0 for source or 1
    // for other so the mapper below knows its origin.
    Observable merged = Observable.mergeArray(this.source.getChanges().map((Function) ZeroIndexTagger.INSTANCE), this.other.getChanges().map((Function) OneIndexTagger.INSTANCE)).map((Function) (new Function<Pair, Pair>() {
      // Pairs each change with whether it is emitted and the collection it belongs to.
      public final Pair apply(Pair it) {
        Boolean emit = Boolean.TRUE;
        Intrinsics.checkParameterIsNotNull(it, "<name for destructuring parameter 0>");
        int index = ((Number)it.component1()).intValue();
        CollectionChanges collectionChanges = (CollectionChanges)it.component2();
        // newIndex is 0 only when the selector's result equals source by Intrinsics.areEqual. Any
        // other result, including other, counts as 1.
        int newIndex = !Intrinsics.areEqual((ObservableCollection)getSelector().invoke(SwitchSource.this.source, SwitchSource.this.other), SwitchSource.this.source) ? 1 : 0;
        // getAndSet stores the new choice and returns the previous one in a single atomic step, so
        // the comparison below uses exactly the value that was replaced.
        int oldIndex = getIndex().getAndSet(newIndex);
        Pair result;
        // Example: index held 0, the selector now picks other, and a change arrives from either
        // side. oldIndex 0 differs from newIndex 1, so other is emitted with Empty regardless of
        // the original change.
        if (oldIndex != newIndex) {
          result = kotlin.TuplesKt.to(emit, kotlin.TuplesKt.to(newIndex == 0 ? (Object) getSource() : (Object) getOther(), CollectionChanges.Empty.INSTANCE));
        } else if (newIndex != index) {
          // The choice is unchanged, but the change came from the collection that is not chosen.
          // The pair is flagged false so the filter drops it.
          result = kotlin.TuplesKt.to(Boolean.FALSE, kotlin.TuplesKt.to(CollectionsKt.emptyList(), CollectionChanges.Empty.INSTANCE));
        } else if (index == 0) {
          // The choice is unchanged and the change came from source, the chosen collection, so it
          // is forwarded paired with source. The else branch does the same for other.
          result = kotlin.TuplesKt.to(emit, kotlin.TuplesKt.to(getSource(), collectionChanges));
        } else {
          result = kotlin.TuplesKt.to(emit, kotlin.TuplesKt.to(getOther(), collectionChanges));
        }

        return result;
      }
    })).filter((Predicate) FirstIsTruePredicate.INSTANCE).map((Function) SecondValueMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(merged, "Observable.mergeArray(\n \u2026s) -> collectionChanges }");
    // Wraps each (collection, change) pair in a StateChange. Its getPrevious can be null, and
    // EventToValueMapper checks for that.
    Observable mapped = StateChangesKt.asRxStateChanges(merged, false).map(EventToValueMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(mapped, "Observable.mergeArray(\n \u2026.now.second\n      }\n    }");
    this.changes = ReplayingShareKt.replayingShare(mapped, null);
  }

  /**
   * Tags a change from source with 0. The untyped apply casts and delegates to the typed one,
   * which null-checks its argument.
   */
  static final class ZeroIndexTagger<T, R> implements Function {
    public final Pair<Integer, CollectionChanges> apply(CollectionChanges it) {
      Intrinsics.checkParameterIsNotNull(it, "it");

      return kotlin.TuplesKt.to(0, it);
    }

    @Override
    public Object apply(Object o) {
      return apply((CollectionChanges) o);
    }

    public static final ZeroIndexTagger INSTANCE = new ZeroIndexTagger();
    ZeroIndexTagger() {
    }
  }

  /**
   * Tags a change from other with 1, using the same untyped-to-typed delegation as
   * ZeroIndexTagger.
   */
  static final class OneIndexTagger<T, R> implements Function {

    public final Pair<Integer, CollectionChanges> apply(CollectionChanges it) {
      Intrinsics.checkParameterIsNotNull(it, "it");

      return kotlin.TuplesKt.to(1, it);
    }

    @Override
    public Object apply(Object o) {
      return apply((CollectionChanges) o);
    }

    public static final OneIndexTagger INSTANCE = new OneIndexTagger();
  }

  static final class FirstIsTruePredicate<T> implements Predicate {

    @Override
    public boolean test(Object o) {
      return firstIsTrue((Pair) o);
    }

    /**
     * Lets a pair through only when its first component, the emit flag set in the mapper above, is
     * true.
     */
    public final boolean firstIsTrue(Pair<Boolean, ? extends Pair<? extends Object, ? extends CollectionChanges>> $dstr$newIndex$_u24__u24) {
      Intrinsics.checkParameterIsNotNull($dstr$newIndex$_u24__u24, "<name for destructuring parameter 0>");
      boolean newIndex = ((Boolean)$dstr$newIndex$_u24__u24.component1()).booleanValue();
      return newIndex;
    }

    public static final FirstIsTruePredicate INSTANCE = new FirstIsTruePredicate();
    FirstIsTruePredicate() {
    }
  }

  static final class SecondValueMapper<T, R> implements Function {
    @Override
    public Object apply(Object o) {
      return apply((Pair) o);
    }

    /**
     * Discards the emit flag and keeps the (collection, change) pair that the state-change step
     * compares.
     */
    public final Pair<Object, CollectionChanges> apply(Pair<Boolean, ? extends Pair<? extends Object, ? extends CollectionChanges>> $dstr$_u24__u24$collectionChanges) {
      Intrinsics.checkParameterIsNotNull($dstr$_u24__u24$collectionChanges, "<name for destructuring parameter 0>");
      Pair collectionChanges = (Pair)$dstr$_u24__u24$collectionChanges.component2();
      return collectionChanges;
    }

    public static final SecondValueMapper INSTANCE = new SecondValueMapper();
    SecondValueMapper() {
    }
  }

  static final class EventToValueMapper<T, R> implements Function {
    // A switch to the other collection is reported as Empty.
    public final CollectionChanges apply(StateChange<Pair<Object, CollectionChanges>> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      Pair previous = (Pair)it.getPrevious();
      // Example: previous is (source, c1) and now is (other, Empty). The first components differ,
      // so Empty is emitted. When previous is null or names the same collection, the current
      // change is passed through unchanged.
      return previous != null && !Intrinsics.areEqual(previous.getFirst(), ((Pair)it.getNow()).getFirst())
              ? CollectionChanges.Empty.INSTANCE : (CollectionChanges)((Pair)it.getNow()).getSecond();
    }

    @Override
    public Object apply(Object o) {
      return apply((StateChange) o);
    }

    public static final EventToValueMapper INSTANCE = new EventToValueMapper();
    EventToValueMapper() {
    }
  }
}
