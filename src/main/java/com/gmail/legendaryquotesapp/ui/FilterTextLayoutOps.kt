@file:JvmName("FilterTextLayoutOps")

package com.gmail.legendaryquotesapp.ui

import io.reactivex.Observable

// Kotlin extension form of FilterTextLayoutTogglesKt.toggles, for the Kotlin files that import it.

fun FilterTextLayout.filterTextToggles(): Observable<Boolean> = FilterTextLayoutTogglesKt.toggles(this)
