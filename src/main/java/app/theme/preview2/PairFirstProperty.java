/*
 * Property reference for Pair.first. get casts the receiver to Pair and returns its first element.
 * The name, owner and signature methods describe that getter for Kotlin reflection.
 */
package app.theme.preview2;

import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class PairFirstProperty extends PropertyReference1 {
  public static final KProperty1 instance = new PairFirstProperty();

  @Override
  public Object get(Object receiver) {
    return ((Pair)receiver).getFirst();
  }

  @Override
  public String getName() {
    return "first";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(Pair.class);
  }

  @Override
  public String getSignature() {
    return "getFirst()Ljava/lang/Object;";
  }
}
