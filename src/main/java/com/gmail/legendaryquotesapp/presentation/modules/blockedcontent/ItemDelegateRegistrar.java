/*
 * Adapter configuration step, passed to configureItemModules, that registers the single
 * blocked-content row type with its delegate.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedcontent;

import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemDelegateRegistrar extends Lambda<Unit> implements Function1<ItemModulesBuilder, Unit> {
  /**
   * Shared instance reused by every adapter the fragment configures.
   */
  public static final ItemDelegateRegistrar INSTANCE = new ItemDelegateRegistrar();

  public final void register(ItemModulesBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    BlockedContentItemDelegate delegate = new BlockedContentItemDelegate();
    // Pairs BlockedContentItemData with a new BlockedContentItemDelegate on each call, so each
    // configured adapter gets its own delegate.
    receiver.getItemModules().add(TuplesKt.to(BlockedContentItemData.class, delegate));
  }

  @Override
  public Unit invoke(ItemModulesBuilder itemModulesBuilder) {
    register(itemModulesBuilder);
    return Unit.INSTANCE;
  }

  ItemDelegateRegistrar() {
    super(1);
  }
}
