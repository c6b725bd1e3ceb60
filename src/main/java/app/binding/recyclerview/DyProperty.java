package app.binding.recyclerview;

import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

// Property reference to RecyclerViewScrollEvent::dy.
final class DyProperty extends y {
  public static final KProperty1 DY = new DyProperty();

  @Override
  public Object get(Object receiver) {
    return ((RecyclerViewScrollEvent) receiver).getDy();
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.b(RecyclerViewScrollEvent.class);
  }

  @Override
  public String getName() {
    return "dy";
  }

  @Override
  public String getSignature() {
    // The JVM signature of the getter, which returns an int.
    return "getDy()I";
  }
}
