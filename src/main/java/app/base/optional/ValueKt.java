/*
 * Unwraps an Arrow Option, returning the contained value or throwing IllegalArgumentException with
 * "Required value was null." when orNull yields null.
 */
package app.base.optional;

import arrow.core.Option;

import kotlin.jvm.internal.Intrinsics;

public final class ValueKt {
  public static final <T> T get(Option<? extends T> $this$get) {
    Intrinsics.checkParameterIsNotNull($this$get, "$this$get");
    T valueOrNull = $this$get.orNull();
    if (valueOrNull != null) {
      return valueOrNull;
    }
    throw new IllegalArgumentException("Required value was null.".toString());
  }
}
