/*
 * Supplies a shared function that takes no arguments and always yields true, so
 * ReorderedKt.reordered can apply its reordering without any condition.
 */
package app.collection.conditional;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlwaysTrue extends Lambda implements Function0 {

  public static final AlwaysTrue INSTANCE = new AlwaysTrue();

  AlwaysTrue() {
    super(0);
  }

  public final boolean isTrue() {
    return true;
  }

  @Override
  public Object invoke() {
    return Boolean.valueOf(isTrue());
  }
}
