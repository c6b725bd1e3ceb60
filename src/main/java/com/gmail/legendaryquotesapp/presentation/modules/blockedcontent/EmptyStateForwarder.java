/*
 * Hook listener that unboxes each dispatched payload to a boolean and passes it to the fragment,
 * which fades the empty message in on true and hides it on false.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedcontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateForwarder extends Lambda implements Function1 {
  final BlockedContentListFragment fragment;

  public final void dispatchEmptyState(Object it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // A non-Boolean payload fails here with ClassCastException.
    boolean state = ((Boolean) it).booleanValue();
    BlockedContentListFragment.forwardEmptyState(this.fragment, state);
  }

  @Override
  public Object invoke(Object o1) {
    dispatchEmptyState(o1);
    return Unit.INSTANCE;
  }

  public EmptyStateForwarder(BlockedContentListFragment receiver) {
    super(1);
    this.fragment = receiver;
  }
}
