/*
 * PayloadParser that deserialises JSON into the class given at construction, using Gson.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch;

import com.gmail.legendaryquotesapp.services.messaging.PayloadParser;
import com.google.gson.Gson;

public final class JsonPayloadParser<T> implements PayloadParser<T> {
    private final Gson gson;
    private final Class<? extends T> dataType;

    public JsonPayloadParser(Gson gson, Class<? extends T> dataType) {
        this.gson = gson;
        this.dataType = dataType;
    }

    @Override
    public T parse(String payload) {
        // Gson throws JsonSyntaxException on malformed JSON; nothing here catches it, so it
        // reaches the caller.
        final T data = gson.fromJson(payload, dataType);
        return (data);
    }
}
