/*
 * Hook listener that casts each dispatched payload to BlockedContentCheckedChangeHookData and
 * passes it to the fragment's check handler, which calls the subclass's onCheckedChange.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedcontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckedChangeForwarder extends Lambda implements Function1 {
  final BlockedContentListFragment fragment;

  public final void dispatchCheckedChange(Object it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // A null payload fails the check above; one of another type fails here with
    // ClassCastException.
    BlockedContentCheckedChangeHookData data = (BlockedContentCheckedChangeHookData) it;
    BlockedContentListFragment.forwardCheckedChange(this.fragment, data);
  }

  @Override
  public Object invoke(Object o1) {
    dispatchCheckedChange(o1);
    return Unit.INSTANCE;
  }

  public CheckedChangeForwarder(BlockedContentListFragment receiver) {
    super(1);
    this.fragment = receiver;
  }
}
