/*
 * Holds a concrete copy of an editor element, implementing EditorElement with plain constructor
 * properties so that each interface value is stored exactly as it was passed in.
 */
package com.gmail.legendaryquotesapp.io.history.domain.editor

import androidx.annotation.Keep

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType
import com.gmail.legendaryquotesapp.io.editor.EditorElementType

import java.util.Date

import domain.EditorElement

@Keep
class EditorElementSerializedDTO(
    override val ownerId: String?,
    override val id: String,
    override val updatedAt: Date,
    override val type: EditorElementType,
    override val relativeX: Float,
    override val relativeY: Float,
    override val relativeWidth: Float,
    override val relativeHeight: Float,
    override val rotationDegrees: Float,
    override val renderData: String,
    override val isSelected: Boolean,
    override val order: Int,
    override val actionType: EditorElementActionType,
    override val isHidden: Boolean,
    override val isUtility: Boolean,
    override val version: Int?
) : EditorElement
