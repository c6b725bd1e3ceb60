/*
 * Tests that a list has at least one element; the repository wraps it in PredicateAdapter, so ids
 * from filterIds go on only when non-empty, and otherwise the Maybe completes empty.
 */
package app.dalvivel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NotEmptyListFunction extends FunctionReference implements Function1 {
  public static final NotEmptyListFunction instance = new NotEmptyListFunction();

  NotEmptyListFunction() {
    super(1);
  }

  @Override
  public final String getName() {
    return "isNotEmpty";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(CollectionsKt.class, "app_release");
  }

  @Override
  public final String getSignature() {
    return "isNotEmpty(Ljava/util/Collection;)Z";
  }

  @Override
  public Object invoke(Object p1) {
    return invoke((List<? extends Object>) p1);
  }

  public final Boolean invoke(List<? extends Object> list) {
    // XOR with true negates isEmpty, so an empty list gives false and a list of two ids gives
    // true.
    return (list.isEmpty() ^ true);
  }
}
