/*
 * A two-argument lambda that copies the latest SyncIssue from SyncIssueCombiner into the profile
 * state builder.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SetSyncIssueAction extends Lambda implements Function2 {
  public static final SetSyncIssueAction INSTANCE;

  SetSyncIssueAction() {
    super(2);
  }

  public final void update(@NotNull ProfileViewState.Builder $receiver, @NotNull SyncIssue it) {
    $receiver.setSyncIssue(it);
  }

  @Override
  public Object invoke(Object builder, Object value) {
    // The value must be a SyncIssue, or the cast throws ClassCastException.
    this.update((ProfileViewState.Builder) builder, (SyncIssue) value);
    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new SetSyncIssueAction();
  }
}
