/*
 * Holds the finished adapter setup as an immutable value with five parts: the ordered item modules
 * keyed by item class, an optional differ and diff source, the listeners keyed by hook event
 * class, and an optional stable id function. Equality, hashing and the text form cover all five
 * fields, in the style of a Kotlin data class. The list and map are stored as given, not copied,
 * so any later change their owner makes to them shows through the getters.
 */
package com.gmail.maxim.glukhov16.scalableadapter;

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
import org.jetbrains.annotations.Nullable;

public final class Configuration {
  /**
   * Keeps the order in which the modules were added, and nothing here stops one item class from
   * appearing more than once.
   */
  private final List<Pair<Class<?>, ItemModule<?>>> itemModules;
  private final Differ<Object> differ;
  private final DiffSource<?> diffSource;
  private final Map<Class<? extends HookEvent<Object>>, Function1<Object, Unit>> hookListeners;
  private final Function1<Object, Long> stableIdsFunction;

  /**
   * Only itemModules and hookListeners are checked for null; differ, diffSource and
   * stableIdsFunction may be null when the builder never set them.
   */
  public Configuration(@NotNull List<? extends Pair<? extends Class<?>, ? extends ItemModule<?>>> itemModules, Differ<Object> differ, DiffSource<?> diffSource, @NotNull Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> hookListeners, Function1<Object, Long> stableIdsFunction) {
    Intrinsics.checkParameterIsNotNull(itemModules, "itemModules");
    Intrinsics.checkParameterIsNotNull(hookListeners, "hookListeners");
    // The raw cast drops the wildcard bounds so the value fits the exact field type. The stored
    // value is the caller's list itself, not a copy.
    this.itemModules = (List<Pair<Class<?>, ItemModule<?>>>) (List) itemModules;
    this.differ = differ;
    this.diffSource = diffSource;
    this.hookListeners = (Map<Class<? extends HookEvent<Object>>, Function1<Object, Unit>>) (Map) hookListeners;
    this.stableIdsFunction = stableIdsFunction;
  }

  public final DiffSource<?> getDiffSource() {
    return this.diffSource;
  }

  public final Differ<Object> getDiffer() {
    return this.differ;
  }

  public final Map<Class<? extends HookEvent<Object>>, Function1<Object, Unit>> getHookListeners() {
    return this.hookListeners;
  }

  public final List<Pair<Class<?>, ItemModule<?>>> getItemModules() {
    return this.itemModules;
  }

  public final Function1<Object, Long> getStableIdsFunction() {
    return this.stableIdsFunction;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // The same instance returns true at once; otherwise every field must match under null-safe
    // equality.
    if (this != other) {
      if (other instanceof Configuration) {
        Configuration configuration = (Configuration)other;
        if (Intrinsics.areEqual(this.itemModules, configuration.itemModules) && Intrinsics.areEqual(this.differ, configuration.differ) && Intrinsics.areEqual(this.diffSource, configuration.diffSource) && Intrinsics.areEqual(this.hookListeners, configuration.hookListeners) && Intrinsics.areEqual(this.stableIdsFunction, configuration.stableIdsFunction)) {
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
    List modules = this.itemModules;
    int stableIdsHash = 0;
    int modulesHash = modules != null ? modules.hashCode() : 0;
    Differ currentDiffer = this.differ;
    int differHash = currentDiffer != null ? currentDiffer.hashCode() : 0;
    DiffSource source = this.diffSource;
    int sourceHash = source != null ? source.hashCode() : 0;
    Map listeners = this.hookListeners;
    int listenersHash = listeners != null ? listeners.hashCode() : 0;
    Function1 stableIds = this.stableIdsFunction;
    if (stableIds != null) {
      stableIdsHash = stableIds.hashCode();
    }

    // Folds the field hashes in declaration order with multiplier 31, with null counting as 0. For
    // example, if only itemModules hashes to 1 and the rest hash to 0, the result is 31^4 =
    // 923521.
    return (((modulesHash * 31 + differHash) * 31 + sourceHash) * 31 + listenersHash) * 31 + stableIdsHash;
  }

  @Override
  @NotNull
  public String toString() {
    return "Configuration(itemModules=" + this.itemModules + ", differ=" + this.differ + ", diffSource=" + this.diffSource + ", hookListeners=" + this.hookListeners + ", stableIdsFunction=" + this.stableIdsFunction + ")";
  }
}
