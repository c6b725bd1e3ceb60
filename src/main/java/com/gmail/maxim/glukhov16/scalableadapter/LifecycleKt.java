/*
 * Extension helper that attaches a ModularAdapter to a LifecycleOwner as an observer and returns
 * the same adapter, so the call can be chained after construction.
 */
package com.gmail.maxim.glukhov16.scalableadapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LifecycleKt {
  // Subscribes the adapter to the owner's lifecycle events.
  @NotNull
  public static final ModularAdapter registerLifecycle(@NotNull ModularAdapter $this$registerLifecycle, @NotNull LifecycleOwner lifecycleOwner) {
    Intrinsics.checkParameterIsNotNull($this$registerLifecycle, "$this$registerLifecycle");
    Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
    // The owner's current Lifecycle is looked up on every call. Because the adapter is passed to
    // addObserver, ModularAdapter must be a LifecycleObserver.
    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
    lifecycle.addObserver($this$registerLifecycle);
    return $this$registerLifecycle;
  }
}
