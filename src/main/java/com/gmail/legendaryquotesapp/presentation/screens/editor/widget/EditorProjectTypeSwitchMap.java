/*
 * Lookup table indexed by EditorProjectType ordinal: WIDGET_TEMPLATE maps to 1, CONTENT to 2, and
 * any other constant keeps the array default 0, so a switch on these ints reaches its default
 * branch.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

public final class EditorProjectTypeSwitchMap {
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorProjectType = new int[EditorProjectType.values().length];

    static {
        $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorProjectType[EditorProjectType.WIDGET_TEMPLATE.ordinal()] = 1;
        $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorProjectType[EditorProjectType.CONTENT.ordinal()] = 2;
    }
}
