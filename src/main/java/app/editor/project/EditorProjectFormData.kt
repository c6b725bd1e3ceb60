package app.editor.project

/**
 * What the create, rename and duplicate dialogs hand back: the project's name and, where the dialog
 * asks for it, its aspect ratio as width to height.
 */
data class EditorProjectFormData(
    val name: String,
    val aspectRatio: Pair<Int, Int>?
)
