/*
 * Keeps the current list and, on each submitList, runs DiffUtil against the previous list using
 * the given ItemCallback, then swaps in the new list. The class acts as its own
 * ListUpdateCallback, so each insert, remove, move or change that DiffUtil reports becomes the
 * matching notifyItem call on the adapter set by attachAdapter. attachAdapter must run before any
 * submit that yields changes, or the first callback throws.
 */
package com.gmail.maxim.glukhov16.scalableadapter.diff;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Computes list changes with DiffUtil and forwards them to the attached adapter.
public final class ListDiffer<T> implements Differ<T>, ListUpdateCallback {
  public static final ListDiffer.Companion Companion = new ListDiffer.Companion();
  private final DiffUtil.ItemCallback<T> callback;
  /**
   * Starts as an empty list, so getList returns an empty list until the first submitList.
   */
  private List<? extends T> list;
  private RecyclerView.Adapter<?> adapter;

  public ListDiffer(@NotNull DiffUtil.ItemCallback<T> callback) {
    Intrinsics.checkParameterIsNotNull(callback, "callback");
    this.callback = callback;
    this.list = CollectionsKt.emptyList();
  }

  /**
   * Holds nothing to free, so release leaves both the list and the adapter untouched.
   */
  @Override
  public void release() {
  }

  @Override
  @NotNull
  public List<T> getList() {
    // The unchecked cast is needed only because the field is typed List<? extends T>; callers
    // receive the stored list itself.
    return (List<T>) this.list;
  }

  @Override
  public void attachAdapter(@NotNull RecyclerView.Adapter<?> adapter) {
    Intrinsics.checkParameterIsNotNull(adapter, "adapter");
    this.adapter = adapter;
  }

  @Override
  public void onInserted(int position, int count) {
    RecyclerView.Adapter<?> currentAdapter = this.adapter;
    // adapter stays null until attachAdapter runs; this raises Kotlin's uninitialized-property
    // error instead of a NullPointerException. The other three callbacks follow the same pattern.
    if (currentAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    // Example: submitting three items over an empty list makes DiffUtil report onInserted(0, 3),
    // which becomes notifyItemRangeInserted(0, 3).
    currentAdapter.notifyItemRangeInserted(position, count);
  }

  @Override
  public void onRemoved(int position, int count) {
    RecyclerView.Adapter<?> currentAdapter = this.adapter;
    if (currentAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    currentAdapter.notifyItemRangeRemoved(position, count);
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    RecyclerView.Adapter<?> currentAdapter = this.adapter;
    if (currentAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    currentAdapter.notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public void submitList(@NotNull final List<? extends T> list) {
    Intrinsics.checkParameterIsNotNull(list, "list");
    // Compares the current list with the new one before replacing it
    DiffUtil.Callback diffCallback = new DiffUtil.Callback() {

      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Item identity is delegated to the ItemCallback; DiffUtil asks areContentsTheSame only
        // for pairs that pass this check.
        return ListDiffer.this.callback.areItemsTheSame(ListDiffer.this.list.get(oldItemPosition), list.get(newItemPosition));
      }

      @Override
      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return ListDiffer.this.callback.areContentsTheSame(ListDiffer.this.list.get(oldItemPosition), list.get(newItemPosition));
      }

      @Override
      public int getNewListSize() {
        return list.size();
      }

      @Override
      public int getOldListSize() {
        return ListDiffer.this.list.size();
      }
    };
    // The callbacks above read this.list as the old list, so the field may be replaced only after
    // calculateDiff has finished. Assigning it first would diff the new list against itself and
    // report no changes.
    DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);
    this.list = list;
  }

  @Override
  public void onChanged(int position, int count, @Nullable Object payload) {
    RecyclerView.Adapter<?> currentAdapter = this.adapter;
    if (currentAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    // The anonymous DiffUtil.Callback in submitList does not override getChangePayload, so on that
    // path the payload arrives as null.
    currentAdapter.notifyItemRangeChanged(position, count, payload);
  }


  /** Kotlin callers write ListDiffer.create(callback); the same as Companion.create. */
  @NotNull
  public static <T> ListDiffer<Object> create(@NotNull DiffUtil.ItemCallback<T> callback) {
    return Companion.create(callback);
  }

  public static final class Companion {

    /**
     * Builds the ListDiffer with a raw constructor and types it ListDiffer<Object>, which fits the
     * Differ<Object> parameter of ConfigurationBuilder.setDiffer whatever T the callback compares.
     */
    public final <T> ListDiffer<Object> create(@NotNull final DiffUtil.ItemCallback<T> callback) {
      Intrinsics.checkParameterIsNotNull(callback, "callback");
      return new ListDiffer(callback);
    }

    /**
     * Private, so the static Companion field is the only instance.
     */
    private Companion() {
    }
  }
}
