/*
 * Lookup table indexed by EditorProjectType ordinal and sized to the enum's constant count.
 * WIDGET_TEMPLATE holds 1, CONTENT holds 2, and any other constant keeps the default 0.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

public final class EditorProjectTypeSwitchMap {
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorProjectType = new int[EditorProjectType.values().length];

   static {
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorProjectType[EditorProjectType.WIDGET_TEMPLATE.ordinal()] = 1;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorProjectType[EditorProjectType.CONTENT.ordinal()] = 2;
   }
}
