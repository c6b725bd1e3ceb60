package com.gmail.legendaryquotesapp.presentation.screens.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the builder's logged-in flag. The value comes from SignedInMapper, which is true only
 * for a present, non-anonymous user.
 */
final class SetLoggedInAction extends Lambda implements Function2 {
  public static final SetLoggedInAction INSTANCE;

  SetLoggedInAction() {
    super(2);
  }

  public final void update(@NotNull ProfileViewState.Builder $receiver, Boolean it) {
    $receiver.setLoggedIn(it);
  }

  @Override
  public Object invoke(Object builder, Object value) {
    // A value that is not a Boolean fails the cast here.
    this.update((ProfileViewState.Builder) builder, (Boolean) value);
    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new SetLoggedInAction();
  }
}
