/*
 * Value object carrying the view holder of a clicked row and the item module that row belongs to.
 * Equality, hashing and the text form cover both fields.
 */
package com.gmail.maxim.glukhov16.scalableadapter;

import androidx.recyclerview.widget.RecyclerView;

import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemClickInfo {
  private final RecyclerView.ViewHolder viewHolder;
  private final ItemModule<?> itemModule;

  @NotNull
  public final ItemModule<?> getItemModule() {
    return this.itemModule;
  }

  @NotNull
  public final RecyclerView.ViewHolder getViewHolder() {
    return this.viewHolder;
  }

  /**
   * Both arguments fail fast on null, so neither getter can return null.
   */
  public ItemClickInfo(@NotNull RecyclerView.ViewHolder viewHolder, @NotNull ItemModule<?> itemModule) {
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    Intrinsics.checkParameterIsNotNull(itemModule, "itemModule");
    this.viewHolder = viewHolder;
    this.itemModule = itemModule;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Two infos are equal when they hold equal view holders and equal modules; the same instance
    // returns true at once.
    if (this != other) {
      if (other instanceof ItemClickInfo) {
        ItemClickInfo info = (ItemClickInfo)other;
        if (Intrinsics.areEqual(this.viewHolder, info.viewHolder) && Intrinsics.areEqual(this.itemModule, info.itemModule)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    RecyclerView.ViewHolder holder = this.viewHolder;
    int moduleHash = 0;
    int holderHash = holder != null ? holder.hashCode() : 0;
    ItemModule module = this.itemModule;
    if (module != null) {
      moduleHash = module.hashCode();
    }

    // For example, a holder hash of 2 and a module hash of 5 give 2 * 31 + 5 = 67.
    return holderHash * 31 + moduleHash;
  }

  @Override
  @NotNull
  public String toString() {
    return "ItemClickInfo(viewHolder=" + this.viewHolder + ", itemModule=" + this.itemModule + ")";
  }
}
