/*
 * Processes one parsed payload and signals completion or failure through a Completable.
 */
package com.gmail.legendaryquotesapp.services.messaging;

import io.reactivex.Completable;

public interface MessageHandler<T> {
    Completable handle(T payload);
}
