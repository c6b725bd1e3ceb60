/*
 * Converts MotionEvents into MovementData and holds the list of (previous, current) action pairs
 * that DragHelper accepts as one move step.
 */
package app.drag;

import android.view.MotionEvent;


import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class MovementDataKt {
  
  public static final MovementData getMovementData(  MotionEvent event) {
    return createMovementData(event);
  }

  
  /**
   * 0, 1 and 2 in the pair lists are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_MOVE values.
   */
  public static final List getValidMovementPairs() {
    return VALID_MOVEMENT_PAIRS;
  }

  
  /**
   * The casts to int drop the fraction, so a raw x of 123.9 becomes 123.
   */
  private static final MovementData createMovementData( MotionEvent event) {
    return new MovementData(
        event.getAction(),
        (int)event.getRawX(),
        (int)event.getRawY()
    );
  }

  
  // allowed (previous, current) action pairs
  private static final List<Pair<Integer, Integer>> VALID_MOVEMENT_PAIRS = app.collections.CollectionsKt.cartesianProduct(
      CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(2)}),
      CollectionsKt.listOf(new Integer[]{Integer.valueOf(2), Integer.valueOf(1)})
  );
}
