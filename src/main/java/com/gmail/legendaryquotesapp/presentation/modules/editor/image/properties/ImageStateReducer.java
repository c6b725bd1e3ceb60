/*
 * Copies an image element's properties into the view-state builder and derives the author and
 * custom flags from its IMAGE texts.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import java.util.Map;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImageStateReducer extends Lambda implements Function2 {
    public static final ImageStateReducer INSTANCE = new ImageStateReducer();

    ImageStateReducer() {
        super(2);
    }

    /**
     * Reads three entries of the IMAGE map: CURRENT and DEFAULT as booleans and URI as text. A
     * missing map or entry counts as false or null.
     */
    public final void invoke(EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder receiver, EditorElementProperties.Image it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        EditorElementProperties.Image image = it;
        Map<ElementKind, Map<ElementValueType, String>> elementTexts = image.getElementTexts();
        ElementKind elementKind = ElementKind.IMAGE;
        Map<ElementValueType, String> map = elementTexts.get(elementKind);
        String stringValue = map != null ? map.get(ElementValueType.CURRENT) : null;
        // Boolean.parseBoolean is true only for "true" in any letter case; any other text gives
        // false.
        receiver.setDependantOnAuthor(stringValue != null ? Boolean.parseBoolean(stringValue) : false);
        Map<ElementValueType, String> map2 = image.getElementTexts().get(elementKind);
        String stringValue2 = map2 != null ? map2.get(ElementValueType.DEFAULT) : null;
        boolean isDefault = stringValue2 != null ? Boolean.parseBoolean(stringValue2) : false;
        receiver.setActionType(image.getActionType());
        // Must run after setDependantOnAuthor, since it reads that flag back. Examples: CURRENT
        // "true" gives custom false; CURRENT and DEFAULT both absent give custom true; DEFAULT
        // "true" with CURRENT absent gives custom false.
        receiver.setCustom(!receiver.isDependantOnAuthor() && !isDefault);
        Map<ElementValueType, String> map3 = image.getElementTexts().get(elementKind);
        receiver.setCustomUri(map3 != null ? map3.get(ElementValueType.URI) : null);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder) o, (EditorElementProperties.Image) o1);
        return Unit.INSTANCE;
    }
}
