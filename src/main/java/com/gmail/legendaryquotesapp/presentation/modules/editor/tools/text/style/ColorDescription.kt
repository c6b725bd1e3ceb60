/*
 * Holds integer color values and optional float positions as a Serializable value whose equality,
 * hash and text form depend on the array contents rather than on array identity, so two separately
 * built instances with the same entries compare equal.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style

class ColorDescription(val values: IntArray, val positions: FloatArray?) : java.io.Serializable {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ColorDescription

        if (!values.contentEquals(other.values)) return false
        // Null positions match only null positions, so a null array and an empty array are
        // unequal.
        if (positions != null) {
            if (other.positions == null) return false
            if (!positions.contentEquals(other.positions)) return false
        } else if (other.positions != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = values.contentHashCode()
        result = 31 * result + (positions?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ColorDescription(values=" + values.contentToString() + ", positions=" + positions.contentToString() + ")"
}
