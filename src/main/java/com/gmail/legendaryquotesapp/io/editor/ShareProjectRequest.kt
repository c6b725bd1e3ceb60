/*
 * Bundles the project DTO, its ProjectIntent, a pending-upload flag and the editor version; @Keep
 * protects it from shrinking.
 */
package com.gmail.legendaryquotesapp.io.editor

import androidx.annotation.Keep
import com.gmail.legendaryquotesapp.io.editor.dto.ShareProjectDTO

@Keep
data class ShareProjectRequest(
    val project: ShareProjectDTO,
    val intent: ProjectIntent,
    val pendingFileUpload: Boolean,
    val editorVersion: String,
)
