/*
 * Base ViewBinder that keeps a map from hook event classes to callbacks, plus one cached hook per
 * class. Binding or attaching to the window subscribes each callback to its hook, and clearing or
 * detaching clears every hook. Callbacks only take effect if setSubscribers runs before bind or
 * attach.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview.binding

import app.cache.ClassMap
import app.cache.ClassMapFactory
import app.cache.LoadingCache
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent as ViewHook

abstract class HookedView<T> : ViewBinder<T> {
    private val hooks: ClassMap<ViewHook<Any>, (Any) -> Unit> = ClassMapFactory.instance.create()

    /**
     * Each hook is built on first request by ViewHookFactory and reused after that.
     */
    private val hookTypes = LoadingCache<Class<out ViewHook<Any>>, ViewHook<*>>(ViewHookFactory::createHook)

    /**
     * This base method has an empty body but can be overridden by extending classes.
     */
    open fun onAttached() {
        // no-op
    }

    private fun clearHooks() {
        hookTypes.forEach { it.value.clear() }
        // getHook also creates hooks for subscribed types that were never requested, so they start
        // out cleared.
        hooks.keys.forEach { getHook(it).clear() }
    }

    private fun subscribeHooks() {
        hooks.forEach {
            getHook(it.key).subscribe(it.value)
        }
    }

    override fun bind(value: T) {
        subscribeHooks()
    }

    override fun clear() {
        clearHooks()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <H> getHook(type: Class<out ViewHook<H>>): ViewHook<H> = hookTypes[type as Class<out ViewHook<Any>>] as ViewHook<H>

    override fun onAttachedToWindow() {
        subscribeHooks()
        onAttached()
    }

    override fun onDetachedFromWindow() {
        clearHooks()
    }

    override fun setSubscribers(subscribers: Map<Class<out ViewHook<Any>>, (Any) -> Unit>) {
        hooks += subscribers
    }
}
