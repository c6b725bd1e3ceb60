/*
 * Gson-bound text element settings layered on the inherited dependencies JSON: the text itself,
 * alignment, style flags, colours, shadow, stroke, skew and rotation. Gson fills the fields
 * through the implicit no-argument constructor, so the initialisers below supply defaults for keys
 * the JSON omits.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TextElement extends ElementDependencies {
    @SerializedName(value = "alignment")
    private EditorTextAlignment alignment = EditorTextAlignment.CENTER;
    @SerializedName(value = "bold")
    private boolean bold;
    @SerializedName(value = "hyphenation")
    private boolean hyphenation;
    @SerializedName(value = "quotationMarks")
    private boolean quotationMarks;
    @SerializedName(value = "rotation")
    private float rotation;
    @SerializedName(value = "rotationEnable")
    private boolean rotationEnable;
    @SerializedName(value = "selectedShadowColor")
    private String selectedShadowColor;
    @SerializedName(value = "selectedStrokeColor")
    private String selectedStrokeColor;
    @SerializedName(value = "selectedTextColor")
    private String selectedTextColor;
    /**
     * Shadow offsets and radius, like strokeWidth below, are boxed Floats that stay null when
     * absent, unlike the primitive rotation and skew, which fall back to 0, so readers must handle
     * null.
     */
    @SerializedName(value = "shadowDeltaX")
    private Float shadowDeltaX;
    @SerializedName(value = "shadowDeltaY")
    private Float shadowDeltaY;
    /**
     * Shadow, skew, stroke and rotation each pair a value with an enable flag that defaults to
     * false.
     */
    @SerializedName(value = "shadowEnable")
    private boolean shadowEnable;
    @SerializedName(value = "shadowRadius")
    private Float shadowRadius;
    @SerializedName(value = "skew")
    private float skew;
    @SerializedName(value = "skewEnable")
    private boolean skewEnable;
    @SerializedName(value = "strokeEnable")
    private boolean strokeEnable;
    @SerializedName(value = "strokeWidth")
    private Float strokeWidth;
    @SerializedName(value = "text")
    private String text = "";
    @SerializedName(value = "underline")
    private boolean underline;

    public final EditorTextAlignment getAlignment() {
        return this.alignment;
    }

    public final boolean isBold() {
        return this.bold;
    }

    public final boolean isHyphenation() {
        return this.hyphenation;
    }

    public final boolean isQuotationMarks() {
        return this.quotationMarks;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final boolean isRotationEnable() {
        return this.rotationEnable;
    }

    public final String getSelectedShadowColor() {
        return this.selectedShadowColor;
    }

    public final String getSelectedStrokeColor() {
        return this.selectedStrokeColor;
    }

    public final String getSelectedTextColor() {
        return this.selectedTextColor;
    }

    public final Float getShadowDeltaX() {
        return this.shadowDeltaX;
    }

    public final Float getShadowDeltaY() {
        return this.shadowDeltaY;
    }

    public final boolean isShadowEnable() {
        return this.shadowEnable;
    }

    public final Float getShadowRadius() {
        return this.shadowRadius;
    }

    public final float getSkew() {
        return this.skew;
    }

    public final boolean isSkewEnable() {
        return this.skewEnable;
    }

    public final boolean isStrokeEnable() {
        return this.strokeEnable;
    }

    public final Float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isUnderline() {
        return this.underline;
    }

    public final void setSelectedTextColor(String selectedTextColor) {
        // Accepts null without a check.
        this.selectedTextColor = selectedTextColor;
    }

    public final void setText(String text) {
        // Rejects null with an exception, while deserialization can still store null as noted
        // above.
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }
}
