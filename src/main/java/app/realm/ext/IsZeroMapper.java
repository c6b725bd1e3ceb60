/*
 * Maps an entry count to true when it is zero, for emptiness checks.
 */
package app.realm.ext;

import io.reactivex.functions.Function;

final class IsZeroMapper implements Function<Integer, Boolean> {
  static final IsZeroMapper INSTANCE = new IsZeroMapper();

  @Override
  public Boolean apply(Integer it) {
    return it.intValue() == 0;
  }
}
