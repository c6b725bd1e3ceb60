/*
 * Static setters that write the two public dependency fields of a MessageReceiverService, one
 * setter per field, so the fields can be filled from outside the class.
 */
package com.gmail.legendaryquotesapp.services.messaging;

import app.user.UserRepository2;

public final class MessageReceiverInjector {
    public static void injectMessageDistributer(
            MessageReceiverService instance, MessageDistributer param) {
        instance.messageDistributer = param;
    }

    public static void injectUserRepository(
            MessageReceiverService instance, UserRepository2 param) {
        instance.userRepository = param;
    }
}
