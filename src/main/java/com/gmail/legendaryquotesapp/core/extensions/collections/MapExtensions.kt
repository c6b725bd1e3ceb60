package com.gmail.legendaryquotesapp.core.extensions.collections

/** The value of [key]; a missing key is an error that names it. */
fun <K, V> Map<K, V>.requireNonNull(key: K): V = requireNotNull(get(key)) { "No value for $key" }
