package com.gmail.maxim.glukhov16.scalableadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.gmail.maxim.glukhov16.scalableadapter.diff.DiffSource;
import com.gmail.maxim.glukhov16.scalableadapter.diff.Differ;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * RecyclerView adapter whose item kinds are {@link ItemModule}s picked by the item's class, in the
 * order of the configuration. Items come from the configured differ or diff source, or else from
 * {@link #setItems}. Hook listeners of the configuration reach every binder; a click on an item
 * fires {@link ItemClickModularAdapter} and each change of the items fires
 * {@link BooleanModularAdapter} with true when there are none.
 */
public class ModularAdapter extends RecyclerView.Adapter<BindingViewHolder> implements DefaultLifecycleObserver {

  public static final Companion Companion = new Companion();

  private final Configuration configuration;
  private List<?> items = new ArrayList<>();

  public ModularAdapter(@NotNull Configuration configuration) {
    Intrinsics.checkParameterIsNotNull(configuration, "configuration");
    this.configuration = configuration;
    setHasStableIds(configuration.getStableIdsFunction() != null);
    if (configuration.getDiffer() != null) {
      configuration.getDiffer().attachAdapter(this);
    }
    if (configuration.getDiffSource() != null) {
      // A diff source changes the items on its own; the hook follows its notifications, from the
      // first one that attaching it sends.
      registerAdapterDataObserver(new ItemsObserver());
      configuration.getDiffSource().attachAdapter(this);
    }
  }

  @NotNull
  public final Configuration getConfiguration() {
    return this.configuration;
  }

  @NotNull
  public final List<?> getItems() {
    Differ<Object> differ = this.configuration.getDiffer();
    if (differ != null) {
      return differ.getList();
    }
    DiffSource<?> diffSource = this.configuration.getDiffSource();
    if (diffSource != null) {
      return diffSource.getList();
    }
    return this.items;
  }

  /** Replaces the items: through the differ when there is one, else all at once. */
  public void setItems(@NotNull List<?> items) {
    Intrinsics.checkParameterIsNotNull(items, "items");
    Differ<Object> differ = this.configuration.getDiffer();
    if (differ != null) {
      differ.submitList((List<Object>) items);
    } else {
      this.items = items;
      notifyDataSetChanged();
    }
    dispatchEmptyState();
  }

  public Object getItem(int position) {
    return getItems().get(position);
  }

  @Override
  public int getItemCount() {
    return getItems().size();
  }

  @Override
  public long getItemId(int position) {
    Function1<Object, Long> ids = this.configuration.getStableIdsFunction();
    return ids != null ? ids.invoke(getItem(position)) : RecyclerView.NO_ID;
  }

  /** The index of the first module registered for the item's class or a superclass of it. */
  @Override
  public int getItemViewType(int position) {
    Class<?> itemClass = getItem(position).getClass();
    List<Pair<Class<?>, ItemModule<?>>> modules = this.configuration.getItemModules();
    for (int i = 0; i < modules.size(); i++) {
      if (modules.get(i).getFirst().isAssignableFrom(itemClass)) {
        return i;
      }
    }
    throw new IllegalArgumentException("Item module not provided for data type: " + itemClass);
  }

  @NonNull
  @Override
  public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final ItemModule<Object> module = (ItemModule<Object>) this.configuration.getItemModules().get(viewType).getSecond();
    View view = LayoutInflater.from(parent.getContext()).inflate(module.getLayoutId(), parent, false);
    final BindingViewHolder[] holderRef = new BindingViewHolder[1];
    ViewBinder<Object> binder = module.createBinder(view, () -> holderRef[0] != null ? holderRef[0].getAdapterPosition() : RecyclerView.NO_POSITION);
    final BindingViewHolder holder = new BindingViewHolder(view, binder);
    holderRef[0] = holder;
    binder.setSubscribers(this.configuration.getHookListeners());
    Float relativeHeight = binder.getRelativeHeight();
    if (relativeHeight != null && view.getLayoutParams() != null) {
      view.getLayoutParams().height = (int) (relativeHeight * parent.getMeasuredHeight());
    }
    final Function1<Object, Unit> clickListener = this.configuration.getHookListeners().get(ItemClickModularAdapter.class);
    if (clickListener != null) {
      view.setOnClickListener(v -> clickListener.invoke(new ItemClickInfo(holder, module)));
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
    holder.getViewBinder().bind(getItem(position));
  }

  @Override
  public void onViewRecycled(@NonNull BindingViewHolder holder) {
    holder.getViewBinder().clear();
  }

  @Override
  public void onViewAttachedToWindow(@NonNull BindingViewHolder holder) {
    holder.getViewBinder().onAttachedToWindow();
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull BindingViewHolder holder) {
    holder.getViewBinder().onDetachedFromWindow();
  }

  /** The list this adapter is attached to; rows on screen are reached through it. */
  private RecyclerView recyclerView;

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    this.recyclerView = null;
  }

  /** Hands the data to the given hook of every row on screen; each row's binder decides what to do with it. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void addItemModule(@NotNull Class<? extends HookEvent<?>> hook, Object data) {
    if (recyclerView == null) {
      return;
    }
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
      if (holder instanceof BindingViewHolder) {
        ((BindingViewHolder) holder).getViewBinder().getHook((Class) hook).dispatch(data);
      }
    }
  }

  /** Lets the differ and the diff source go; call when the list is destroyed. */
  public void release() {
    if (this.configuration.getDiffer() != null) {
      this.configuration.getDiffer().release();
    }
    if (this.configuration.getDiffSource() != null) {
      this.configuration.getDiffSource().release();
    }
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    release();
  }

  private void dispatchEmptyState() {
    Function1<Object, Unit> listener = this.configuration.getHookListeners().get(BooleanModularAdapter.class);
    if (listener != null) {
      listener.invoke(getItemCount() == 0);
    }
  }

  private final class ItemsObserver extends RecyclerView.AdapterDataObserver {
    @Override
    public void onChanged() {
      dispatchEmptyState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      dispatchEmptyState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      dispatchEmptyState();
    }
  }

  /** Kotlin callers write ModularAdapter.configure { ... }; the same as Companion.configure. */
  @NotNull
  public static Configuration configure(@NotNull Function1<? super ConfigurationBuilder, Unit> init) {
    return Companion.configure(init);
  }

  public static final class Companion {
    private Companion() {
    }

    /** Runs the block on a fresh builder and returns the configuration it built. */
    @NotNull
    public final Configuration configure(@NotNull Function1<? super ConfigurationBuilder, Unit> init) {
      Intrinsics.checkParameterIsNotNull(init, "init");
      ConfigurationBuilder builder = new ConfigurationBuilder();
      init.invoke(builder);
      return builder.build();
    }
  }
}
