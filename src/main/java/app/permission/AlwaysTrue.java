/*
 * A no-argument function that always returns true, used as the default rationale callback so the
 * permission request continues.
 */
package app.permission;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlwaysTrue extends Lambda implements Function0 {
  public static final AlwaysTrue ALWAYS_TRUE = new AlwaysTrue();

  public boolean isTrue() {
    return true;
  }

  @Override
  public Object invoke() {
    return this.isTrue();
  }

  AlwaysTrue() {
    super(0);
  }
}
