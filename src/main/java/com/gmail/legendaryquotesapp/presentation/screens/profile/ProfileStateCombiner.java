/*
 * Combines the latest time of day, user and active-product option into the ProfileData shown on
 * the profile screen, for use with Flowable.combineLatest.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.user.User;
import app.profile.ui.ProfileData;
import app.time.TimeOfDay;
import arrow.core.Option;
import io.reactivex.functions.Function3;

public final class ProfileStateCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
  @Override
  public final R apply(T1 t1, T2 t2, T3 t3) {
    // The arguments arrive in the order the sources are passed to combineLatest (time of day,
    // user, product option), so reordering those sources breaks these casts.
    Option productOption = (Option) t3;
    User user = (User) t2;
    TimeOfDay timeOfDay = (TimeOfDay) t1;

    return (R) new ProfileData(timeOfDay, user.getDisplayName(), user.getAvatarUrl(), productOption, 0);
  }
}
