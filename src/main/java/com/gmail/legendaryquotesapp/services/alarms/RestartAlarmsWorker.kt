/*
 * Background work that re-creates the repeating wallpaper alarms. createWork runs restartAlarms,
 * which loads the active wallpaper destinations and hands them to a DestinationsMapper built
 * around this worker. The resulting Completable is then converted into a work result. The nested
 * factory holds the two use cases and passes them to each worker it creates.
 */
package com.gmail.legendaryquotesapp.services.alarms

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Completable
import io.reactivex.Single
import usecases.GetActiveWallpaperDestinationsUseCase
import usecases.GetWallpaperSettingsUseCase
import workerfactory.InputWorkerFactory
import workparams.WorkerParams
import workresults.toWorkResult

class RestartAlarmsWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val getActiveWallpaperDestinations: GetActiveWallpaperDestinationsUseCase,
    internal val getWallpaperSettings: GetWallpaperSettingsUseCase
    ) : RxWorker(context, workerParams) {

    override fun createWork(): Single<ListenableWorker.Result> =
        restartAlarms().toWorkResult()

    private fun restartAlarms(): Completable {
        return getActiveWallpaperDestinations.execute()
            .b0()
            .l(DestinationsMapper(this))
    }

    companion object

    class RestartAlarmsWorkerFactory(
        private val getActiveWallpaperDestinations: GetActiveWallpaperDestinationsUseCase,
        private val getWallpaperSettings: GetWallpaperSettingsUseCase
    ): InputWorkerFactory<WorkerParams.RestartAlarms> {

        override fun parseInput(inputData: Map<String, Any?>): WorkerParams.RestartAlarms = WorkerParams.RestartAlarms // the input data isn't read

        /**
         * Every worker gets the same two use-case instances held by the factory.
         */
        override fun create(appContext: Context, params: WorkerParameters, inputParams: WorkerParams.RestartAlarms): ListenableWorker =
            RestartAlarmsWorker(appContext, params, getActiveWallpaperDestinations, getWallpaperSettings)
    }
}
