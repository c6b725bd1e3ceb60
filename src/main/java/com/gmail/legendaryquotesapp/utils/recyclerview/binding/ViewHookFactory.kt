/*
 * Builds a hook by reflection through the type's no-argument constructor. A type without such a
 * constructor throws IllegalArgumentException.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview.binding

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent as ViewHook

object ViewHookFactory {
    @Suppress("UNCHECKED_CAST")
    fun <T> createHook(type: Class<out ViewHook<T>>): ViewHook<T> {
        return type.constructors.find { it.parameterTypes.isEmpty() }
            ?.newInstance() as? ViewHook<T>
            ?: throw IllegalArgumentException("Unknown hook type: $type")
    }
}
