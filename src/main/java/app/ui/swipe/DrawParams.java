/*
 * Holds a RecyclerView view holder together with an adapter position as one mutable value, with
 * equality, hashing and a readable string all built from both fields.
 */
package app.ui.swipe;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

final class DrawParams {

    private RecyclerView.ViewHolder viewHolder;
    private int adapterPosition;

    public final int getAdapterPosition() {
        return adapterPosition;
    }

    public final RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    public final void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public final void setViewHolder(RecyclerView.ViewHolder viewHolder) {
        // The holder is rejected if null here and in the constructor, so it stays non-null for the
        // life of the object.
        Intrinsics.checkNotNullParameter(viewHolder, "<set-?>");
        this.viewHolder = viewHolder;
    }

    public DrawParams(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        this.viewHolder = viewHolder;
        this.adapterPosition = adapterPosition;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; any other object must be a DrawParams whose holder
        // and position both match.
        if (this != other) {
            if (other instanceof DrawParams) {
                DrawParams params = (DrawParams) other;
                if (Intrinsics.areEqual(viewHolder, params.viewHolder)
                        && adapterPosition == params.adapterPosition) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        RecyclerView.ViewHolder holder = viewHolder;
        // With a holder hash of 7 and position 2 the result is 7 * 31 + 2 = 219; both fields are
        // mutable, so changing either changes the hash of an object already stored in a hashed
        // collection.
        int result = (holder != null ? holder.hashCode() : 0) * 31 + adapterPosition;
        return result;
    }

    @Override
    public String toString() {
        return "DrawParams(viewHolder=" + viewHolder + ", adapterPosition=" + adapterPosition + ")";
    }
}
