/*
 * Turns a set of favorite ids into a mutable map with every id marked true, so {a, b} becomes
 * {a=true, b=true}, and an empty set gives an empty map.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import io.reactivex.functions.Function

internal object FavoriteSetToMapMapper : Function<MutableSet<String>, MutableMap<String, Boolean>> {

    override fun apply(
        it: MutableSet<String>
    ): MutableMap<String, Boolean> {
        return it.associateWithTo(mutableMapOf()) { true }
    }
}
