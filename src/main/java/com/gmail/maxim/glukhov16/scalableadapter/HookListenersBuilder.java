/*
 * Gathers hook listeners keyed by event class for ConfigurationBuilder.configureHookListeners.
 */
package com.gmail.maxim.glukhov16.scalableadapter;

import java.util.HashMap;
import java.util.Map;

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class HookListenersBuilder {
  private final Map<Class<? extends HookEvent<Object>>, Function1<Object, Unit>> hookListeners;

  /**
   * Returns the live map itself, so callers register listeners by putting into it; putting the
   * same event class twice keeps only the last listener.
   */
  @NotNull
  public final Map<Class<? extends HookEvent<Object>>, Function1<Object, Unit>> getHookListeners() {
    return this.hookListeners;
  }

  public HookListenersBuilder() {
    this.hookListeners = (Map)(new HashMap());
  }
}
