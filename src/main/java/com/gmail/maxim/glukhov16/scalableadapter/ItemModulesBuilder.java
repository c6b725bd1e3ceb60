/*
 * Builds the ordered list of item-class-to-module pairs that
 * ConfigurationBuilder.configureItemModules appends to its own list once the init function
 * returns.
 */
package com.gmail.maxim.glukhov16.scalableadapter;

import java.util.ArrayList;
import java.util.List;

import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ItemModulesBuilder {
  @NotNull
  private final List<Pair<Class<?>, ItemModule<?>>> itemModules;

  @NotNull
  public final List<Pair<Class<?>, ItemModule<?>>> getItemModules() {
    return this.itemModules;
  }

  public ItemModulesBuilder() {
    this.itemModules = (List)(new ArrayList());
  }

  /**
   * The arguments come module first but are stored class first, as (clazz, itemModule), which
   * matches the pair order Configuration uses.
   */
  public final void addItemModule(@NotNull ItemModule<?> itemModule, @NotNull Class<?> clazz) {
    Intrinsics.checkParameterIsNotNull(itemModule, "itemModule");
    Intrinsics.checkParameterIsNotNull(clazz, "clazz");
    this.itemModules.add(TuplesKt.to(clazz, itemModule));
  }

  /**
   * Appends each pair in iteration order after any already added, with no duplicate check.
   */
  public final void addItemModules(@NotNull Iterable<? extends Pair<? extends Class<?>, ? extends ItemModule<?>>> typeToModules) {
    Intrinsics.checkParameterIsNotNull(typeToModules, "typeToModules");
    // Kotlin's Pair is covariant, Java's view of it is not
    CollectionsKt.addAll(itemModules, (Iterable) typeToModules);
  }

}
