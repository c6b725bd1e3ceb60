/*
 * Enumerates the three wallpaper preview modes, kept through shrinking by @Keep.
 */
package com.gmail.legendaryquotesapp.usecase.editor.tools.preview

import androidx.annotation.Keep

@Keep
enum class WallpaperPreviewType {
	NONE,
	ALPHA_TRANSPARENCY,
	APP_WALLPAPER
}
