/*
 * For each destination in the set, builds a chain that loads that destination's wallpaper
 * settings, passes them through IsActiveGetter and then through ScheduleAlarmFunction for the same
 * destination. The list of chains is handed to Completable.B, and an empty set gives an empty
 * list.
 */
package com.gmail.legendaryquotesapp.services.alarms

import com.gmail.legendaryquotesapp.domain.dynamicwallpapers.entities.WallpaperDestination
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class DestinationsMapper(val worker: RestartAlarmsWorker): (Set<WallpaperDestination>) -> CompletableSource {

    override fun invoke(destinations: Set<WallpaperDestination>): CompletableSource {
        return Completable.B(destinations.map { destination ->
            worker.getWallpaperSettings
                .execute(destination)
                .b0()
                .j(IsActiveGetter)
                .l(ScheduleAlarmFunction(worker, destination))
        })
    }
}
