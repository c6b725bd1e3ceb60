/*
 * Lookup tables that turn an enum constant's ordinal into a small case number, so a switch over
 * ElementValueType or ElementKind can branch on an int. Each array is sized to the enum's
 * values().length and filled once during class initialisation; any constant not assigned keeps 0,
 * which falls to a switch's default branch. Because ordinals are read at load time, reordering
 * enum constants stays consistent, but the case numbers assigned here must match the switches that
 * read each table.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;

// Ordinal lookup tables for switches over ElementValueType and ElementKind.
public final class ElementSwitchMaps {
    /**
     * This table maps CURRENT to 1, DEFAULT to 2 and URI to 3.
     */
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType = new int[ElementValueType.values().length];
    /**
     * These four are created in the static block and differ only in which value types they list
     * and in what order.
     */
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$;
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$;
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$;
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$$;
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementKind;

    static {
        // The three constants are fetched once and reused to index all five value-type tables.
        ElementValueType current = ElementValueType.CURRENT;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType[current.ordinal()] = 1;
        ElementValueType defaultType = ElementValueType.DEFAULT;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType[defaultType.ordinal()] = 2;
        ElementValueType uri = ElementValueType.URI;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType[uri.ordinal()] = 3;
        // Same mapping as the first table, held in a separate array.
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$ = new int[ElementValueType.values().length];
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$[current.ordinal()] = 1;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$[defaultType.ordinal()] = 2;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$[uri.ordinal()] = 3;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$ = new int[ElementValueType.values().length];
        // Only URI is listed here, so CURRENT and DEFAULT read 0 and take the default branch.
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$[uri.ordinal()] = 1;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$ = new int[ElementValueType.values().length];
        // DEFAULT comes first in this table, so here DEFAULT is 1 and CURRENT is 2, unlike the
        // other full tables.
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$[defaultType.ordinal()] = 1;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$[current.ordinal()] = 2;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$[uri.ordinal()] = 3;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$$ = new int[ElementValueType.values().length];
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$$[current.ordinal()] = 1;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$$[defaultType.ordinal()] = 2;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementValueType$$$$[uri.ordinal()] = 3;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementKind = new int[ElementKind.values().length];
        // QUOTE is 1, AUTHOR 2, FONT 3, IMAGE 4 and QUOTE_INFO 5; any other kind reads 0.
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementKind[ElementKind.QUOTE.ordinal()] = 1;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementKind[ElementKind.AUTHOR.ordinal()] = 2;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementKind[ElementKind.FONT.ordinal()] = 3;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementKind[ElementKind.IMAGE.ordinal()] = 4;
        $SwitchMap$com$gmail$legendaryquotesapp$usecase$editor$elements$ElementKind[ElementKind.QUOTE_INFO.ordinal()] = 5;
    }
}
