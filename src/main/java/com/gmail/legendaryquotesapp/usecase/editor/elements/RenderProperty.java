/*
 * Maps each style property an editor element can carry to the key it is stored under and the Java
 * type its value must have. Callers use getFieldName to read or write the key and validate to
 * check a value before storing it. All value types are boxed or enum classes, so primitive
 * arguments reach validate already boxed.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements;

import com.gmail.legendaryquotesapp.presentation.components.editor.icon.EditorIconType;
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleType;
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageShapeType;
import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType;
import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment;

/**
 * One style value of an element, stored in the element's render data under fieldName (the
 * SerializedName of TextElement, ImageElementStyle, IconElementStyle and ShapeElement).
 */
public enum RenderProperty {
    TEXT("text", String.class),
    ALIGNMENT("alignment", EditorTextAlignment.class),
    BOLD("bold", Boolean.class),
    UNDERLINE("underline", Boolean.class),
    HYPHENATION("hyphenation", Boolean.class),
    QUOTATION_MARKS("quotationMarks", Boolean.class),
    /**
     * A float argument boxes to Float and passes validate, but 1.5 as a double boxes to Double and
     * throws, and so does an int.
     */
    SKEW("skew", Float.class),
    SKEW_ENABLE("skewEnable", Boolean.class),
    ROTATION("rotation", Float.class),
    ROTATION_ENABLE("rotationEnable", Boolean.class),
    /**
     * Colors are held as String values, so an int color fails validate.
     */
    SELECTED_TEXT_COLOR("selectedTextColor", String.class),
    SELECTED_SHADOW_COLOR("selectedShadowColor", String.class),
    SELECTED_STROKE_COLOR("selectedStrokeColor", String.class),
    SELECTED_FILL_COLOR("selectedFillColor", String.class),
    SHADOW_ENABLED("shadowEnable", Boolean.class),
    SHADOW_RADIUS("shadowRadius", Float.class),
    SHADOW_RELATIVE_DX("shadowDeltaX", Float.class),
    SHADOW_RELATIVE_DY("shadowDeltaY", Float.class),
    STROKE_ENABLED("strokeEnable", Boolean.class),
    STROKE_WIDTH("strokeWidth", Float.class),
    SCALE_TYPE("scaleType", ImageScaleType.class),
    MASK_TYPE("maskType", ImageShapeType.class),
    RELATIVE_CORNER_RADIUS("relativeCornerRadius", Float.class),
    RELATIVE_CORNER_RADIUS_ENABLE("relativeCornerRadiusEnable", Boolean.class),
    ICON_TYPE_DEFAULT("iconTypeDefault", EditorIconType.class),
    ICON_TYPE_FAVORITE("iconTypeFavorite", EditorIconType.class),
    ICON_SELECTED_COLOR_DEFAULT("selectedIconColorDefault", String.class),
    ICON_SELECTED_COLOR_FAVORITE("selectedIconColorFavorite", String.class),
    SHAPE_TYPE("shapeType", EditorShapeType.class),
    SHAPE_FILL("isFill", Boolean.class),
    SHAPE_STROKE("isStroke", Boolean.class),
    /**
     * Shares the key "strokeWidth" with STROKE_WIDTH, so getFieldName returns the same string for
     * both constants.
     */
    SHAPE_STROKE_WIDTH("strokeWidth", Float.class),
    SHAPE_STROKE_DASH_GAP("strokeDashGap", Float.class),
    SHAPE_CORNER_RADIUS("cornerRadius", Float.class),
    SHAPE_CORNER_RADIUS_ENABLE("cornerRadiusEnable", Boolean.class);

    private final String fieldName;
    /**
     * Checked with Class.isInstance, so an instance of a subclass also passes, and a value boxed
     * to a different numeric type does not.
     */
    private final Class<?> valueType;

    RenderProperty(String fieldName, Class<?> valueType) {
        this.fieldName = fieldName;
        this.valueType = valueType;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    /**
     * A null value is accepted (it removes the property); any other value must be of the
     * property's type, or IllegalArgumentException is thrown.
     */
    public final void validate(Object value) {
        // For example, SKEW given Boolean true throws with the message "Expected value true of
        // SKEW to be a Float".
        if (value != null && !valueType.isInstance(value)) {
            throw new IllegalArgumentException("Expected value " + value + " of " + name() + " to be a " + valueType.getSimpleName());
        }
    }
}
