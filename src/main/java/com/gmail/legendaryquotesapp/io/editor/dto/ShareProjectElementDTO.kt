/*
 * Carries one element of a shared project: its type, relative position, size and rotation, its
 * render data, order, action type and hidden flag.
 */
package com.gmail.legendaryquotesapp.io.editor.dto

import androidx.annotation.Keep

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType
import com.gmail.legendaryquotesapp.io.editor.EditorElementType

@Keep
data class ShareProjectElementDTO(
    val type: EditorElementType,
    val relativeX: Float,
    val relativeY: Float,
    val relativeWidth: Float,
    val relativeHeight: Float,
    val rotationDegrees: Float,
    val renderData: String,
    val order: Int,
    val actionType: EditorElementActionType,
    val isHidden: Boolean
)
