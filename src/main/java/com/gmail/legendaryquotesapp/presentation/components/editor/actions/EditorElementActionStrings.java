/*
 * Maps each EditorElementActionType to the string resource that holds its display title.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.actions;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;

import kotlin.NoWhenBranchMatchedException;

public final class EditorElementActionStrings {
    /**
     * Public entry point used by ActionTypeItem; delegates to the switch below.
     */
    public static final int getTitleResId(EditorElementActionType actionType) {
        return resolveTitleResId(actionType);
    }

    private static final int resolveTitleResId(EditorElementActionType actionType) {
        // A null actionType makes the switch throw NullPointerException. A constant not listed
        // here reaches the default branch and throws NoWhenBranchMatchedException. For example,
        // SHARE gives editor_element_action_share, while CYCLE gives
        // editor_element_action_cycle_quote, whose name differs from the constant.
        switch (actionType) {
            case NONE:
                return R.string.editor_element_action_none;
            case OPEN_APP:
                return R.string.editor_element_action_open_app;
            case EDIT_TEMPLATE:
                return R.string.editor_element_action_edit_template;
            case TOGGLE_FAVORITE:
                return R.string.editor_element_action_toggle_favorite;
            case SHARE:
                return R.string.editor_element_action_share;
            case CYCLE:
                return R.string.editor_element_action_cycle_quote;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
