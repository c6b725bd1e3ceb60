/*
 * Contract for a list provider bound to an adapter: attach the adapter, read the current list, and
 * release it when done.
 */
package com.gmail.maxim.glukhov16.scalableadapter.diff;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DiffSource<T> {

  public void attachAdapter(@NotNull RecyclerView.Adapter<?> adapter);

  @NotNull
  public List<T> getList();

  public void release();
}
