/*
 * Dagger factory that builds a UiEventTracker. Each get() asks the stored Provider for an
 * EventLogger and wraps it in a new UiEventTracker, so nothing is cached here.
 */
package app.analytics.events;

import com.gmail.legendaryquotesapp.io.logging.events.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventLoggerFactory implements Factory<UiEventTracker> {
    private final Provider<EventLogger> eventLoggerProvider;

    public EventLoggerFactory(Provider<EventLogger> eventLoggerProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public static EventLoggerFactory create(Provider<EventLogger> eventLoggerProvider) {
        return new EventLoggerFactory(eventLoggerProvider);
    }

    @Override
    public UiEventTracker get() {
        return new UiEventTracker(eventLoggerProvider.get());
    }
}
