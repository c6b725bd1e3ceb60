/*
 * Turns a raw payload string into a typed value of T.
 */
package com.gmail.legendaryquotesapp.services.messaging;

public interface PayloadParser<T> {
    T parse(String payload);
}
