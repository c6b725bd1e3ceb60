package com.gmail.maxim.glukhov16.scalableadapter.module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Base of every hook event type: holds one listener and forwards dispatched values to it.
 * Subclasses only fix the value type and need a public constructor without parameters.
 */
public class ModularAdapterBase<T> implements HookEvent<T> {

  private Function1<? super T, Unit> listener;

  @Override
  public void dispatch(T data) {
    Function1<? super T, Unit> current = this.listener;
    if (current != null) {
      current.invoke(data);
    }
  }

  @Override
  public void subscribe(@NotNull Function1<? super T, Unit> listener) {
    Intrinsics.checkParameterIsNotNull(listener, "listener");
    this.listener = listener;
  }

  @Override
  public void clear() {
    this.listener = null;
  }
}
