/*
 * Turns an EditorElementType into a small case number through lookup tables indexed by the
 * constant's ordinal: TEXT maps to 1, IMAGE to 2, ICON to 3 and SHAPE to 4. The static block fills
 * all three tables with the same values, once, when the class is first loaded. Each table has one
 * slot per constant, so a constant that is never assigned reads as 0.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.io.editor.EditorElementType;

public final class EditorElementTypeMapping {
   /**
    * This table is sized from values() when the class loads, so a constant added to
    * EditorElementType gets a slot that holds 0 until a line below sets it.
    */
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType = new int[EditorElementType.values().length];
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$;
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$$;

   static {
      EditorElementType text = EditorElementType.TEXT;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType[text.ordinal()] = 1;
      EditorElementType image = EditorElementType.IMAGE;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType[image.ordinal()] = 2;
      EditorElementType icon = EditorElementType.ICON;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType[icon.ordinal()] = 3;
      EditorElementType shape = EditorElementType.SHAPE;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType[shape.ordinal()] = 4;
      // The second and third tables are built after the first and hold the same numbers, so a
      // given constant gives the same case in any of the three.
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$ = new int[EditorElementType.values().length];
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$[text.ordinal()] = 1;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$[image.ordinal()] = 2;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$[icon.ordinal()] = 3;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$[shape.ordinal()] = 4;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$$ = new int[EditorElementType.values().length];
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$$[text.ordinal()] = 1;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$$[image.ordinal()] = 2;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$$[icon.ordinal()] = 3;
      $SwitchMap$com$gmail$legendaryquotesapp$io$editor$EditorElementType$$[shape.ordinal()] = 4;
   }
}
