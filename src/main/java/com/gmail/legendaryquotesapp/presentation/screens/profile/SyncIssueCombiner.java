/*
 * Derives the single SyncIssue shown on the profile screen from the latest user, active-product
 * option and list of pending retry message ids, for use with Flowable.combineLatest.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.user.User;
import arrow.core.Option;
import arrow.core.Some;
import io.reactivex.functions.Function3;
import java.util.Collection;
import java.util.List;

public final class SyncIssueCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
  @Override
  public final R apply(T1 t1, T2 t2, T3 t3) {
    Collection collection = (List) t3;
    Option productOption = (Option) t2;
    User user = (User) t1;

    SyncIssue syncIssue;
    if (user.isAnonymous()) {
      syncIssue = SyncIssue.NOT_LOGGED_IN;
    } else {
      // Anonymous always gives NOT_LOGGED_IN. Otherwise, pending message ids give DATA_SYNC_FAILED
      // ahead of any product check, a present product gives NONE, and an empty list with None
      // gives PREMIUM.
      syncIssue = !collection.isEmpty() ? SyncIssue.DATA_SYNC_FAILED : (productOption instanceof Some ? SyncIssue.NONE : SyncIssue.PREMIUM);
    }

    return (R) syncIssue;
  }
}
