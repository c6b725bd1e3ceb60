/*
 * Maps a user option to a signed-in flag. The view model uses the flag as the logged-in field of
 * the profile state, reading the unfiltered user state so that an absent user also produces a
 * value.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.user.User;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class SignedInMapper<T, R> implements Function {
  public static final SignedInMapper INSTANCE = new SignedInMapper();

  // True only for a present user that is not anonymous
  public final boolean isSignedIn(@NotNull Option<? extends User> it) {
    boolean signedIn = false;

    if (!Intrinsics.areEqual(it, None.INSTANCE)) {
      // An Option is either None or Some, so this throw is reached only by some other Option
      // subtype.
      if (!(it instanceof Some)) {
        throw new NoWhenBranchMatchedException();
      }

      // For example, None gives false, an anonymous user gives false, and any other user gives
      // true.
      if (!((User) ((Some) it).getT()).isAnonymous()) {
        signedIn = true;
      }
    }

    return signedIn;
  }

  @Override
  public Object apply(Object value) {
    return this.isSignedIn((Option) value);
  }
}
