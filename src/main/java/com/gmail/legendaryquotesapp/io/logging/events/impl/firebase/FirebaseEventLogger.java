/*
 * Sends app events to Firebase Analytics once the configurator supplies a ready instance. The
 * event id becomes an underscore-case event name, the source goes under "source", and each leaf of
 * the JSON payload becomes a string parameter. Failures are logged and swallowed, so the returned
 * Completable never signals an error.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.gmail.legendaryquotesapp.io.logging.events.EventEntry;
import com.gmail.legendaryquotesapp.io.logging.events.EventHandler;

import app.text.UnderScoreCaseKt;
import app.json.flatten.JsonPathsKt;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class FirebaseEventLogger implements EventHandler {

  private final FirebaseAnalyticsConfigurator configurator;
  private final Gson gson;

  @Override
  public Completable handleEvent(EventEntry eventEntry) {
    Intrinsics.checkParameterIsNotNull(eventEntry, "eventEntry");
    return runWithAnalytics(new EventLogAction(this, eventEntry));
  }

  /**
   * A static bridge that lets the callable reach the private logging method.
   */
  public static final void sendEvent(FirebaseEventLogger logger, FirebaseAnalytics firebaseAnalytics,
      EventEntry eventEntry) {
    logger.logEventToFirebase(firebaseAnalytics, eventEntry);
  }

  private final void logEventToFirebase(FirebaseAnalytics firebaseAnalytics,
      EventEntry eventEntry) {
    String eventName = UnderScoreCaseKt.toUnderScoreCase(eventEntry.getEventId());
    Bundle bundle = new Bundle();
    bundle.putString("source", eventEntry.getSource());

    // With a null payload, the event carries only the source parameter.
    if (eventEntry.getPayload() != null) {
      String rootPath = "";
      JsonElement payloadAsJsonElement = gson.fromJson(eventEntry.getPayload(), JsonElement.class);
      Intrinsics.checkExpressionValueIsNotNull(payloadAsJsonElement, "payloadAsJsonElement");
      // A bare primitive such as 5 has no path of its own, so it is stored under "value", and a
      // warning is logged.
      if (payloadAsJsonElement.isJsonPrimitive()) {
        Timber.w("event with id=" + eventEntry.getEventId()
            + " logged primitive value without explicit parameter name");
        rootPath = "value";
      }
      JsonPathsKt.visitLeaves(rootPath, payloadAsJsonElement,
          new BundleWriter(bundle));
    }
    firebaseAnalytics.logEvent(eventName, bundle);
  }

  private final Completable runWithAnalytics(Function1 block) {
    Completable completable = configurator.observeAnalytics()
        .flatMapCompletable((Function) (block != null ? new MapperAdapter(block) : block));
    Function1 logger = ErrorLogger.INSTANCE;
    Consumer consumer = (Consumer) (logger != null ? new ConsumerAdapter(logger) : logger);
    // Errors from waiting for analytics or from sending go to Timber. onErrorComplete then turns
    // them into completion, so callers never see a failure.
    Completable defaultImpl = completable.doOnError(consumer).onErrorComplete();
    Intrinsics.checkExpressionValueIsNotNull(defaultImpl, "firebaseAnalyticsConfigu\u2026       .onErrorComplete()");
    return defaultImpl;
  }

  public FirebaseEventLogger(FirebaseAnalyticsConfigurator configurator,
      Gson gson) {
    Intrinsics.checkParameterIsNotNull(configurator, "firebaseAnalyticsConfigurator");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    this.configurator = configurator;
    this.gson = gson;
  }

}
