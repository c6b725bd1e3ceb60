/*
 * Enumerates editor contexts; only EDITING exists, and @Keep preserves it through shrinking.
 */
package com.gmail.legendaryquotesapp.usecase.editor.tools

import androidx.annotation.Keep

@Keep
enum class EditorContext {
	EDITING
}
