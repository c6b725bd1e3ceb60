/*
 * Returns the key of a key/value pair and ignores the Boolean; it is paired with KeepValueFunction
 * in fetchMissingData to gather keys into tipIds.
 */
package app.profile.sync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class KeyFunction extends Lambda<String> implements Function2<String, Boolean, String> {
  public static final KeyFunction INSTANCE = new KeyFunction();

  KeyFunction() {
    super(2);
  }

  @Override
  public String invoke(String str, Boolean flag) {
    String p1 = str;
    // Unboxing fails on a null flag even though the flag is ignored.
    boolean p2 = flag;
    return selectKey(p1, p2);
  }
  
  public final String selectKey(String key, boolean flag) {
    Intrinsics.checkParameterIsNotNull(key, "key");
    return key;
  }
}
