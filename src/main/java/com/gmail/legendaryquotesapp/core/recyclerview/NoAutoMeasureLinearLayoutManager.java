/*
 * Linear layout manager that turns off RecyclerView auto-measurement.
 */
package com.gmail.legendaryquotesapp.core.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A {@link LinearLayoutManager} with auto-measuring turned off.
 */
public final class NoAutoMeasureLinearLayoutManager extends LinearLayoutManager {
    @Override
    public boolean isAutoMeasureEnabled() { return false; }

    /**
     * Only code in this package can call this protected constructor, since the class is final.
     */
    protected NoAutoMeasureLinearLayoutManager() { super(null); }
}
