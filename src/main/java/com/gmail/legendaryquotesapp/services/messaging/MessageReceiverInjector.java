package com.gmail.legendaryquotesapp.services.messaging;

import app.query.user.UserRepository;

/**
 * Sets the public fields of the service, one static setter per dependency.
 */
public final class MessageReceiverInjector {
    public static void injectMessageDistributer(
            MessageReceiverService instance, MessageDistributer param) {
        instance.messageDistributer = param;
    }

    public static void injectUserRepository(
            MessageReceiverService instance, UserRepository param) {
        instance.userRepository = param;
    }
}
