/*
 * Schedules the repeating wallpaper update for one destination. The first run is at the next
 * occurrence of settings.hour:settings.minute, and later runs follow every periodInDays days. Both
 * times are computed when invoke runs, while the scheduler call itself sits in the lambda given to
 * Completable.u and uses the worker's application context.
 */
package com.gmail.legendaryquotesapp.services.alarms

import com.gmail.legendaryquotesapp.broadcasts.DynamicWallpaperUpdateBroadcastReceiver
import com.gmail.legendaryquotesapp.domain.dynamicwallpapers.entities.WallpaperDestination
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.Calendar
import java.util.concurrent.TimeUnit
import wallpapersettings.WallpaperSettings

internal class ScheduleAlarmFunction(
    val worker: RestartAlarmsWorker,
    private val destination: WallpaperDestination
): (WallpaperSettings) -> CompletableSource {

    override fun invoke(settings: WallpaperSettings): CompletableSource {
        val alarmTimeCalendar = Calendar.getInstance()
        alarmTimeCalendar.set(Calendar.HOUR_OF_DAY, settings.hour)
        alarmTimeCalendar.set(Calendar.MINUTE, settings.minute)
        // Milliseconds are not reset, so the start time keeps the current millisecond value.
        alarmTimeCalendar.set(Calendar.SECOND, 0)
        // Example: at 14:30 with settings 09:15, today's 09:15 is earlier than now, so one day is
        // added and the first run is tomorrow at 09:15. With settings 18:00, the first run stays
        // today.
        var alarmTimeInMillis = alarmTimeCalendar.timeInMillis
        // today's time has already passed, start tomorrow
        if (alarmTimeInMillis < Calendar.getInstance().timeInMillis)
            alarmTimeInMillis += TimeUnit.DAYS.toMillis(1)
        // Example: periodInDays 3 gives 259,200,000 ms.
        val recurrenceIntervalInMillis = TimeUnit.DAYS.toMillis(settings.periodInDays.toLong())
        return Completable.u {
            DynamicWallpaperUpdateBroadcastReceiver.scheduler.scheduleRepeatingUpdate(
                worker.applicationContext,
                destination,
                alarmTimeInMillis,
                recurrenceIntervalInMillis
            )
        }
    }
}
