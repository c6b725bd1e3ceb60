/*
 * Returns the active flag from wallpaper settings; it is the step between loading a destination's
 * settings and scheduling its alarm.
 */
package com.gmail.legendaryquotesapp.services.alarms

import wallpapersettings.WallpaperSettings

internal object IsActiveGetter: (WallpaperSettings) -> Boolean {
    override fun invoke(settings: WallpaperSettings): Boolean = settings.isActive
}
