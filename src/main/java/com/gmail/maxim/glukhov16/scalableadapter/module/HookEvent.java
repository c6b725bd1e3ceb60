package com.gmail.maxim.glukhov16.scalableadapter.module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

/**
 * A typed event that a view binder fires towards the listener registered for its class.
 */
public interface HookEvent<T> {

  /** Hands the value to the subscribed listener, if there is one. */
  void dispatch(T data);

  /** Replaces the listener. */
  void subscribe(@NotNull Function1<? super T, Unit> listener);

  /** Drops the listener; later dispatches do nothing. */
  void clear();
}
