/*
 * First step of the user-state stream in EntitlementsRepositoryImpl, producing the pair that
 * PairsEqualCheck compares.
 */
package h.d.a.billing;

import app.user.User;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;

// Maps an optional user to its (uid, isAnonymous) pair.
final class UserIdentityMapper<T, R> implements io.reactivex.functions.Function {
  public static final UserIdentityMapper instance = new UserIdentityMapper<>();

  public final Pair<java.lang.String, Boolean> apply(arrow.core.Option<? extends User> it) {
    // An empty Option maps to (null, null); otherwise both parts come from the user's properties.
    return TuplesKt.to((String) it.map(UidProperty.instance).orNull(), (Boolean) it.map(IsAnonymousProperty.instance).orNull());
  }

  @Override
  public Object apply(Object o) {
    return apply((arrow.core.Option) o);
  }
}
