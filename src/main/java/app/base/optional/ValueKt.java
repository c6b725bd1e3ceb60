package app.base.optional;

import g.b.f_2;

import p.g0.d.Intrinsics;

public final class ValueKt {
  public static final <T> T get(f_2<? extends T> $this$get) {
    Intrinsics.h($this$get, "$this$get");
    // A null value throws instead of returning, so callers get a non-null T or an exception.
    T valueOrNull = $this$get.f();
    if (valueOrNull != null) {
      return valueOrNull;
    }
    throw new IllegalArgumentException("Required value was null.".toString());
  }
}
