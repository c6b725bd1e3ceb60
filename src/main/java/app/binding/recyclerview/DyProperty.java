/*
 * A Kotlin property reference to the dy getter of RecyclerViewScrollEvent. The shared instance DY
 * can serve as a function from an event to its vertical scroll delta.
 */
package app.binding.recyclerview;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to RecyclerViewScrollEvent::dy.
final class DyProperty extends PropertyReference1 {
  public static final KProperty1 DY = new DyProperty();

  @Override
  public Object get(Object receiver) {
    // The receiver must be a RecyclerViewScrollEvent, or this throws ClassCastException. The int
    // result is returned boxed.
    return ((RecyclerViewScrollEvent) receiver).getDy();
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(RecyclerViewScrollEvent.class);
  }

  @Override
  public String getName() {
    return "dy";
  }

  @Override
  public String getSignature() {
    return "getDy()I";
  }
}
