/*
 * Enumerates editor tools, each flagged as configurable and as selected by default.
 * defaultSelectedTools filters the values on the second flag, which here yields only
 * SELECTION_FRAME.
 */
package com.gmail.legendaryquotesapp.usecase.editor.tools

import androidx.annotation.Keep

@Keep
enum class EditorTool(
	val configurable: Boolean = false,
	val defaultSelected: Boolean = false
) {
	ELEMENT_GEOMETRY(configurable = true),
	SIZE(configurable = true),
	PREVIEW(configurable = true),
	UNDO,
	REDO,
	SNAP_VERTICAL,
	SNAP_HORIZONTAL,
	GRID(configurable = true),
	GUIDES(configurable = true),
	BORDERS,
	CLIP,
	SCALE_EVENLY,
	SELECTION_FRAME(defaultSelected = true),
	MULTI_SELECTION,
	HISTORY(configurable = true);

	companion object {

		fun defaultSelectedTools(): List<EditorTool> {
			return values().filter { it.defaultSelected }
		}
	}
}
