package com.gmail.legendaryquotesapp.application.navigation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Hands navigation targets from a screen that is closing (the note editor opened from the quote
 * page) to the screen that hosts the destination, which subscribes to [targets].
 */
object Router {
    private val subject = PublishSubject.create<Any>()

    val targets: Observable<Any> = subject.hide()

    fun navigate(target: Any) {
        subject.onNext(target)
    }
}
