/*
 * Given the ready FirebaseAnalytics instance, builds a deferred Completable that sends the held
 * entry through the held logger. Nothing is sent when invoke runs. The callable runs on each
 * subscription, so subscribing twice sends the event twice, and an exception thrown while sending
 * becomes the Completable's error.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.gmail.legendaryquotesapp.io.logging.events.EventEntry;


import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EventLogAction extends Lambda<Completable> implements Function1<FirebaseAnalytics, Completable> {
  @Override
  public final Completable invoke(FirebaseAnalytics it) {
    Intrinsics.checkParameterIsNotNull(it, "it");

    Completable completable = Completable.fromCallable(new EventLogCallable<>(this, it));
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026t(it, eventEntry)\n      }");
    return completable;
  }

  final FirebaseEventLogger logger;
  final EventEntry eventEntry;

  EventLogAction(FirebaseEventLogger logger, EventEntry eventEntry) {
    super(1);
    this.logger = logger;
    this.eventEntry = eventEntry;
  }

}
