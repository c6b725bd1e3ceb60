/*
 * Checks how DependencyParser turns a stored JSON object into a map from ElementKind to a map of
 * ElementValueType to string. Keys that are not known kinds or value types are dropped, and so is
 * a kind whose value is not an object. It also checks that each ElementValueType refuses arguments
 * of the wrong type with IllegalArgumentException.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies.DependencyParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import org.junit.Test;

/** The rules an element's stored dependencies (quote, author, font, image...) are read and written by. */
public class ElementDependencyRulesTest {

    @Test
    public void dependenciesAreReadByKnownKindAndValueType() {
        JsonObject json = JsonParser.parseString(
                "{\"quote\":{\"current\":\"true\",\"other\":\"x\"},\"author\":\"plain\",\"unknown\":{\"current\":\"true\"},"
                        + "\"image\":{\"uri\":\"content://a\",\"default\":\"false\"}}").getAsJsonObject();

        // The input has four top-level keys; only quote and image are both known kinds and
        // objects.
        Map<ElementKind, Map<ElementValueType, String>> parsed = new DependencyParser().parseDependencies(json);

        // Two kinds remain: unknown is not a known kind, and author's value is a plain string.
        assertEquals(2, parsed.size());
        assertEquals("true", parsed.get(ElementKind.QUOTE).get(ElementValueType.CURRENT));
        // The quote entry kept only current, because other is not a value type.
        assertEquals(1, parsed.get(ElementKind.QUOTE).size());
        assertEquals("content://a", parsed.get(ElementKind.IMAGE).get(ElementValueType.URI));
        assertEquals("false", parsed.get(ElementKind.IMAGE).get(ElementValueType.DEFAULT));
        // A kind whose value is no object is skipped
        assertFalse(parsed.containsKey(ElementKind.AUTHOR));
    }

    @Test
    public void valueTypesAcceptOnlyTheirArgumentTypes() {
        // These two calls must not throw: CURRENT accepts a Boolean and URI accepts null.
        ElementValueType.CURRENT.checkValueType(Boolean.TRUE);
        ElementValueType.URI.checkValueType(null);
        // URI refuses a String, and DEFAULT refuses an Integer.
        assertThrows(IllegalArgumentException.class, () -> ElementValueType.URI.checkValueType("content://a"));
        assertThrows(IllegalArgumentException.class, () -> ElementValueType.DEFAULT.checkValueType(1));
    }
}
