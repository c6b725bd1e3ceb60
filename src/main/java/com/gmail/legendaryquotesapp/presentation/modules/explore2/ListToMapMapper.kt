/*
 * Turns a list of ids into a mutable map with every id set to true, and duplicates collapse, so
 * [a, a, b] gives {a=true, b=true}.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import io.reactivex.functions.Function

internal object ListToMapMapper : Function<MutableList<String>, MutableMap<String, Boolean>> {

    override fun apply(it: MutableList<String>): MutableMap<String, Boolean> {
        return mutableMapOf<String, Boolean>()
            .apply {
                for (i in it) put(i, true)
            }
    }
}
