package app.drag;

import android.view.MotionEvent;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Maps a MotionEvent to its MovementData so it can be used as a stream mapping function.
 */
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
  public String p() {
    return "getMovementData(Landroid/view/MotionEvent;)Lcom/gmail/legendaryquotesapp/utils/view/drag/MovementData;";
  }

  @Override
  public KDeclarationContainer n() {
    return Reflection.d(MovementDataKt.class, "app_release");
  }
}
