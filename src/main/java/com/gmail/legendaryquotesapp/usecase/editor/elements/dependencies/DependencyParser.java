/*
 * Turns a raw dependencies JSON object into a two-level map. Each top-level key that names an
 * ElementKind selects a nested object, and each nested key that names an ElementValueType
 * contributes its value as a string. Keys are matched against the enums' getKey strings by a
 * linear scan in declaration order, and each call builds and returns a new HashMap.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyParser {
    // Groups the string values of known value types under their known element kind; unknown keys are skipped.
    public final Map<ElementKind, Map<ElementValueType, String>> parseDependencies(JsonObject dependencies) {
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Iterable<String> keySet = dependencies.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "dependencies.keySet()");
        HashMap hashMap = new HashMap();
        for (String key : keySet) {
            ElementKind[] values = ElementKind.values();
            int length = values.length;
            int i = 0;
            ElementKind elementKind = null;
            // The first kind whose key equals the JSON key wins; a key that matches no kind leaves
            // elementKind null and is skipped.
            while (i < length) {
                if (Intrinsics.areEqual(values[i].getKey(), key)) {
                    elementKind = values[i];
                    break;
                }
                i++;
            }
            if (elementKind != null) {
                JsonElement jsonElement = dependencies.get(elementKind.getKey());
                // A kind whose value is not a JSON object, such as a string or an array, is
                // dropped without error.
                if (jsonElement != null && jsonElement.isJsonObject()) {
                    Iterable<Map.Entry<String, JsonElement>> entrySet = jsonElement.getAsJsonObject().entrySet();
                    Intrinsics.checkNotNullExpressionValue(entrySet, "element.asJsonObject.entrySet()");
                    // Example: a kind's object holding CURRENT's key, URI's key and one unknown
                    // key yields one entry for that kind with a two-entry inner map. A kind whose
                    // object has no known keys gets no entry at all, and an empty input gives an
                    // empty map.
                    for (Map.Entry<String, JsonElement> entry : entrySet) {
                        ElementValueType[] valueTypes = ElementValueType.values();
                        int typeCount = valueTypes.length;
                        int j = 0;
                        ElementValueType elementValueType = null;
                        while (j < typeCount) {
                            if (Intrinsics.areEqual(valueTypes[j].getKey(), entry.getKey())) {
                                elementValueType = valueTypes[j];
                                break;
                            }
                            j++;
                        }
                        if (elementValueType != null) {
                            // The inner map is created only on the first matching value type and
                            // put back after each insert, which changes nothing since it is the
                            // same instance.
                            Object kindValues = hashMap.get(elementKind);
                            if (kindValues == null) {
                                kindValues = new HashMap();
                            }
                            Map map = (Map) kindValues;
                            JsonElement value = entry.getValue();
                            Intrinsics.checkNotNullExpressionValue(value, "entry.value");
                            // getAsString throws for a nested JSON object or a JSON null, so each
                            // known value type must hold a primitive.
                            map.put(elementValueType, value.getAsString());
                            Intrinsics.checkNotNullExpressionValue(kindValues, "(acc[dependency] ?: Hash\u2026                        }");
                            hashMap.put(elementKind, kindValues);
                        }
                    }
                }
            }
        }
        return hashMap;
    }
}
