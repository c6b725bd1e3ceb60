/*
 * Exercises ModularAdapter, which picks an item module by each item's class and reports list
 * changes to RecyclerView observers. The adapter helper registers one module for String and one
 * for Integer, a differ that treats equal values as the same item, and hook listeners that record
 * into bound, clicked and empty. notifications records every observer callback as text, so each
 * test compares the exact order of change events. The last two tests feed changes from an RxJava
 * source instead of setItems.
 */
package com.gmail.maxim.glukhov16.scalableadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.collections.changes.CollectionChanges;
import app.collections.changes.ConstantCollection;
import app.collections.changes.ObservableCollection;
import app.collections.changes.SimpleCollection;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.ObservableCollectionBinder;
import com.gmail.maxim.glukhov16.scalableadapter.diff.ListDiffer;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModularAdapterTest {

  /** Hook a text binder fires when it is bound. */
  public static final class BoundEvent extends ModularAdapterBase<String> {
  }

  /**
   * simple_list_item_1's root view is a TextView, so this cast holds for the module below.
   */
  private static final class TextBinder implements ViewBinder<Object> {
    private final TextView view;

    TextBinder(View view) {
      this.view = (TextView) view;
    }

    @Override
    public void bind(Object data) {
      view.setText(String.valueOf(data));
      // Each bind sends the text to the BoundEvent hook, whose listener appends it to bound.
      getHook(BoundEvent.class).dispatch(String.valueOf(data));
    }
  }

  private static final class TextModule implements ItemModule<Object> {
    @Override
    public int getLayoutId() {
      return android.R.layout.simple_list_item_1;
    }

    @Override
    public ViewBinder<Object> createBinder(View view) {
      return new TextBinder(view);
    }
  }

  /**
   * Both checks use equals, so an item whose value changes counts as a removal plus an insertion
   * and is never reported as a change.
   */
  private static final DiffUtil.ItemCallback<Object> SAME_VALUE = new DiffUtil.ItemCallback<Object>() {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return oldItem.equals(newItem);
    }
  };

  /**
   * Each test gets fresh lists because JUnit creates a new instance per test.
   */
  private final List<Object> bound = new ArrayList<>();
  private final List<Object> clicked = new ArrayList<>();
  /**
   * Records the values of the BooleanModularAdapter hook, one per setItems call in the differ
   * test.
   */
  private final List<Object> empty = new ArrayList<>();

  private ModularAdapter adapter(ItemModule<Object> stringModule, ItemModule<Object> integerModule) {
    return new ModularAdapter(ModularAdapter.Companion.configure(builder -> {
      builder.setDiffer(ListDiffer.Companion.create(SAME_VALUE));
      builder.configureItemModules(modules -> {
        modules.addItemModule(stringModule, String.class);
        modules.addItemModule(integerModule, Integer.class);
        return Unit.INSTANCE;
      });
      builder.configureHookListeners(hooks -> {
        // The casts let untyped listeners be put into the hook map under these classes.
        hooks.getHookListeners().put((Class) BoundEvent.class, (Function1<Object, Unit>) value -> { bound.add(value); return Unit.INSTANCE; });
        hooks.getHookListeners().put((Class) ItemClickModularAdapter.class, (Function1<Object, Unit>) value -> { clicked.add(value); return Unit.INSTANCE; });
        hooks.getHookListeners().put((Class) BooleanModularAdapter.class, (Function1<Object, Unit>) value -> { empty.add(value); return Unit.INSTANCE; });
        return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
    }));
  }

  private static List<String> notifications(ModularAdapter adapter) {
    List<String> events = new ArrayList<>();
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        // Records the adapter's item count at the time of a full change, which shows what the
        // swapped collection held.
        events.add("changed " + adapter.getItemCount());
      }

      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
        events.add("insert " + positionStart + "+" + itemCount);
      }

      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
        events.add("remove " + positionStart + "+" + itemCount);
      }

      @Override
      public void onItemRangeChanged(int positionStart, int itemCount) {
        events.add("change " + positionStart + "+" + itemCount);
      }

      @Override
      public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Only the two positions are recorded; each move in these tests has count 1.
        events.add("move " + fromPosition + ">" + toPosition);
      }
    });
    return events;
  }

  @Test
  public void itemModuleIsChosenByItemClassAndUnknownClassFails() {
    TextModule strings = new TextModule();
    TextModule integers = new TextModule();
    ModularAdapter adapter = adapter(strings, integers);
    adapter.setItems(Arrays.asList("a", 1));

    assertEquals(0, adapter.getItemViewType(0));
    assertEquals(1, adapter.getItemViewType(1));
    // setItems accepts a Double without complaint; the failure only comes when the view type of an
    // item with no module is asked for.
    adapter.setItems(Arrays.asList("a", 2.5));
    assertThrows(IllegalArgumentException.class, () -> adapter.getItemViewType(1));
  }

  @Test
  public void differReportsOnlyTheChangedRangesToTheAdapter() {
    ModularAdapter adapter = adapter(new TextModule(), new TextModule());
    List<String> events = notifications(adapter);

    // From empty, the three items arrive as a single insert 0+3.
    adapter.setItems(Arrays.asList("a", "b", "c"));
    // Going from a,b,c to a,c,d inserts d at position 3 and removes b at 1, reported in that
    // order.
    adapter.setItems(Arrays.asList("a", "c", "d"));

    assertEquals(Arrays.asList("insert 0+3", "insert 3+1", "remove 1+1"), events);
    assertEquals(Arrays.asList("a", "c", "d"), adapter.getItems());
    adapter.setItems(new ArrayList<>());
    // One value per setItems call: [a,b,c] and [a,c,d] give false, and the empty list gives true.
    assertEquals(Arrays.asList(false, false, true), empty);
  }

  @Test
  public void boundItemsFireTheirHooksAndClicksFireTheClickHook() {
    ModularAdapter adapter = adapter(new TextModule(), new TextModule());
    adapter.setItems(Arrays.asList("a", 7));
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    // Item 1 is the Integer 7, so the holder is created with view type 1.
    BindingViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
    adapter.onBindViewHolder(holder, 1);
    // The click must reach the ItemClickModularAdapter hook, with an ItemClickInfo that holds this
    // holder.
    holder.itemView.performClick();

    assertEquals("7", ((TextView) holder.itemView).getText().toString());
    assertEquals(Arrays.asList("7"), bound);
    assertEquals(1, clicked.size());
    assertSame(holder, ((ItemClickInfo) clicked.get(0)).getViewHolder());
  }

  @Test
  public void changeSetSourceNotifiesRemovalsFromTheEndThenInsertionsFromTheStartThenChangesAndMovesInOrder() {
    PublishSubject<CollectionChanges> changes = PublishSubject.create();
    List<Object> items = new ArrayList<>(Arrays.asList("a", "b", "c", "d"));
    ModularAdapter adapter = new ModularAdapter(ModularAdapter.Companion.configure(builder -> {
      builder.setDiffSource(new CollectionChangesBinder<>(new SimpleCollection<>(items, changes)));
      return Unit.INSTANCE;
    }));
    List<String> events = notifications(adapter);

    // The first array lists removals, the second insertions and the third changes. Each range
    // reports start and end minus start, so IntRange(3, 4) gives remove 3+1.
    changes.onNext(new CollectionChanges.Ranges(new IntRange[] {new IntRange(0, 1), new IntRange(3, 4)},
        new IntRange[] {new IntRange(3, 4), new IntRange(1, 2)}, new IntRange[] {new IntRange(0, 1)}));
    // Moves are reported in the order given, with no sorting: 2 to 0 first, then 0 to 1.
    changes.onNext(new CollectionChanges.Move(Arrays.asList(new kotlin.Pair<>(2, 0), new kotlin.Pair<>(0, 1))));

    // Removals are sent from the highest start down (3, then 0), and insertions from the lowest up
    // (1, then 3), followed by the changes and moves.
    assertEquals(Arrays.asList("remove 3+1", "remove 0+1", "insert 1+1", "insert 3+1", "change 0+1",
        "move 2>0", "move 0>1"), events);
    // The backing list was never modified, so the count is still its size of 4.
    assertEquals(4, adapter.getItemCount());
  }

  @Test
  public void aCollectionSwappedForOneThatTellsNoChangesIsToldToTheAdapter() {
    PublishSubject<ObservableCollection<List<Object>>> source = PublishSubject.create();
    ModularAdapter adapter = new ModularAdapter(ModularAdapter.Companion.configure(builder -> {
      builder.setDiffSource(new ObservableCollectionBinder<>(source));
      return Unit.INSTANCE;
    }));
    List<String> events = notifications(adapter);

    // A ConstantCollection reports no fine-grained changes, so each swap comes through as one
    // onChanged with the new size: 2, then 0.
    source.onNext(new ConstantCollection<>(Arrays.<Object>asList("a", "b")));
    source.onNext(new ConstantCollection<>(new ArrayList<>()));

    assertEquals(Arrays.asList("changed 2", "changed 0"), events);
  }
}
