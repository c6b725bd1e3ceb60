/*
 * Lays swipe actions out as adjacent rectangles running leftward from the item's right edge, each
 * one spanning the item's full height. drawSwipeActions takes the swipe distance from the item
 * view's translationX and hands it to drawActions, which divides it equally among the actions and
 * calls each action's draw with its rectangle. The list must not be empty.
 */
package app.ui.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A utility to draw swipe actions on the canvas.
 */
public final class SwipeActionsDrawer {

    /**
     * Singleton that holds the width calculation.
     */
    public static final Companion Companion = new Companion(null);

    public final void drawActions(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX,
        List<? extends SwipeAction> actions) {
        // Rejecting an empty list first keeps computeActionWidth from dividing by zero.
        if (actions.isEmpty()) {
            throw new IllegalArgumentException("Expected to have non-empty list of SwipeActions.");
        } else {
            float actionWidth = Companion.computeActionWidth(actions.size(), dX);
            int index = 0;

            for (int count = actions.size(); index < count; ++index) {
                SwipeAction action = (SwipeAction) actions.get(index);
                View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
                // With the item's right edge at 1000, dX of -300 and three actions, each is 100
                // wide: index 0 spans 900 to 1000, index 1 spans 800 to 900 and index 2 spans 700
                // to 800.
                float actionLeft = itemView.getRight() - (float) (index + 1) * actionWidth;
                itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
                float actionTop = itemView.getTop();
                itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
                float actionRight = itemView.getRight() - (float) index * actionWidth;
                itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
                action.draw(canvas, actionLeft, actionTop, actionRight,
                    (float) itemView.getBottom());
            }

        }
    }

    public final void drawSwipeActions(Canvas canvas, RecyclerView.ViewHolder viewHolder,
        List<? extends SwipeAction> actions) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Only the magnitude of the translation is used, so the rectangles stay anchored to the
        // right edge whichever way the item moves.
        float dX = viewHolder.itemView.getTranslationX();
        this.drawActions(canvas, viewHolder, dX, actions);
    }

    public static final class Companion {

        private Companion() {
        }

        // Each action gets an equal share of the swiped distance.
        public final float computeActionWidth(int count, float dX) {
            // For dX of -240 and two actions this gives 120.
            return Math.abs(dX) / count;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
