/*
 * Static setters that store the given SharedPreferences and WallpaperSyncSource in the public
 * fields of an AppWallpaperUpdateService instance.
 */
package com.gmail.legendaryquotesapp.services.update.wallpaper;

import android.content.SharedPreferences;

import app.wallpaper.sync2.WallpaperSyncSource;

public final class AppWallpaperUpdateServiceInjector {
    public static void setSharedPreferences(AppWallpaperUpdateService service, SharedPreferences sharedPreferences) {
        service.sharedPreferences = sharedPreferences;
    }
    
    public static void setWallpaperUseCases(AppWallpaperUpdateService service, WallpaperSyncSource wallpaperUseCases) {
        service.wallpaperUseCases = wallpaperUseCases;
    }
}
