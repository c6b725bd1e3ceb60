/*
 * Negates a boolean; isNotEmpty uses it to invert isEmpty's result.
 */
package app.realm.ext;

import kotlin.jvm.functions.Function1;

final class NotFunction implements Function1<Boolean, Boolean> {
  static final NotFunction INSTANCE = new NotFunction();

  @Override
  public Boolean invoke(Boolean p1) {
    return !p1;
  }
}
