/*
 * Contract for editing single elements of an editor project by element id, returning reactive
 * types. Completable covers updates and actions, Single covers one-shot queries, and Flowable
 * covers ongoing streams of properties or image data. A value is addressed either by a
 * RenderProperty or by an ElementKind paired with an ElementValueType. The nested helper fills in
 * omitted arguments for the two methods that take defaults.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements;

import android.graphics.RectF;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.GestureHandler.GestureEvent;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import app.render.RenderData;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public interface ElementEditor {
    final class DefaultArguments {
        /**
         * Bit 2 of mask gives an empty properties map, and bit 4 gives an empty values map. A
         * non-null marker throws instead. For example, mask 6 calls batchUpdate with the id and
         * two empty maps.
         */
        public static Completable batchUpdate$default(ElementEditor editor, String elementId, Map properties, Map values, int mask, Object marker) {
            if (marker == null) {
                if ((mask & 2) != 0) {
                    properties = MapsKt.emptyMap();
                }
                if ((mask & 4) != 0) {
                    values = MapsKt.emptyMap();
                }
                return editor.batchUpdate(elementId, properties, values);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: batchUpdate");
        }

        /**
         * Bit 2 of mask sets positions to null before the call, so serializeColor must accept a
         * null positions array.
         */
        public static String serializeColor$default(ElementEditor editor, int[] colors, float[] positions, int mask, Object marker) {
            if (marker == null) {
                if ((mask & 2) != 0) {
                    positions = null;
                }
                return editor.serializeColor(colors, positions);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: serializeColor");
        }
    }

    /**
     * Properties are keyed by RenderProperty. Values are grouped by ElementKind, each holding
     * pairs of an ElementValueType and a value, so one call can set several value types for one
     * kind.
     */
    Completable batchUpdate(String elementId, Map<RenderProperty, ? extends Object> properties, Map<ElementKind, ? extends Iterable<? extends Pair<? extends ElementValueType, ? extends Object>>> values);

    Completable performAction(String elementId, EditorElementActionType actionType);

    Single<Boolean> isInBounds(String elementId, float x, float y);

    Flowable<Option<RenderData>> observeImageData(String elementId, float x, float y);

    Single<Option<EditorElement>> observeBounds(String elementId, RectF bounds);

    Flowable<EditorElementProperties> observeElement(String elementId);

    String serializeColor(int[] colors, float[] positions);

    String serializeType(EditorElementType type);

    Completable updateElementProperty(String elementId, ElementKind kind, ElementValueType valueType, Object value);

    Completable updateGeometry(String elementId, GestureEvent gestureEvent);
    /** Moves the project's edit-mode background by the given offset. */
    Completable setBackgroundOffset(String projectId, float moveX, float moveY);

    Completable updateProperty(String elementId, RenderProperty property, Object value);

    Completable updateStyle(String elementId, RenderProperty property, ColorDescription colorDescription);

    Completable resetProperty(String elementId, ElementKind kind, ElementValueType valueType);
}
