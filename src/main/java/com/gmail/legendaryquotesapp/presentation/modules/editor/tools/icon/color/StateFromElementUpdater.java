/*
 * Copies an icon element's properties into the view state builder: its selected default and
 * favorite colors, and whether the favorite quote reaction is on.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateFromElementUpdater extends Lambda implements Function2 {
    public static final StateFromElementUpdater INSTANCE = new StateFromElementUpdater();

    StateFromElementUpdater() {
        super(2);
    }

    public final void applyElementState(EditorIconColorViewState.Builder builder, EditorElementProperties.Icon icon) {
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        Intrinsics.checkNotNullParameter(icon, "it");
        builder.setSelectedDefaultIconColor(icon.getSelectedDefaultColor());
        builder.setSelectedFavoriteIconColor(icon.getSelectedFavoriteColor());
        // The reaction flag is true only when the element's QUOTE_INFO texts exist and their
        // CURRENT value equals the text true exactly. A missing map, a missing key, or a value
        // such as TRUE all give false.
        Map map = (Map) icon.getElementTexts().get(ElementKind.QUOTE_INFO);
        builder.setFavoriteQuoteReactionEnabled(Intrinsics.areEqual(map != null ? (String) map.get(ElementValueType.CURRENT) : null, String.valueOf(true)));
    }

    @Override
    public Object invoke(Object builder, Object icon) {
        applyElementState((EditorIconColorViewState.Builder) builder, (EditorElementProperties.Icon) icon);
        return Unit.INSTANCE;
    }
}
