package app.ui.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface to draw and handle a swipe action.
 */
public interface SwipeAction {

    /**
     * Called when the action is triggered for the given item.
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, boolean swipedAway);

    /**
     * Fills the given rectangle in canvas coordinates.
     */
    void draw(Canvas canvas, float left, float top, float right, float bottom);
}
