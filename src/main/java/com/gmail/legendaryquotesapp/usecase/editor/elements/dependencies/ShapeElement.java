/*
 * Gson-bound settings of a shape element, adding to the inherited dependencies JSON its shape
 * type, fill and stroke colours and flags, stroke width and dash gap, corner radius and rotation.
 * Values arrive through deserialization; the class offers setters only for fill, stroke and
 * shapeType.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.google.gson.annotations.SerializedName;

public final class ShapeElement extends ElementDependencies {
    /**
     * Corner radius and rotation each pair with an enable flag; when a key is missing Gson leaves
     * floats at 0 and flags false, so a missing cornerRadiusEnable reads as disabled.
     */
    @SerializedName(value = "cornerRadius")
    private float cornerRadius;
    @SerializedName(value = "cornerRadiusEnable")
    private boolean cornerRadiusEnable;
    /**
     * Stored JSON uses "isFill" here and "isStroke" below, so these annotation values, not the
     * field names, must stay in step with existing data.
     */
    @SerializedName(value = "isFill")
    private boolean fill;
    @SerializedName(value = "rotation")
    private float rotation;
    @SerializedName(value = "rotationEnable")
    private boolean rotationEnable;
    /**
     * Colour and shape-type strings stay null when absent from the JSON.
     */
    @SerializedName(value = "selectedFillColor")
    private String selectedFillColor;
    @SerializedName(value = "selectedStrokeColor")
    private String selectedStrokeColor;
    @SerializedName(value = "shapeType")
    private String shapeType;
    @SerializedName(value = "strokeDashGap")
    private float strokeDashGap;
    @SerializedName(value = "isStroke")
    private boolean stroke;
    @SerializedName(value = "strokeWidth")
    private float strokeWidth;

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final String getSelectedFillColor() {
        return this.selectedFillColor;
    }

    public final String getSelectedStrokeColor() {
        return this.selectedStrokeColor;
    }

    public final String getShapeType() {
        return this.shapeType;
    }

    public final float getStrokeDashGap() {
        return this.strokeDashGap;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final boolean isCornerRadiusEnable() {
        return this.cornerRadiusEnable;
    }

    public final boolean isFill() {
        return this.fill;
    }

    public final boolean isRotationEnable() {
        return this.rotationEnable;
    }

    public final boolean isStroke() {
        return this.stroke;
    }

    public final void setFill(boolean fill) {
        this.fill = fill;
    }

    public final void setShapeType(String shapeType) {
        this.shapeType = shapeType;
    }

    public final void setStroke(boolean stroke) {
        this.stroke = stroke;
    }
}
