package com.gmail.legendaryquotesapp.reactive

import arrow.core.Option
import io.reactivex.Flowable

/**
 * Maps each present value with the mapper, and each empty one to the default.
 */
fun <T, R> Flowable<Option<T>>.mapOrDefault(mapper: (T) -> R, default: () -> R): Flowable<R> =
    map { option -> option.fold(default, mapper) }
