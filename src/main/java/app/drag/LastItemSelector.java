/*
 * A singleton function object that returns the last element of a list of MovementData; DragHelper
 * uses it to keep the newer event of each two-event buffer. getName, getSignature and getOwner
 * only describe the referenced function.
 */
package app.drag;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class LastItemSelector extends FunctionReference implements Function1 {
  public static final LastItemSelector INSTANCE = new LastItemSelector();

  @Override
  public String getName() {
    return "last";
  }

  @Override
  public String getSignature() {
    return "last(Ljava/util/List;)Ljava/lang/Object;";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(CollectionsKt.class, "app_release");
  }

  /**
   * CollectionsKt.last throws NoSuchElementException on an empty list; for a pair [previous,
   * current] it returns current.
   */
  public final MovementData selectLast( List<MovementData> p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    return (MovementData)CollectionsKt.last(p1);
  }

  @Override
  public Object invoke(Object movements) {
    return this.selectLast((List)movements);
  }

  LastItemSelector() {
    super(1);
  }
}
