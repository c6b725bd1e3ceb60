/*
 * Describes, as immutable values, every item the editor renders: background layers (wallpaper
 * preview, transparency, watermark, stroke, selection) and content elements (image, text, shape,
 * icon). Each subclass overrides the id, geometry, selection and hidden properties required by
 * RenderableItem and shares one Geometry type for relative size and position. A renderer can
 * branch over the sealed hierarchy with an exhaustive when. Text replaces the generated equals and
 * hashCode because its colour data lives in arrays.
 */
package app.render

import android.graphics.Bitmap
import android.graphics.Typeface
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleType
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageShapeType
import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType
import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription
import java.io.Serializable

/**
 * Every element is Serializable, so each property type it holds must also be serializable for a
 * whole element to be written out; the bitmap and the font are not, and are left out (read back
 * as null).
 */
sealed class RenderElement(): RenderableItem, Serializable {

    /**
     * Nested inside every element, so it must be Serializable too; otherwise writing any element
     * would throw NotSerializableException.
     */
    data class Geometry(
        val relativeWidth: Float,
        val relativeHeight: Float,
        val relativeX: Float,
        val relativeY: Float
    ): Serializable

    //region Background
    data class WallpaperPreviewBackground(
        override val id: String = "",
        override val geometry: Geometry,
        override val isSelected: Boolean = false,
        override val isHidden: Boolean = false,
        val wallpaperX: Int, val wallpaperY: Int
    ): RenderElement()

    /**
     * Carries only the shared fields, so two instances are equal exactly when id, geometry and
     * both flags match.
     */
    data class TransparencyBackground(
        override val id: String = "",
        override val geometry: Geometry,
        override val isSelected: Boolean = false,
        override val isHidden: Boolean = false
    ): RenderElement()

    /**
     * Generated data-class equality also checks the concrete class, so a Watermark never equals a
     * Stroke or ElementSelection with identical fields.
     */
    data class Watermark(
        override val id: String = "",
        override val geometry: Geometry,
        override val isSelected: Boolean = false,
        override val isHidden: Boolean = false
    ): RenderElement()

    /**
     * Like the other background layers, it has no data of its own; the type alone tells the
     * renderer which layer to draw.
     */
    data class Stroke(
        override val id: String = "",
        override val geometry: Geometry,
        override val isSelected: Boolean = false,
        override val isHidden: Boolean = false
    ): RenderElement()

    /**
     * Shared fields only; isSelected defaults to false here just as on the other layers.
     */
    data class ElementSelection(
        override val id: String = "",
        override val geometry: Geometry,
        override val isSelected: Boolean = false,
        override val isHidden: Boolean = false
    ): RenderElement()
    //endregion

    //region Elements
    data class Image(
        override val id: String, override val geometry: Geometry,
        override val isSelected: Boolean, override val isHidden: Boolean = false,
        val resourceId: Int = -1, @Transient val bitmap: Bitmap? = null,
        val scaleType: ImageScaleType, val isRelativeCornerRadiusEnabled: Boolean,
        val relativeCornerRadius: Float,
        val maskType: ImageShapeType
    ): RenderElement()

    /**
     * The JvmName annotations give Java callers getters such as isBold() and isShadowEnabled() for
     * booleans whose Kotlin names lack the "is" prefix. The text field is compared through the
     * CharSequence's own equals, so a String and another CharSequence type holding the same
     * characters may not be equal.
     */
    data class Text(
        override val id: String, override val geometry: Geometry,
        override val isSelected: Boolean, override val isHidden: Boolean = false,
        val alignment: EditorTextAlignment, val text: CharSequence,
        @get:JvmName("isSkewEnabled") val skewEnabled: Boolean, val skew: Float,
        @get:JvmName("isRotationEnabled") val rotationEnabled: Boolean, val rotation: Float,
        @get:JvmName("isBold") val bold: Boolean, @get:JvmName("isUnderline") val underline: Boolean, @Transient val font: Typeface? = null,
        val textColors: IntArray? = null, val textColorPositions: FloatArray? = null,
        @get:JvmName("isShadowEnabled") val shadowEnabled: Boolean = false,
        val shadowColors: IntArray? = null, val shadowColorPositions: FloatArray? = null,
        val shadowRadius: Float? = null,
        val shadowRelativeDeltaX: Float? = null, val shadowRelativeDeltaY: Float? = null,
        @get:JvmName("isStrokeEnabled") val strokeEnabled: Boolean = false,
        val strokeColors: IntArray? = null, val strokeColorPositions: FloatArray? = null,
        val strokeWidth: Float? = null,
    ): RenderElement() {

        // Arrays are compared by content, not by reference
        override fun equals(other: Any?): Boolean {
            // Identity shortcut that skips the field-by-field walk when both references point to
            // the same object.
            if (this === other) return true
            // A null other yields a null class and returns false, which makes the cast below safe.
            if (javaClass != other?.javaClass) return false

            other as Text

            if (id != other.id) return false
            if (geometry != other.geometry) return false
            if (isSelected != other.isSelected) return false
            if (isHidden != other.isHidden) return false
            if (alignment != other.alignment) return false
            if (text != other.text) return false
            if (skewEnabled != other.skewEnabled) return false
            if (skew != other.skew) return false
            if (rotationEnabled != other.rotationEnabled) return false
            if (rotation != other.rotation) return false
            if (bold != other.bold) return false
            if (underline != other.underline) return false
            // Because font is transient, a deserialized copy has a null font and will not equal an
            // original whose font was set.
            if (font != other.font) return false
            // Nullable arrays follow one pattern: both null are equal, exactly one null is
            // unequal, otherwise contents are compared. For example, two separate arrays holding 1
            // and 2 are equal here, though != on the arrays themselves would not be.
            if (textColors != null) {
                if (other.textColors == null) return false
                if (!textColors.contentEquals(other.textColors)) return false
            } else if (other.textColors != null) return false
            if (textColorPositions != null) {
                if (other.textColorPositions == null) return false
                if (!textColorPositions.contentEquals(other.textColorPositions)) return false
            } else if (other.textColorPositions != null) return false
            // Flags are compared on their own, so two texts that differ only in shadow arrays are
            // still unequal even when both have shadowEnabled set to false.
            if (shadowEnabled != other.shadowEnabled) return false
            if (shadowColors != null) {
                if (other.shadowColors == null) return false
                if (!shadowColors.contentEquals(other.shadowColors)) return false
            } else if (other.shadowColors != null) return false
            if (shadowColorPositions != null) {
                if (other.shadowColorPositions == null) return false
                if (!shadowColorPositions.contentEquals(other.shadowColorPositions)) return false
            } else if (other.shadowColorPositions != null) return false
            // The nullable scalar shadow values are compared directly; null matches only null.
            if (shadowRadius != other.shadowRadius) return false
            if (shadowRelativeDeltaX != other.shadowRelativeDeltaX) return false
            if (shadowRelativeDeltaY != other.shadowRelativeDeltaY) return false
            if (strokeEnabled != other.strokeEnabled) return false
            if (strokeColors != null) {
                if (other.strokeColors == null) return false
                if (!strokeColors.contentEquals(other.strokeColors)) return false
            } else if (other.strokeColors != null) return false
            if (strokeColorPositions != null) {
                if (other.strokeColorPositions == null) return false
                if (!strokeColorPositions.contentEquals(other.strokeColorPositions)) return false
            } else if (other.strokeColorPositions != null) return false

            // The last field's comparison becomes the result, because every earlier mismatch has
            // already returned false.
            return strokeWidth == other.strokeWidth
        }

        // Combines the same fields that equals checks, in the same order, using contentHashCode
        // for arrays. That way, two texts that are equal by content also hash alike, which HashMap
        // and HashSet need.
        override fun hashCode(): Int {
            // Each step computes 31 * result + fieldHash; with an id hash of 1 and a geometry hash
            // of 2, result becomes 33 after the next line. Int overflow simply wraps.
            var result = id.hashCode()
            result = 31 * result + geometry.hashCode()
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + isHidden.hashCode()
            result = 31 * result + alignment.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + skewEnabled.hashCode()
            result = 31 * result + skew.hashCode()
            result = 31 * result + rotationEnabled.hashCode()
            result = 31 * result + rotation.hashCode()
            result = 31 * result + bold.hashCode()
            result = 31 * result + underline.hashCode()
            // Null values contribute 0, so a null array and an empty array hash differently only
            // through contentHashCode of the empty one.
            result = 31 * result + (font?.hashCode() ?: 0)
            result = 31 * result + (textColors?.contentHashCode() ?: 0)
            result = 31 * result + (textColorPositions?.contentHashCode() ?: 0)
            result = 31 * result + shadowEnabled.hashCode()
            result = 31 * result + (shadowColors?.contentHashCode() ?: 0)
            result = 31 * result + (shadowColorPositions?.contentHashCode() ?: 0)
            result = 31 * result + (shadowRadius?.hashCode() ?: 0)
            result = 31 * result + (shadowRelativeDeltaX?.hashCode() ?: 0)
            result = 31 * result + (shadowRelativeDeltaY?.hashCode() ?: 0)
            result = 31 * result + strokeEnabled.hashCode()
            result = 31 * result + (strokeColors?.contentHashCode() ?: 0)
            result = 31 * result + (strokeColorPositions?.contentHashCode() ?: 0)
            result = 31 * result + (strokeWidth?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * There are no array fields, so the generated equals and hashCode are enough; colours are
     * compared through ColorDescription's own equality. Unlike Text and Image, isHidden has no
     * default, so every caller must pass it.
     */
    data class Shape(
        override val id: String, override val geometry: Geometry,
        override val isSelected: Boolean, override val isHidden: Boolean,
        val shapeType: EditorShapeType, val isStrokeEnabled: Boolean,
        val isFillEnabled: Boolean, val isRadiusEnabled: Boolean, val isRotationEnabled: Boolean,
        val cornerRadius: Float, val strokeWidth: Float, val strokeDashGap: Float,
        val rotation: Float,
        val fillColor: ColorDescription?, val strokeColor: ColorDescription?
    ): RenderElement()

    /**
     * Holds a resource id rather than a bitmap, so every field serializes with the element.
     * Equality covers the optional colour filter and the rotation values.
     */
    data class Icon(
        override val id: String, override val geometry: Geometry,
        override val isSelected: Boolean, override val isHidden: Boolean,
        val iconResource: Int,
        val colorFilter: ColorDescription?, val isRotationEnabled: Boolean, val rotation: Float
    ): RenderElement()
    //endregion
}
