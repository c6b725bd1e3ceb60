/*
 * Predicate on a timestamp in milliseconds. It passes when CalendarUtilsKt.isSameDate reports that
 * the stored time and the current time are not the same date.
 */
package app.wallpaper.sync2;

import app.util.CalendarUtilsKt;

import io.reactivex.functions.Predicate;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

final class IsWallpaperDue<T> implements Predicate<Long> {
  public static final IsWallpaperDue instance = new IsWallpaperDue();
  
  @Override
  public final boolean test(Long it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    Calendar now = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(now, "Calendar.getInstance()");
    Calendar wallpaperTime = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(wallpaperTime, "Calendar.getInstance()");
    // Example: a dislike time from yesterday passes, so refreshAppWallpaper picks a new wallpaper.
    // A time from earlier today is filtered out and nothing changes.
    CalendarUtilsKt.withTimeInMillis(wallpaperTime, it.longValue());
    return CalendarUtilsKt.isSameDate(now, wallpaperTime) ^ true;
  }
}
