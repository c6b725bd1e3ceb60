/*
 * Maps the current user option to a stream of inbox conversation counts. The profile view model
 * uses it with switchMap, so each new user option replaces the previous count stream. An absent
 * user yields a single 0, and a present user yields the repository's count stream for that user's
 * uid.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.user.User;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class InboxCountMapper<T, R>
  implements Function {
  public final Flowable<Integer> apply(@NotNull final Option<? extends User> userOption) {
    Flowable<Integer> countSource;
    // With no user the count is 0 rather than whatever the last user's stream reported.
    if (Intrinsics.areEqual(userOption, None.INSTANCE)) {
      countSource = Flowable.just(0);
    } else {
      // An Option is either None or Some, so this throw is reached only by some other Option
      // subtype.
      if (!(userOption instanceof Some)) {
        throw new NoWhenBranchMatchedException();
      }
      countSource = messagingUseCases.getConversationCount(((User) ((Some) userOption).getT()).getUid());
    }

    return countSource;
  }

  @Override
  public Object apply(Object value) {
    return this.apply((Option) value);
  }

  InboxCountMapper(ConversationRepository messagingUseCases) {
    super();
    this.messagingUseCases = messagingUseCases;
  }

  /**
   * Set once by the constructor and read on every apply call.
   */
  final ConversationRepository messagingUseCases;
}
