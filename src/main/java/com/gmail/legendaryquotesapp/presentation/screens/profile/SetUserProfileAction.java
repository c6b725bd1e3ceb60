/*
 * A two-argument lambda that copies each ProfileData built by ProfileStateCombiner into the
 * profile state builder.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.profile.ui.ProfileData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SetUserProfileAction extends Lambda implements Function2 {
  public static final SetUserProfileAction INSTANCE;

  SetUserProfileAction() {
    super(2);
  }

  public final void update(@NotNull ProfileViewState.Builder $receiver, @NotNull ProfileData it) {
    $receiver.setProfileData(it);
  }

  @Override
  public Object invoke(Object builder, Object value) {
    // The value must be a ProfileData, so the sources registered with this action must emit that
    // type.
    this.update((ProfileViewState.Builder) builder, (ProfileData) value);
    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new SetUserProfileAction();
  }
}
