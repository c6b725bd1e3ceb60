/*
 * Collects adapter settings through setters and two configure calls that each take an init
 * function, then produces a Configuration with build. Item modules accumulate across calls, while
 * hook listeners merge by event class.
 */
package com.gmail.maxim.glukhov16.scalableadapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.gmail.maxim.glukhov16.scalableadapter.diff.DiffSource;
import com.gmail.maxim.glukhov16.scalableadapter.diff.Differ;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConfigurationBuilder {
  private final List<Pair<Class<?>, ItemModule<?>>> itemModules = (List)(new ArrayList());
  private Differ<Object> differ;
  private DiffSource<?> diffSource;
  private final Map<Class<? extends HookEvent<Object>>, Function1<Object, Unit>> hookListeners = (Map)(new HashMap());
  private Function1<Object, Long> stableIdsFunction;

  /**
   * Passes the builder's own list and map rather than copies, so configuring after build also
   * changes every Configuration already built. An unset differ, diff source or stable id function
   * is passed as null.
   */
  @NotNull
  public final Configuration build() {
    return new Configuration(this.itemModules, this.differ, this.diffSource, this.hookListeners, this.stableIdsFunction);
  }

  public final void setDiffSource(@NotNull DiffSource<?> diffSource) {
    Intrinsics.checkParameterIsNotNull(diffSource, "diffSource");
    this.diffSource = diffSource;
  }

  public final void setDiffer(@NotNull Differ<Object> differ) {
    Intrinsics.checkParameterIsNotNull(differ, "differ");
    this.differ = differ;
  }

  /**
   * init fills a fresh HookListenersBuilder, and putAll merges the result in, so a listener for an
   * event class that is already present replaces the earlier one.
   */
  public final void configureHookListeners(@NotNull Function1<? super HookListenersBuilder, Unit> init) {
    Intrinsics.checkParameterIsNotNull(init, "init");
    HookListenersBuilder builder = new HookListenersBuilder();
    init.invoke(builder);
    this.hookListeners.putAll(builder.getHookListeners());
  }

  /**
   * Modules from each call are appended after earlier ones, in the order init added them, with
   * duplicates kept.
   */
  public final void configureItemModules(@NotNull Function1<? super ItemModulesBuilder, Unit> init) {
    Intrinsics.checkParameterIsNotNull(init, "init");
    ItemModulesBuilder builder = new ItemModulesBuilder();
    init.invoke(builder);
    this.itemModules.addAll(builder.getItemModules());
  }

  public final void setStableIdsFunction(@NotNull Function1<Object, Long> fn) {
    Intrinsics.checkParameterIsNotNull(fn, "fn");
    this.stableIdsFunction = fn;
  }
}
