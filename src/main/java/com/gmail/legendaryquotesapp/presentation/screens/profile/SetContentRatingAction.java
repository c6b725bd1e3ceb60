/*
 * A two-argument lambda that copies the content-rating flag from remote config into the profile
 * state builder.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SetContentRatingAction extends Lambda implements Function2 {
  public static final SetContentRatingAction INSTANCE;

  SetContentRatingAction() {
    super(2);
  }

  public final void update(@NotNull ProfileViewState.Builder $receiver, Boolean it) {
    $receiver.setRatingEnabled(it);
  }

  @Override
  public Object invoke(Object builder, Object value) {
    // Always returns Unit, because the state builder needs only the side effect on the builder.
    this.update((ProfileViewState.Builder) builder, (Boolean) value);
    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new SetContentRatingAction();
  }
}
