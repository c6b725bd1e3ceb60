/*
 * Returns the Boolean value of a key/value pair and ignores the key; fetchMissingData passes it
 * with KeyFunction to filterTransformedTo.
 */
package app.profile.sync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class KeepValueFunction extends Lambda<Boolean> implements Function2<String, Boolean, Boolean> {
  public static final KeepValueFunction INSTANCE = new KeepValueFunction();

  KeepValueFunction() {
    super(2);
  }

  @Override
  public Boolean invoke(String str, Boolean flag) {
    String p1 = str;
    boolean p2 = flag;
    return selectValue(p1, p2);
  }
  
  public final boolean selectValue(String key, boolean value) {
    // The key must be non-null even though it is ignored, and invoke's unboxing fails on a null
    // value.
    Intrinsics.checkParameterIsNotNull(key, "<anonymous parameter 0>");
    return value;
  }
}
