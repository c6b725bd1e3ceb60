package app.editor.project

import app.dialog.form.ValueProvider

/**
 * Collects the dialog's fields (each field applies its value) and builds the form data from them.
 */
class EditorProjectFormDataBuilder : ValueProvider<EditorProjectFormData> {
    var name: String = ""
    var aspectRatio: Pair<Int, Int>? = null

    override fun get(): EditorProjectFormData = EditorProjectFormData(name, aspectRatio)
}
