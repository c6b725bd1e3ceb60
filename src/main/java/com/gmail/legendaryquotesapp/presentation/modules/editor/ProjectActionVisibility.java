package com.gmail.legendaryquotesapp.presentation.modules.editor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.view.extensions.ViewVisibilityKt;

public final class ProjectActionVisibility {
    public static final void setActionEnabled(View view, boolean isEnabled, boolean gone) {
        applyActionEnabled(view, isEnabled, gone);
    }

    // Bit 2 of the mask selects the default gone = true.
    static void setActionEnabled$default(View view, boolean isEnabled, boolean gone, int mask, Object marker) {
        applyActionEnabled(view, isEnabled, (mask & 2) != 0 ? true : gone);
    }

    static final void applyActionEnabled(View view, boolean isEnabled, boolean gone) {
        if (gone) {
            // A disabled action is hidden, and it is also made non-clickable below, so it ignores
            // taps.
            ViewVisibilityKt.goneIf(view, isEnabled ^ true);
        } else {
            ViewVisibilityKt.invisibleIf(view, isEnabled ^ true);
        }

        view.setClickable(isEnabled);
        // The action's word beside it (a text whose labelFor names it) shows and hides with it.
        ViewGroup row = (ViewGroup) view.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView && ((TextView) row.getChildAt(i)).getLabelFor() == view.getId()) {
                row.getChildAt(i).setVisibility(view.getVisibility());
            }
        }
    }
}
