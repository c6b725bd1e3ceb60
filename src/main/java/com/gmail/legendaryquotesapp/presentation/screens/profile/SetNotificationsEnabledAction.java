/*
 * A two-argument lambda that copies the notifications-enabled preference into the profile state
 * builder.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SetNotificationsEnabledAction extends Lambda implements Function2 {
  public static final SetNotificationsEnabledAction INSTANCE;

  SetNotificationsEnabledAction() {
    super(2);
  }

  public final void update(@NotNull ProfileViewState.Builder $receiver, boolean it) {
    $receiver.setNotificationsEnabled(it);
  }

  @Override
  public Object invoke(Object builder, Object value) {
    // The value is unboxed into a primitive boolean parameter, so a null would throw
    // NullPointerException.
    this.update((ProfileViewState.Builder) builder, (Boolean) value);
    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new SetNotificationsEnabledAction();
  }
}
