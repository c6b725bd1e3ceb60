package com.gmail.legendaryquotesapp.application

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

/**
 * The process-wide event bus: screens post events (a finished dislike, a closed tips slide, a
 * note modal) and other screens listen to them by type while they are alive.
 */
object ApplicationBus {

    private val events: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    /** Events of [type] posted from now on; earlier events are not replayed. */
    @JvmStatic
    fun <T> listen(type: Class<T>): Flowable<T> = events.onBackpressureBuffer().ofType(type)

    @JvmStatic
    fun postEvent(event: Any) {
        events.onNext(event)
    }
}
