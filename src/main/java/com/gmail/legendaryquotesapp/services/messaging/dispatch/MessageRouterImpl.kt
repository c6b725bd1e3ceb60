/*
 * Routes one incoming message by its type key: the handler and parser registered under that key
 * are looked up together, the payload is parsed, and the parsed value is passed to the handler,
 * all as one Completable. If either one is missing, a warning is logged for each absent one and
 * the Completable completes without handling anything. Errors thrown while parsing or handling are
 * logged with the key and payload, then still reach the subscriber.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch

import app.FeatureModule
import app.MessageType
import com.gmail.legendaryquotesapp.services.messaging.MessageDistributer
import com.gmail.legendaryquotesapp.services.messaging.MessageHandler
import com.gmail.legendaryquotesapp.services.messaging.PayloadParser
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Implementation of [MessageDistributer] which uses [messageHandlers] to obtain a reference to
 * [MessageHandler] and a reference to [PayloadParser] from [messageDataParsers]. It then parses
 * message payload using the parser and passes the result to the handler.
 */
class MessageRouterImpl(
    private val messageHandlers: Map<MessageType, MessageHandler<*>>,
    private val messageDataParsers: Map<MessageType, PayloadParser<*>>,
) : MessageDistributer {

    override fun distribute(key: MessageType, payload: String): Completable {
        // Both lookups happen on subscription, which subscribeOn puts on the main thread. Either
        // side may be null and is only checked in the next step.
        return Single.fromCallable { messageHandlers[key] to messageDataParsers[key] }
            .doOnSuccess { (handler, parser) ->
                if (handler == null) {
                    Timber
                        .tag(FeatureModule.MESSAGING.displayName)
                        .w("Unknown message with key=$key")
                }
                if (parser == null) {
                    Timber
                        .tag(FeatureModule.MESSAGING.displayName)
                        .w("Unknown parser for message with key=$key")
                }
            }
            .filter { (handler, parser) -> handler != null && parser != null }
            .map { (handler, parser) -> handler!! to parser!! }
            .flatMapCompletable { (handler, parser) ->
                @Suppress("UNCHECKED_CAST")
                (handler as MessageHandler<Any>).handle(parser.parse(payload))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Logging here does not swallow the error; it is still passed on to the
                // subscriber.
                Timber
                    .tag(FeatureModule.MESSAGING.displayName)
                    .e(it, "Failed to handle message with key=$key, payload=$payload")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
    }
}
