/*
 * Same three members as DiffSource (attachAdapter, getList and release), plus submitList for
 * handing in a new list.
 */
package com.gmail.maxim.glukhov16.scalableadapter.diff;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Differ<T> {

  public void attachAdapter(@NotNull RecyclerView.Adapter<?> adapter);

  @NotNull
  public List<T> getList();

  public void release();

  public void submitList(@NotNull List<? extends T> list);
}
