/*
 * A read-only view of a logged event: its id, its serialized payload and its source.
 */
package com.gmail.legendaryquotesapp.io.logging.events;

public interface EventEntry {

  String getEventId();

  String getPayload();

  String getSource();
}
