/*
 * Lets a user Option through only when it holds a User whose isAnonymous is false.
 */
package app.profile.billingsync;

import app.user.User;

import arrow.core.Option;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class ActiveSubscriberFilter<T> implements Predicate<Option<? extends User>> {
  public static final ActiveSubscriberFilter INSTANCE = new ActiveSubscriberFilter();

  ActiveSubscriberFilter() {
  }

  @Override
  public final boolean test(Option<? extends User> it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // An empty Option yields null here, which the next line turns into false, so no user means no
    // pass.
    Boolean bool = (Boolean) it.map(AnonymousUserProperty.INSTANCE).map(NotFunction.INSTANCE).orNull();
    return bool != null ? bool : false;
  }
}
