/*
 * The Callable run by the Completable. It sends the action's entry to the captured analytics
 * instance through FirebaseEventLogger.sendEvent and returns Unit as a non-null result.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class EventLogCallable<V> implements Callable<Object> {

  public final void logEvent() {
    FirebaseEventLogger.sendEvent(action.logger, analytics, action.eventEntry);
  }

  @Override
  public Object call() {
    logEvent();
    return Unit.INSTANCE;
  }

  final EventLogAction action;

  final FirebaseAnalytics analytics;

  EventLogCallable(EventLogAction action, FirebaseAnalytics analytics) {
    this.action = action;
    this.analytics = analytics;
  }

}
