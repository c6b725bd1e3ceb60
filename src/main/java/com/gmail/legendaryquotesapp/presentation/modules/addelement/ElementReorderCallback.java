/*
 * Drives drag-to-reorder in a RecyclerView and reports each new swap as a pair of adapter
 * positions, from and to. Long-press drag is turned off, so a drag starts only through startDrag.
 * startDrag clears a two-slot array that the touch callback also reads, which lets the callback
 * report a repeated identical move once. While a drag is active, the held view holder's
 * DragStateEvent hook receives false, and it receives true once the view is cleared.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.maxim.glukhov16.scalableadapter.BindingViewHolder;
import com.gmail.maxim.glukhov16.scalableadapter.DragStateEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ElementReorderCallback extends ItemTouchHelper {
    private final Function2<Integer, Integer, Unit> onElementMoved;
    private final int[] previousMovements;

    /**
     * Constructor used for Kotlin default arguments. When bit 2 of mask is set, the passed array
     * is ignored and a new {-1, -1} array is used instead.
     */
    public ElementReorderCallback(Function2 onElementMoved, int[] previousMovements, int mask, DefaultConstructorMarker marker) {
        this(onElementMoved, (mask & 2) != 0 ? new int[]{-1, -1} : previousMovements);
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Resetting both slots to -1 means the first move of a new drag is never mistaken for a
        // repeat of the previous drag's last move.
        int[] movements = previousMovements;
        movements[0] = -1;
        movements[1] = -1;
        super.startDrag(viewHolder);
    }

    public ElementReorderCallback(final Function2<? super Integer, ? super Integer, Unit> onElementMoved, int[] previousMovements) {
        // Drag directions 3 combine UP (1) and DOWN (2). Swipe directions 0 turn swiping off.
        super(new SimpleCallback(3, 0) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ACTION_STATE_DRAG && viewHolder instanceof BindingViewHolder) {
                    ((BindingViewHolder) viewHolder).getViewBinder().getHook(DragStateEvent.class).dispatch(false);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                if (viewHolder instanceof BindingViewHolder) {
                    ((BindingViewHolder) viewHolder).getViewBinder().getHook(DragStateEvent.class).dispatch(true);
                }
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                Intrinsics.checkNotNullParameter(target, "target");
                // Slot 0 holds the last reported source position and slot 1 the last target.
                // Example: if a move from 2 to 3 was just reported and onMove is called again with
                // 2 and 3, it returns false and does not invoke onElementMoved again.
                int currentlyDraggedFromElementId = previousMovements[0];
                int currentlyReplacingElementId = previousMovements[1];
                if (currentlyDraggedFromElementId == viewHolder.getAdapterPosition() && currentlyReplacingElementId == target.getAdapterPosition()) {
                    return false;
                }
                previousMovements[0] = viewHolder.getAdapterPosition();
                previousMovements[1] = target.getAdapterPosition();
                onElementMoved.invoke(Integer.valueOf(viewHolder.getAdapterPosition()), Integer.valueOf(target.getAdapterPosition()));
                return true;
            }
        });
        this.onElementMoved = (Function2<Integer, Integer, Unit>) onElementMoved;
        this.previousMovements = previousMovements;
    }
}
