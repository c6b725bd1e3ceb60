/*
 * Builds an event entry from an event id, an optional payload object and an optional source, and
 * hands it to the injected event handler as a Completable. logEvent defers building until
 * subscription, then chains into the handler; createEntry adds the clock time and fixed version
 * and serializes a non-null payload.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl

import com.gmail.legendaryquotesapp.io.logging.events.EventEntry
import com.gmail.legendaryquotesapp.io.logging.events.EventHandler
import com.gmail.legendaryquotesapp.io.logging.events.EventLogger
import com.gmail.legendaryquotesapp.io.logging.events.EventSource
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale

class AnalyticEventLogger(
    private val timeProvider: () -> Long,
    private val eventsRepository: EventHandler,
    private val objectSerializer: (Any) -> String,
    private val version: Int
) : EventLogger {

    override fun logEvent(
        eventId: String,
        `object`: Any?,
        source: EventSource?
    ): Completable {
        // Built inside fromCallable, so each subscription reads a fresh time, and a serializer
        // exception surfaces as the Completable's error rather than being thrown here.
        return Single.fromCallable {
            createEntry(
                eventId = eventId,
                `object` = `object`,
                source = source
            )
        }.flatMapCompletable(eventsRepository::handleEvent)
    }

    fun createEntry(
        eventId: String, `object`: Any?, source: EventSource?
    ): EventEntry {
        val time = timeProvider.invoke()
        val json: String? = (`object`?.let { obj ->
            objectSerializer.invoke(obj)
        })
        // Lowercased with the root locale, so the stored source text does not vary with device
        // locale.
        val eventSource: String? = source?.toString()?.lowercase(Locale.ROOT)
        return EventEntryImpl(
            eventId,
            time,
            json,
            version,
            eventSource
        )
    }

}
