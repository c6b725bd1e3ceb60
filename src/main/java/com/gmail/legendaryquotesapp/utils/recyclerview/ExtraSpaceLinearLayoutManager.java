/*
 * LinearLayoutManager whose extra layout space can be overridden through setExtraSpace.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraSpaceLinearLayoutManager extends LinearLayoutManager {

    /**
     * -1 means no override; any other value is used as is.
     */
    private int extraSpace = -1;

    public final void setExtraSpace(int extraSpace) {
        this.extraSpace = extraSpace;
    }

    // -1 falls back to the default extra layout space
    @Override
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(extraLayoutSpace, "extraLayoutSpace");
        if (this.extraSpace == -1) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        } else {
            // Only index 1, the end-side entry, is written; index 0 is left as the caller passed
            // it.
            extraLayoutSpace[1] = this.extraSpace;
        }
    }

    protected ExtraSpaceLinearLayoutManager() {
        super(null);
    }
}
