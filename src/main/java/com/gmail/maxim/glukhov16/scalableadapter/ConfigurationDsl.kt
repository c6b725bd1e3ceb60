@file:JvmName("ConfigurationDsl")

package com.gmail.maxim.glukhov16.scalableadapter

import com.gmail.maxim.glukhov16.scalableadapter.diff.DiffSource

// The Kotlin-facing form of ConfigurationBuilder that the screens' configure blocks are written in.

/** The (item class, module) pairs of this block. */
val ItemModulesBuilder.modules get() = itemModules

/** The listener of each hook event class of this block; a payload arrives untyped. */
@Suppress("UNCHECKED_CAST")
val HookListenersBuilder.listeners get() = hookListeners as MutableMap<Class<*>, (Any) -> Unit>

fun ConfigurationBuilder.itemModules(init: ItemModulesBuilder.() -> Unit) = configureItemModules { it.init() }

fun ConfigurationBuilder.hookListeners(init: HookListenersBuilder.() -> Unit) = configureHookListeners { it.init() }

fun ConfigurationBuilder.itemIds(idOf: (Any) -> Long) = setStableIdsFunction(idOf)

fun ConfigurationBuilder.source(source: DiffSource<*>) = setDiffSource(source)

/** An adapter configured by the block, written `ModularAdapter { itemModules { ... } ... }`. */
fun ModularAdapter(init: ConfigurationBuilder.() -> Unit) = ModularAdapter(ConfigurationBuilder().apply(init).build())
