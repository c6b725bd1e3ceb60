/*
 * Filters AdapterView selection callbacks down to real changes and passes only those to
 * onSelectionChanged. It remembers the last position and, unless constructed with
 * allowInitialSelection, drops the first callback.
 */
package color.animation;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listens to the selection changes in an AdapterView.
 */
public abstract class SelectionChangeListener implements AdapterView.OnItemSelectedListener {
    private final boolean allowInitialSelection;
    /**
     * Minus one means no selection has been seen yet.
     */
    private int selectedPosition = -1;

    public SelectionChangeListener(boolean allowInitialSelection) {
        this.allowInitialSelection = allowInitialSelection;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // the first selection is skipped unless allowed, a repeated position is always skipped
        boolean changed = false;
        if (this.allowInitialSelection || this.selectedPosition != -1) {
            if (position != this.selectedPosition) {
                changed = true;
            }
        }
        // The position is stored even when it is not reported. With initial selection disallowed,
        // positions 0 then 2 report only 2.
        this.selectedPosition = position;
        if (changed) {
            onSelectionChanged(parent, view, position, id);
        }
    }

    public abstract void onSelectionChanged(AdapterView<?> adapterView, View view, int position, long id);
}
