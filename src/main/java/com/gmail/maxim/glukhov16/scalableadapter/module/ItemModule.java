package com.gmail.maxim.glukhov16.scalableadapter.module;

import android.view.View;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

/**
 * One kind of list item: the layout it inflates and the binder that fills it.
 */
public interface ItemModule<T> {

  int getLayoutId();

  @NotNull
  ViewBinder<T> createBinder(@NotNull View view);

  /** Called by the adapter; positionProvider gives the holder's current adapter position. */
  @NotNull
  default ViewBinder<T> createBinder(@NotNull View view, @NotNull Function0<Integer> positionProvider) {
    return DefaultImpls.createBinder(this, view, positionProvider);
  }

  final class DefaultImpls {

    private DefaultImpls() {
    }

    @NotNull
    public static <T> ViewBinder<T> createBinder(@NotNull ItemModule<T> module, @NotNull View view,
        @NotNull Function0<Integer> positionProvider) {
      return module.createBinder(view);
    }
  }
}
