/*
 * A sealed hierarchy with four data classes, Text, Image, Icon and Shape, one for each kind of
 * element the tools edit, so a when over an EditorElementProperties value can be exhaustive
 * without an else branch. Each case overrides the shared elementTexts and actionType and then adds
 * its own fields. As data classes they compare by value, except that the IntArray and FloatArray
 * fields of Text compare by reference, so two Text values with equal color contents are unequal
 * unless they share the same arrays.
 */
package com.gmail.legendaryquotesapp.io.editor

import com.gmail.legendaryquotesapp.presentation.components.editor.icon.EditorIconType
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleType
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageShapeType
import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType
import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType

/**
 * The editable properties of one element, read from its render data, as the editor tools show
 * them. elementTexts holds the element's dependencies (quote, author, font, image...) by kind.
 */
sealed class EditorElementProperties {

    /**
     * A nested map: the outer key picks the element kind and the inner key the value type, so
     * elementTexts[kind]?.get(valueType) gives one string, and either lookup can miss and give
     * null.
     */
    abstract val elementTexts: Map<ElementKind, Map<ElementValueType, String>>
    /**
     * Declared abstract here and overridden in all four cases, so code can read it without first
     * checking the case.
     */
    abstract val actionType: EditorElementActionType

    /**
     * Shadow and stroke sizes and all color arrays are nullable, each group paired with its own
     * enabled flag, while skew and rotation are non-null Floats held whatever isSkewEnabled and
     * isRotationEnabled say.
     */
    data class Text(
        override val elementTexts: Map<ElementKind, Map<ElementValueType, String>>,
        override val actionType: EditorElementActionType,
        val alignment: EditorTextAlignment, val customText: String,
        val isBold: Boolean, val isUnderline: Boolean,
        val isSkewEnabled: Boolean, val skew: Float,
        val isRotationEnabled: Boolean, val rotation: Float,
        val isQuotationMarksEnabled: Boolean, val isHyphenationEnabled: Boolean,
        val textColors: IntArray?, val textColorType: FloatArray?,
        val isShadowEnabled: Boolean, val shadowColors: IntArray?, val shadowColorType: FloatArray?,
        val shadowRadius: Float?, val shadowDx: Float?, val shadowDy: Float?,
        val isStrokeEnabled: Boolean, val strokeColors: IntArray?, val strokeColorType: FloatArray?,
        val strokeWidth: Float?
    ) : EditorElementProperties()

    /**
     * relativeCornerRadius is a non-null Float kept whatever isCornerRadiusEnabled says; scaleType
     * and maskType are independent choices.
     */
    data class Image(
        override val elementTexts: Map<ElementKind, Map<ElementValueType, String>>,
        override val actionType: EditorElementActionType,
        val scaleType: ImageScaleType, val isCornerRadiusEnabled: Boolean,
        val relativeCornerRadius: Float, val maskType: ImageShapeType
    ) : EditorElementProperties()

    /**
     * The default and favorite states each have their own icon type and color, and either color
     * can be null.
     */
    data class Icon(
        override val elementTexts: Map<ElementKind, Map<ElementValueType, String>>,
        override val actionType: EditorElementActionType,
        val defaultIconType: EditorIconType, val favoriteIconType: EditorIconType,
        val selectedDefaultColor: ColorDescription?, val selectedFavoriteColor: ColorDescription?,
        val isRotationEnabled: Boolean, val rotation: Float
    ) : EditorElementProperties()

    /**
     * fillColor and strokeColor can be null apart from the isFillEnabled and isStrokeEnabled
     * flags, while cornerRadius, strokeWidth, strokeDashGap and rotation always hold a value.
     */
    data class Shape(
        override val elementTexts: Map<ElementKind, Map<ElementValueType, String>>,
        override val actionType: EditorElementActionType,
        val shapeType: EditorShapeType, val isFillEnabled: Boolean, val isStrokeEnabled: Boolean,
        val isRadiusEnabled: Boolean, val isRotationEnabled: Boolean,
        val cornerRadius: Float, val strokeWidth: Float, val strokeDashGap: Float, val rotation: Float,
        val fillColor: ColorDescription?, val strokeColor: ColorDescription?
    ) : EditorElementProperties()
}
