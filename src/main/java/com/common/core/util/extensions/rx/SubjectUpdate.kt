package com.common.core.util.extensions.rx

import io.reactivex.subjects.BehaviorSubject

/** Emits [transform] of the subject's current value; a subject without a value is left as it is. */
fun <T : Any> BehaviorSubject<T>.update(transform: (T) -> T) {
    val current = value ?: return
    onNext(transform(current))
}
