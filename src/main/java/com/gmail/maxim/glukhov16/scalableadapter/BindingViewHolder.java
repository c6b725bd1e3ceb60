/*
 * Pairs a RecyclerView row view with the ViewBinder that fills it, so the binder can be read back
 * from the holder when the row is bound.
 */
package com.gmail.maxim.glukhov16.scalableadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
  @NotNull
  private final ViewBinder<Object> viewBinder;

  @NotNull
  public final ViewBinder<Object> getViewBinder() {
    return this.viewBinder;
  }

  /**
   * The view is handed to the base holder first, because Java requires super to run before any
   * other statement; both arguments then fail fast on null.
   */
  public BindingViewHolder(@NotNull View view, @NotNull ViewBinder<Object> viewBinder) {
    super(view);
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(viewBinder, "viewBinder");
    this.viewBinder = viewBinder;
  }
}
