/*
 * Prepares the one FirebaseAnalytics instance obtained in the constructor before any events are
 * sent. Preference changes switch collection on or off and update the widget and notification user
 * properties, and user changes set the user id. observeAnalytics combines both streams, writes the
 * version properties and yields the instance only after preferences have emitted, so every caller
 * waits for them.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import android.content.Context;

import com.gmail.legendaryquotesapp.io.logging.events.AnalyticsProperty;

import app.prefs.AppPreferences;
import app.preferences.UserPreferences;
import app.user.User;
import app.user.merge.UserMergeSource;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.Flowables;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

public final class FirebaseAnalyticsConfigurator {

  private final AppPreferences userPreferences;
  private final UserMergeSource userUseCases;
  private final FirebaseAnalytics analytics;

  public FirebaseAnalyticsConfigurator(Context context,
      AppPreferences userPreferencesUseCases, UserMergeSource userUseCases) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(userPreferencesUseCases, "userPreferencesUseCases");
    Intrinsics.checkParameterIsNotNull(userUseCases, "userUseCases");
    this.userPreferences = userPreferencesUseCases;
    this.userUseCases = userUseCases;
    // The instance is fetched from the context once and is shared by all the streams below.
    FirebaseAnalytics firebaseAnalytics =
        FirebaseAnalytics.getInstance(context);
    Intrinsics.checkExpressionValueIsNotNull(firebaseAnalytics,
        "FirebaseAnalytics.getInstance(context)");
    analytics = firebaseAnalytics;
  }

  /**
   * These static accessors let the anonymous callbacks below reach the private helpers and field.
   * Each one returns the instance so calls can be chained.
   */
  public static final FirebaseAnalytics setUserProperties(FirebaseAnalyticsConfigurator configurator,
      FirebaseAnalytics $receiver, Pair... properties) {
    configurator.putUserProperties($receiver, properties);
    return $receiver;
  }

  public static final FirebaseAnalytics setVersionProperties(FirebaseAnalyticsConfigurator configurator,
      FirebaseAnalytics $receiver) {
    configurator.putVersionProperties($receiver);
    return $receiver;
  }

  public static final FirebaseAnalytics getAnalytics(FirebaseAnalyticsConfigurator configurator) {
    return configurator.analytics;
  }

  /**
   * Writes each pair as a user property keyed by its enum's string key. For example,
   * (WIDGET_ACTIVATED, "true") sets widget_activated to "true". When two pairs share a key, the
   * later one wins.
   */
  private final FirebaseAnalytics putUserProperties(FirebaseAnalytics $receiver,
      Pair<? extends AnalyticsProperty, String>... properties) {
    for (Pair<? extends AnalyticsProperty, String> property : properties) {
      String key = ((AnalyticsProperty) property.getFirst()).getKey();
      String value = (String) property.getSecond();
      $receiver.setUserProperty(key, value);
    }
    return $receiver;
  }

  /**
   * Stores the fixed version name and code as user properties, with the code turned into its
   * decimal string.
   */
  private final FirebaseAnalytics putVersionProperties(FirebaseAnalytics $receiver) {
    putUserProperties($receiver,
        TuplesKt.to(AnalyticsProperty.APP_VERSION_NAME,
            "2.2.13"),
        TuplesKt.to(AnalyticsProperty.APP_VERSION_CODE,
            String.valueOf(62)));
    return $receiver;
  }

  private final Flowable<Boolean> analyticsOptInFlow() {
    // distinctUntilChanged skips a preferences value that equals the previous one. The map at the
    // end then turns each preferences value into its opt-in Boolean.
    Flowable<Boolean> flowable =
        userPreferences.getPreferencesStream().distinctUntilChanged()
        .doOnNext(new Consumer<UserPreferences>() {
          @Override
          public final void accept(UserPreferences preferences) {
            // Collection is switched on or off before the flag moves downstream, so consumers see
            // the setting already applied.
            getAnalytics(FirebaseAnalyticsConfigurator.this)
                .setAnalyticsCollectionEnabled(preferences.isAnalyticsOptIn());
            FirebaseAnalyticsConfigurator.setUserProperties(FirebaseAnalyticsConfigurator.this, getAnalytics(FirebaseAnalyticsConfigurator.this),
                TuplesKt.to(AnalyticsProperty.WIDGET_ACTIVATED,
                    String.valueOf(preferences.isWidgetEverDeployed())),
                TuplesKt.to(AnalyticsProperty.HAS_NOTIFICATIONS,
                    String.valueOf(preferences.isNotificationsEnabled())));
          }
        }).map(new StreamMapper(AnalyticsOptInProperty.INSTANCE));
    Intrinsics.checkExpressionValueIsNotNull(flowable,
        "userPreferencesUseCases.\u2026rences::isAnalyticsOptIn)");
    return flowable;
  }

  private final Flowable<Option<User>> userIdFlow() {
    // startWith None lets this stream emit at once, so the combined stream does not wait for a
    // signed-in user.
    Flowable<Option<User>> flowable = userUseCases.getUserState()
        .startWith((Option) None.INSTANCE)
        .doOnNext(new Consumer<Option<? extends User>>() {
          @Override
          public final void accept(Option<? extends User> option) {
            // Only a present user sets the id. None leaves any earlier id in place.
            if (option instanceof Some)
              getAnalytics(FirebaseAnalyticsConfigurator.this)
                  .setUserId(((User) ((Some) option).getT()).getUid());
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(flowable,
        "userUseCases.userChanges\u2026id)\n          }\n        }");
    return flowable;
  }

  public final Maybe<FirebaseAnalytics> observeAnalytics() {
    // combineLatest emits only after both streams have emitted. The startWith pair is element 0,
    // so elementAt(1) picks the first real combination. If the source completes before that, the
    // Maybe completes empty and no event is sent.
    Maybe firstElement = Flowables.INSTANCE
        .combineLatest(userIdFlow(), analyticsOptInFlow())
        .startWith(TuplesKt.to(None.INSTANCE, Boolean.FALSE))
        .map(new Function<Pair, FirebaseAnalytics>() {
          @Override
          public final FirebaseAnalytics apply(Pair it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            FirebaseAnalytics $receiver = getAnalytics(FirebaseAnalyticsConfigurator.this);
            // Runs for each pair that is mapped, the startWith pair included. The pair's contents
            // are ignored.
            setVersionProperties(FirebaseAnalyticsConfigurator.this, $receiver);
            return $receiver;
          }
        })
        .elementAt(1);
    Intrinsics.checkExpressionValueIsNotNull(firstElement,
        "Flowables.combineLatest(\u2026) }\n      .firstElement()");
    return firstElement;
  }

}
