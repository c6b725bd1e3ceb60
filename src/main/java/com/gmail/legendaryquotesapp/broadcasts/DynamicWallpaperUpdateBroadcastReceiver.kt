/*
 * Schedules and handles repeating dynamic wallpaper updates through AlarmManager broadcasts. The
 * companion builds PendingIntents that carry the destination's name as an extra. Each destination
 * gets its own request code, so the HOME, LOCK and BOTH alarms are kept apart.
 * scheduleRepeatingUpdate cancels any existing alarm for the destination and then registers a
 * fresh one. When that alarm fires, onReceive parses the destination back from the extra and
 * dispatches an update event to the services initializer.
 */
package com.gmail.legendaryquotesapp.broadcasts

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import c70.Logger
import com.gmail.legendaryquotesapp.domain.dynamicwallpapers.entities.WallpaperDestination
import h7.RequestCode
import hq.ServicesEvent
import hq.ServicesInitializer
import javax.inject.Inject
import n8.Alarms
import nu.PendingIntentFlags
import y00.Injector

class DynamicWallpaperUpdateBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var servicesInitializer: ServicesInitializer

    override fun onReceive(context: Context, intent: Intent?) {
        Injector.inject(this, context)
        val extra = intent?.getStringExtra(EXTRA_WALLPAPER_DESTINATION)
        // A null intent or a missing extra gives null, and then nothing is dispatched. valueOf
        // throws IllegalArgumentException for a string that names no WallpaperDestination.
        val wallpaperDestination = extra?.let { WallpaperDestination.valueOf(it) }
        Logger.error(
            "DynamicWallpaperUpdateBroadcastReceiver :: onReceive" +
                " :: wallpaperDestination=$wallpaperDestination",
        )
        if (wallpaperDestination != null) {
            servicesInitializer.dispatch(ServicesEvent.UpdateDynamicWallpaper(wallpaperDestination))
        }
    }

    companion object UpdateScheduler {
        private const val EXTRA_WALLPAPER_DESTINATION = "arg_wallpaper_destination"

        private fun requestCodeFor(wallpaperDestination: WallpaperDestination): Int =
            when (wallpaperDestination) {
                WallpaperDestination.HOME -> RequestCode.UPDATE_DYNAMIC_WALLPAPER_HOME
                WallpaperDestination.LOCK -> RequestCode.UPDATE_DYNAMIC_WALLPAPER_LOCK
                WallpaperDestination.BOTH -> RequestCode.UPDATE_DYNAMIC_WALLPAPER_BOTH
            }.code()

        /**
         * FLAG_NO_CREATE returns the PendingIntent that already matches this request code and
         * intent, or null if there is none, and never creates one.
         */
        fun findPendingIntent(context: Context, wallpaperDestination: WallpaperDestination): PendingIntent? {
            val requestCode = requestCodeFor(wallpaperDestination)
            val intent = Intent(context, DynamicWallpaperUpdateBroadcastReceiver::class.java)
                .apply { putExtra(EXTRA_WALLPAPER_DESTINATION, wallpaperDestination.toString()) }
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntentFlags.of(PendingIntent.FLAG_NO_CREATE)
            )
        }

        /**
         * FLAG_CANCEL_CURRENT cancels any matching PendingIntent before creating a new one, so
         * anyone still holding the old one can no longer fire it.
         */
        fun createPendingIntent(context: Context, wallpaperDestination: WallpaperDestination): PendingIntent {
            val requestCode = requestCodeFor(wallpaperDestination)
            val intent = Intent(context, DynamicWallpaperUpdateBroadcastReceiver::class.java)
                .apply { putExtra(EXTRA_WALLPAPER_DESTINATION, wallpaperDestination.toString()) }
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntentFlags.of(PendingIntent.FLAG_CANCEL_CURRENT)
            )
        }

        fun scheduleRepeatingUpdate(
            context: Context,
            destination: WallpaperDestination,
            triggerAtMillis: Long,
            intervalMillis: Long,
        ) {
            // Cancelling the found alarm first leaves at most one repeating alarm per destination.
            findPendingIntent(context, destination)?.let {
                Alarms.manager(context).cancel(it)
            }
            val pendingIntent = createPendingIntent(context, destination)
            // RTC_WAKEUP measures triggerAtMillis in wall-clock epoch milliseconds and wakes the
            // device when the alarm fires.
            Alarms.manager(context)
                .setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, pendingIntent)
        }
    }
}
