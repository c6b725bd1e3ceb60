package com.gmail.legendaryquotesapp.io.logging.events;

import io.reactivex.Completable;

/**
 * Logs an event with an optional payload and source, returning a Completable that does the work.
 */
public interface EventLogger {

  Completable logEvent(String eventId, Object payload, EventSource eventSource);

  final class DefaultImpls {

    // Bit 2 drops the payload and bit 4 the event source, so both fall back to null
    public static Completable logEvent$default(EventLogger logger, String eventId, Object payload,
        EventSource eventSource, int defaultsMask, Object superMarker) {
      if (superMarker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: logEvent");
      }
      return logger.logEvent(eventId, (defaultsMask & 2) != 0 ? null : payload,
          (defaultsMask & 4) != 0 ? null : eventSource);
    }
  }
}
