/*
 * Base for a ViewPager2 fragment adapter whose pages come from an observable collection kept in a
 * BehaviorSubject. emitChangeset swaps in a new collection. observeChanges subscribes to the
 * current collection's change stream, switching to each new collection and starting with a full
 * refresh, and turns each change into RecyclerView notify calls. Item count and item lookups read
 * the subject's latest collection directly, so observeChanges must be active for the view to be
 * told when they change. The returned Disposable ends that subscription.
 */
package app.collection.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ConstantCollection;
import app.collections.changes.ObservableCollection;
import app.text.RangeOpsKt;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import kotlin.ranges.IntRange;

public abstract class CollectionAdapter<T> extends FragmentStateAdapter {

    /**
     * Holds the collection currently shown; its latest value is the one source read by getItems
     * and getItemCount.
     */
    private final BehaviorSubject<ObservableCollection<List<T>>> changesetSubject;

    public CollectionAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // Seeded with an empty ConstantCollection so the subject has a value before any
        // emitChangeset, and getItems returns an empty list instead of failing.
        BehaviorSubject<ObservableCollection<List<T>>> subject =
                BehaviorSubject.createDefault(
                        new ConstantCollection<>(
                                CollectionsKt.emptyList()
                        )
                );

        this.changesetSubject = subject;

    }

    public final Disposable observeChanges() {
        // switchMap drops the change stream of a replaced collection, so only the latest
        // collection's changes reach the adapter, each stream preceded by Empty through
        // ChangesetMapper.
        Observable lastChangeset = changesetSubject.switchMap(ChangesetMapper.INSTANCE);

        // Function reference to handleCollectionChanges, passed on as the subscriber
        class CollectionChangesHandler extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object o) {
                handleChanges((CollectionChanges) o);
                return Unit.INSTANCE;
            }

            public final void handleChanges(CollectionChanges changes) {
                CollectionAdapter.onCollectionChanges((CollectionAdapter) this.receiver, changes);
            }

            CollectionChangesHandler(CollectionAdapter adapter) {
                super(1, adapter);
            }

            @Override
            public final String getName() {
                return "handleCollectionChanges";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(CollectionAdapter.class);
            }

            @Override
            public final String getSignature() {
                return "handleCollectionChanges(Lcom/example/demo/core/collections/CollectionChanges;)V";
            }
        }

        // The handler carries this adapter as its receiver and forwards to onCollectionChanges;
        // FunctionConsumer lets RxJava call it for every emitted change.
        CollectionChangesHandler handler = new CollectionChangesHandler(this);
        Disposable subscription = lastChangeset.subscribe(new FunctionConsumer(handler));
        return subscription;
    }

    /**
     * Empty triggers a full refresh. Ranges reports removals, then insertions, then changes, each
     * with the range's first index as start and RangeOpsKt.distance of the range as count, without
     * shifting positions between notifications. Move reports each pair as from and to positions.
     * Any other kind of change sends no notification.
     */
    private void applyChanges(CollectionChanges changes) {
        if (Intrinsics.areEqual(changes, CollectionChanges.Empty.INSTANCE)) {
            this.notifyDataSetChanged();
        } else if (changes instanceof CollectionChanges.Ranges) {
            IntRange[] changeRanges = ((CollectionChanges.Ranges) changes).getDeletionRanges();
            int count = changeRanges.length;

            int index;
            for (index = 0; index < count; ++index) {
                IntRange r = changeRanges[index];
                this.notifyItemRangeRemoved(r.getFirst(), RangeOpsKt.distance(r));
            }

            changeRanges = ((CollectionChanges.Ranges) changes).getInsertionRanges();
            count = changeRanges.length;

            for (index = 0; index < count; ++index) {
                IntRange r = changeRanges[index];
                this.notifyItemRangeInserted(r.getFirst(), RangeOpsKt.distance(r));
            }

            changeRanges = ((CollectionChanges.Ranges) changes).getChangeRanges();
            count = changeRanges.length;

            for (index = 0; index < count; ++index) {
                IntRange r = changeRanges[index];
                this.notifyItemRangeChanged(r.getFirst(), RangeOpsKt.distance(r));
            }

        } else if (changes instanceof CollectionChanges.Move) {
            Iterator<Pair<Integer, Integer>> moves = ((CollectionChanges.Move) changes).getMoves().iterator();

            while (moves.hasNext()) {
                Pair<Integer, Integer> from2Move = moves.next();

                int from = from2Move.component1();
                this.notifyItemMoved(from, (Integer) from2Move.component2());
            }

        }
    }

    @Override
    public int getItemCount() {
        return this.getItems().size();
    }

    /**
     * The subject's value changes at once, so getItems and getItemCount see the new list
     * immediately; notifications follow only through an active observeChanges subscription,
     * beginning with a full refresh.
     */
    public final void emitChangeset(ObservableCollection<List<T>> changesetCollection) {
        this.changesetSubject.onNext(changesetCollection);
    }

    /**
     * Reads the subject's current value and throws IllegalArgumentException if it holds none.
     */
    protected final List<T> getItems() {
        Object value = this.changesetSubject.getValue();
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            ObservableCollection collection = (ObservableCollection) value;
            return (List<T>) collection.getCollection();
        }
    }

    public final T getItem(int position) {
        return this.getItems().get(position);
    }

    /**
     * Static bridge through which the function reference built in observeChanges reaches
     * applyChanges on its receiver.
     */
    public static final void onCollectionChanges(CollectionAdapter adapter, CollectionChanges changes) {

        adapter.applyChanges(changes);
    }
}
