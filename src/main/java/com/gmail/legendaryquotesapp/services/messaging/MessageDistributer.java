/*
 * Routes a raw string payload by its MessageType and completes once it has been handled.
 */
package com.gmail.legendaryquotesapp.services.messaging;

import app.MessageType;

import io.reactivex.Completable;

public interface MessageDistributer {
    Completable distribute(MessageType route, String payload);
}
