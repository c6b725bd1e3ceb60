/*
 * Handles one event entry and reports completion or failure through the returned Completable.
 */
package com.gmail.legendaryquotesapp.io.logging.events;

import io.reactivex.Completable;

public interface EventHandler {

  Completable handleEvent(EventEntry eventEntry);
}
