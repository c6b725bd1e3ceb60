/*
 * Describes a shared editor project: its type, name, optional size ratios, its element list and
 * its system tags.
 */
package com.gmail.legendaryquotesapp.io.editor.dto

import androidx.annotation.Keep

import com.gmail.legendaryquotesapp.io.editor.EditorProjectType

@Keep
data class ShareProjectDTO(
    val type: EditorProjectType,
    val name: String,
    val aspectRatio: Float?,
    val relativeWidth: Float?,
    val relativeHeight: Float?,
    val elements: List<ShareProjectElementDTO>,
    val projectSystemTags: List<String>
)
