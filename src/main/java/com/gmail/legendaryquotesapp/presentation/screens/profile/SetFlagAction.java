package com.gmail.legendaryquotesapp.presentation.screens.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the builder's logged-in flag. The value comes from AnonymousUserFilter, which is true only
 * for a present, non-anonymous user.
 */
final class SetFlagAction extends Lambda implements Function2 {
  public static final SetFlagAction INSTANCE;

  SetFlagAction() {
    super(2);
  }

  public final void b(@NotNull ProfileViewState.Builder $receiver, Boolean it) {
    $receiver.setLoggedIn(it);
  }

  @Override
  public Object invoke(Object builder, Object value) {
    // A value that is not a Boolean fails the cast here.
    this.b((ProfileViewState.Builder) builder, (Boolean) value);
    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new SetFlagAction();
  }
}
