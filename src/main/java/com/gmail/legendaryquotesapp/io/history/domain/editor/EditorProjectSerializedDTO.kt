/*
 * Builds a snapshot of an editor project together with its elements. The companion factory reads
 * every EditorProject property from a live project and every EditorElement property from each
 * supplied element. It returns an EditorProjectSerializedDTO holding a nested
 * EditorElementSerializedDTO list. The elementIds, allowedActions and systemTags lists are copied
 * with toList, so later changes to the source lists do not appear in the snapshot.
 */
package com.gmail.legendaryquotesapp.io.history.domain.editor

import androidx.annotation.Keep

import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction
import com.gmail.legendaryquotesapp.io.editor.EditorProjectOrigin
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType

import java.util.Date

import domain.EditorElement
import domain.EditorProject

/**
 * Besides the EditorProject properties, instances also carry the element objects themselves in
 * elements, so one value holds the project and its element data together.
 */
@Keep
class EditorProjectSerializedDTO(
    override val id: String,
    override val externalId: String?,
    override val origin: EditorProjectOrigin,
    override val type: EditorProjectType,
    override val name: String,
    override val elementIds: List<String>,
    override val aspectRatio: Float,
    override val relativeWidth: Float,
    override val relativeHeight: Float,
    override val isDeleteCandidate: Boolean,
    override val isEditModeShowBackground: Boolean,
    override val editModeBackgroundX: Int?,
    override val editModeBackgroundY: Int?,
    override val createdAt: Date,
    override val updatedAt: Date,
    override val allowedActions: List<EditorProjectAction>,
    override val systemTags: List<String>,
    override val version: Int?,
    val elements: List<EditorElementSerializedDTO>
) : EditorProject {
    companion object {
        /**
         * The elements come in separately from the project, and their count and order follow that
         * list. For example, three elements in give three DTOs in the same order, whatever
         * elementIds holds.
         */
        fun fromProject(
            project: EditorProject,
            elements: List<EditorElement>
        ) = EditorProjectSerializedDTO(
            id = project.id,
            externalId = project.externalId,
            origin = project.origin,
            type = project.type,
            name = project.name,
            elementIds = project.elementIds.toList(),
            aspectRatio = project.aspectRatio,
            relativeWidth = project.relativeWidth,
            relativeHeight = project.relativeHeight,
            isDeleteCandidate = project.isDeleteCandidate,
            isEditModeShowBackground = project.isEditModeShowBackground,
            editModeBackgroundX = project.editModeBackgroundX,
            editModeBackgroundY = project.editModeBackgroundY,
            createdAt = project.createdAt,
            updatedAt = project.updatedAt,
            allowedActions = project.allowedActions.toList(),
            systemTags = project.systemTags.toList(),
            version = project.version,
            elements = elements.map {
                // Each element is copied field by field into a new DTO, so the result does not
                // refer to the source element objects. The Date values are passed on as the same
                // references.
                EditorElementSerializedDTO(
                    ownerId = it.ownerId,
                    id = it.id,
                    updatedAt = it.updatedAt,
                    type = it.type,
                    relativeX = it.relativeX,
                    relativeY = it.relativeY,
                    relativeWidth = it.relativeWidth,
                    relativeHeight = it.relativeHeight,
                    rotationDegrees = it.rotationDegrees,
                    renderData = it.renderData,
                    isSelected = it.isSelected,
                    order = it.order,
                    actionType = it.actionType,
                    isHidden = it.isHidden,
                    isUtility = it.isUtility,
                    version = it.version
                )
            }
        )
    }
}
