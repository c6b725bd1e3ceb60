package app.dalvivel;

import app.oblelia.model.DalviVelResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference to DalviVelResponse.dalviVel, used as a mapper from a response to its
 * list of tips.
 */
final class DalviVelProperty extends PropertyReference1 {
  public static final KProperty1 PROPERTY = new DalviVelProperty();

  DalviVelProperty() {
  }

  @Override
  public Object get(Object response) {
    // The argument must be a DalviVelResponse, or the cast throws.
    return ((DalviVelResponse) response).getDalviVel();
  }

  @Override
  public String getName() {
    return "dalviVel";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(DalviVelResponse.class);
  }

  @Override
  public String getSignature() {
    return "getDalviVel()Ljava/util/List;";
  }
}
