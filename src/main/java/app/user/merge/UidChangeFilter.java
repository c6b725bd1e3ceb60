/*
 * Predicate that passes a uid only when it differs from the previous uid given at construction. A
 * null previous uid lets every uid through.
 */
package app.user.merge;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class UidChangeFilter<T> implements Predicate<String> {
  final String previousUid;
  
  UidChangeFilter(String paramString) {
    this.previousUid = paramString;
  }
  
  @Override
  public final boolean test(String currentUid) {
    Intrinsics.checkParameterIsNotNull(currentUid, "currentUid");
    return Intrinsics.areEqual(currentUid, this.previousUid) ^ true;
  }
}
