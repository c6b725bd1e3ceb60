/*
 * Combines two map emissions into one by casting both to Map and handing them to mergeWith.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import app.core.common.arch.util.collections.mergeWith
import io.reactivex.functions.BiFunction

class CombineTrendsFunction<T1, T2, R> : BiFunction<T1, T2, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        return mergeWith(
            (t1 as Map<*, *>),
            (t2 as Map<*, *>)
        ) as R
    }
}
