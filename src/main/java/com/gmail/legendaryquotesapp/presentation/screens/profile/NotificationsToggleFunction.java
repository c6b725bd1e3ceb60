/*
 * A function-reference object bound to AnalyticsEvents that turns a boolean into the Completable
 * from logProfileToggleNotifications. The view model feeds it every analytics opt-in value through
 * flatMapCompletable, so each emitted value logs one event. The name, owner and signature only
 * describe the bound function.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.analytics.events.AnalyticsEvents;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class NotificationsToggleFunction
  extends FunctionReference
  implements Function1 {
  NotificationsToggleFunction(AnalyticsEvents analyticsEvents) {
    super(1, analyticsEvents);
  }

  @NotNull
  @Override
  public final String getName() {
    return "logProfileToggleNotifications";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(AnalyticsEvents.class);
  }

  @NotNull
  @Override
  public final String getSignature() {
    return "logProfileToggleNotifications(Z)Lio/reactivex/Completable;";
  }

  @NotNull
  public final Completable logNotificationToggle(boolean p1) {
    return ((AnalyticsEvents) this.receiver).logProfileToggleNotifications(p1);
  }

  @Override
  public Object invoke(Object value) {
    // Unboxing the value means a null Boolean would throw NullPointerException here.
    return this.logNotificationToggle(((Boolean) value).booleanValue());
  }
}
