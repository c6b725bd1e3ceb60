/*
 * Rx filter over an optional user. None always passes; Some passes only while the Realm object is
 * both valid and loaded.
 */
package app.user.local;

import androidx.annotation.NonNull;

import arrow.core.Option;
import arrow.core.Some;

import io.reactivex.functions.Predicate;

final class LoadedUserPredicate<T> implements Predicate<Option<? extends UserRealm>> {
  public static final LoadedUserPredicate instance = new LoadedUserPredicate();

  @Override
  public final boolean test(@NonNull Option<? extends UserRealm> userOption) {
    boolean result = true;
    if (userOption instanceof Some) {
      UserRealm user = ((Some<? extends UserRealm>) userOption).getT();
      // Example: a Some whose object was deleted, or whose Realm was closed, is invalid and is
      // dropped instead of reaching subscribers.
      if (!user.isValid() || !user.isLoaded()) {
        result = false;
      }
    }

    return result;
  }
}
