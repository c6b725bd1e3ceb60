/*
 * A property reference that exposes the MotionEvent to MovementData conversion as a KProperty1.
 * get delegates to MovementDataKt.getMovementData, and DragHelper wraps the singleton in a
 * FunctionMapper for its map step; name, signature and owner only describe it.
 */
package app.drag;

import android.view.MotionEvent;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class MovementDataProperty extends PropertyReference1 {
  public static final KProperty1 MOVEMENT_DATA = new MovementDataProperty();

  @Override
  public Object get(Object receiver) {
    return MovementDataKt.getMovementData((MotionEvent)receiver);
  }

  @Override
  public String getName() {
    return "movementData";
  }

  @Override
  public String getSignature() {
    return "getMovementData(Landroid/view/MotionEvent;)Lcom/gmail/legendaryquotesapp/utils/view/drag/MovementData;";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(MovementDataKt.class, "app_release");
  }
}
