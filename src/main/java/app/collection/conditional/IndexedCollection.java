/*
 * Keeps a map from each element's key, computed by keySelector, to that element's position in the
 * source list, and updates it from the source's change sets. Positions are stored in indexes.
 * indexMap is a view built over them that turns each stored position into the element at that
 * position in the current list. getChanges wraps the source stream so that every change set passes
 * through onCollectionUpdate before subscribers receive it. The index therefore changes only while
 * something is subscribed to a stream returned by getChanges.
 */
package app.collection.conditional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.transform.TransformedMap;
import app.collections.MapsKt;
import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

public final class IndexedCollection<T, K> implements ObservableCollection<List<? extends T>> {

  private final ObservableCollection<? extends List<T>> source;
  private final Function1<T, K> keySelector;
  /**
   * Built over indexes with IndexLookup as its value transform, so values come from the current
   * list rather than being stored.
   */
  private final Map<K, T> indexMap;
  /**
   * Key to position in the source list. updateIndex is the only code that writes to it.
   */
  private final HashMap<K, Integer> indexes;

  public IndexedCollection(ObservableCollection<? extends List<? extends T>> source,
      Function1<? super T, ? extends K> _keySelector) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(_keySelector, "keySelector");
    this.source = (ObservableCollection<? extends List<T>>) source;
    this.keySelector = (Function1<T, K>) _keySelector;
    this.indexes = new HashMap<>();
    // Turns a stored position back into the element at that position
    final class IndexLookup extends Lambda implements Function1 {
      /**
       * Reads the source's current list on every call instead of keeping a copy.
       */
      public final T lookup(int i) {
        return getCollection().get(i);
      }

      /**
       * Positions arrive boxed, so intValue unboxes them before the list lookup.
       */
      @Override public Object invoke(Object p1) { return lookup(((Number)p1).intValue()); }

      IndexLookup() {
        super(1);
      }
    }
    this.indexMap = new TransformedMap<>(indexes, new IndexLookup());
  }

  @Override
  public Observable<CollectionChanges> getChanges() {
    Observable<CollectionChanges> changesObservable = source.getChanges();
    // A new handler and a new shared stream are created on each call. doOnNext runs the handler
    // before downstream observers get the change set.
    CollectionUpdateHandler handler = new CollectionUpdateHandler(this);
    Observable<CollectionChanges> changesObservable2 = changesObservable.doOnNext(new ChangeConsumer(handler));
    Intrinsics.checkExpressionValueIsNotNull(changesObservable2, "source.changesObservable\u2026this::onCollectionUpdate)");
    return com.jakewharton.rx.ReplayingShareKt.replayingShare(changesObservable2);
  }

  @Override
  public List<T> getCollection() {
    return source.getCollection();
  }

  public final Map<K, T> getIndexMap() {
    return indexMap;
  }

  /**
   * Function reference to onCollectionUpdate, bound to the collection passed to the constructor.
   * getName, getOwner and getSignature describe that target for Kotlin reflection.
   */
  final class CollectionUpdateHandler extends FunctionReference implements Function1 {
    @Override public Object invoke(Object p1) { update(((CollectionChanges)p1)); return Unit.INSTANCE; }

    public final void update(CollectionChanges changes) {
      Intrinsics.checkParameterIsNotNull(changes, "p1");
      onCollectionUpdate((IndexedCollection) this.receiver, changes);
    }

    CollectionUpdateHandler(IndexedCollection indexedCollection) {
      super(1, indexedCollection);
    }

    @Override
    public final String getName() {
      return "onCollectionUpdate";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(IndexedCollection.class);
    }

    @Override
    public final String getSignature() {
      return "onCollectionUpdate(Lorg/example/sample/core/collections/CollectionChanges;)V";
    }
  }

  /**
   * Static bridge used by CollectionUpdateHandler. It forwards to the private updateIndex of the
   * given collection.
   */
  public static final void onCollectionUpdate(IndexedCollection collection, CollectionChanges changes) { collection.updateIndex(changes); }
  /**
   * A change set that is not Empty, Ranges or Move leaves indexes untouched.
   */
  private final void updateIndex(CollectionChanges changes) {
    // Empty adds every key without clearing first; a key that appears twice keeps the later
    // position.
    if (Intrinsics.areEqual(changes, CollectionChanges.Empty.INSTANCE)) {
      int index = 0;
      // For example, a list [a, b] with keys ka and kb gives ka→0 and kb→1.
      for (T t : getCollection()) {
        int next = index + 1;
        // index becomes negative only after int overflow past Integer.MAX_VALUE elements.
        // throwIndexOverflow throws, so the throw null after it never runs.
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        indexes.put(keySelector.invoke(t), Integer.valueOf(index));
        index = next;
      }
    }
    else if (changes instanceof CollectionChanges.Ranges) {
      // Any range change rebuilds the whole map, so keys of removed elements are dropped and
      // shifted positions are recomputed.
      indexes.clear();
      int index = 0;
      for (T t : getCollection()) {
        int next = index + 1;
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        indexes.put(this.keySelector.invoke(t), Integer.valueOf(index));
        index = next;
      }
    }
    else if (changes instanceof CollectionChanges.Move) {
      // Swap the stored positions of the two keys involved in each move
      for (kotlin.Pair<Integer, Integer> move : ((CollectionChanges.Move) changes).getMoves()) {
        final int from = move.component1().intValue();
        final int to = move.component2().intValue();
        // The keys are read from the list as it is when the change set is delivered. For example,
        // if x is at position 0 and y at position 2, stored as x→0 and y→2, a move (0, 2) ends
        // with x→2 and y→0.
        final K fromKey = keySelector.invoke(getCollection().get(from));
        final K toKey = keySelector.invoke(getCollection().get(to));
        // Saved before the next put overwrites fromKey's entry, so the swap keeps both original
        // values.
        final int fromIndex = MapsKt.getRequireNonNull(indexes, fromKey).intValue();
        Map<K, Integer> indexes = this.indexes;

        indexes.put(fromKey, MapsKt.getRequireNonNull(indexes, toKey));
        this.indexes.put(toKey, Integer.valueOf(fromIndex));
      }
    }
  }
}
