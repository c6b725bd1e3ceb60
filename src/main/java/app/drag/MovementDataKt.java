package app.drag;

import android.view.MotionEvent;


import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class MovementDataKt {
  
  public static final MovementData getMovementData(  MotionEvent $this$movementData) {
    return createMovementData($this$movementData);
  }

  
  public static final List getValidMovementPairs() {
    return VALID_MOVEMENT_PAIRS;
  }

  
  /**
   * Raw coordinates are screen based, so they do not shift as the dragged view moves.
   */
  private static final MovementData createMovementData( MotionEvent $this$createMovementData) {
    return new MovementData(
        $this$createMovementData.getAction(),
        (int)$this$createMovementData.getRawX(),
        (int)$this$createMovementData.getRawY()
    );
  }

  
  // allowed (previous, current) action pairs
  private static final List<Pair<Integer, Integer>> VALID_MOVEMENT_PAIRS = app.collections.CollectionsKt.cartesianProduct(
      CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(2)}),
      CollectionsKt.listOf(new Integer[]{Integer.valueOf(2), Integer.valueOf(1)})
  );
}
