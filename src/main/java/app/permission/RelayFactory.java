/*
 * A function that ignores the permission name and returns a new BehaviorRelay with no initial
 * value, so a new observer of a permission gets nothing until a result is published.
 */
package app.permission;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RelayFactory extends Lambda<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> implements Function1<String, com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> {
  public static final RelayFactory FACTORY = new RelayFactory();

  @Override
  public final com.jakewharton.rxrelay2.BehaviorRelay<Boolean> invoke(String it) {
    // A null name is rejected.
    Intrinsics.checkParameterIsNotNull(it, "it");
    com.jakewharton.rxrelay2.BehaviorRelay<Boolean> relay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    Intrinsics.checkExpressionValueIsNotNull(relay, "BehaviorRelay.create()");
    return relay;
  }

  RelayFactory() {
    super(1);
  }
}
