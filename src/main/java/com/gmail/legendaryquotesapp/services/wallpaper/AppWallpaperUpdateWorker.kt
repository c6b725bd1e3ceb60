/*
 * Refreshes the wallpaper on each run, and once the app has been updated over an earlier install
 * it also runs the app wallpaper update. createWork decides this from a SharedPreferences flag and
 * the package install times, then joins the resulting Completables and turns them into a worker
 * Result. Factory supplies the use cases and preferences, since the input data carries nothing.
 */
package com.gmail.legendaryquotesapp.services.wallpaper

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import logging.LogConstants
import io.reactivex.Completable
import io.reactivex.Single
import prefs.getFlag
import rxresult.toWorkerResult
import wallpaper.WallpaperUseCases
import workfactory.WorkerInputDataFactory
import workinput.WorkerInputData

class AppWallpaperUpdateWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val wallpaperUseCases: WallpaperUseCases,
    private val sharedPreferences: SharedPreferences
) : RxWorker(context, workerParameters) {

    companion object

    /**
     * Reports an update when the package's lastUpdateTime differs from its firstInstallTime. A
     * fresh install has equal times and gives false, as does any Throwable from the package
     * lookup, so a failed lookup never triggers the app wallpaper update.
     */
    private fun wasAppUpdated(): Boolean {
        return try {
            val pm: PackageManager = applicationContext.packageManager
            val packageInfo = pm.getPackageInfo(applicationContext.packageName, 0)
            packageInfo.lastUpdateTime != packageInfo.firstInstallTime
        } catch (e: Throwable) {
            false
        }
    }

    override fun createWork(): Single<ListenableWorker.Result> {
        var work: Completable? = null
        // Example: getFlag returns false and the app was installed and later updated, so both
        // checks pass. If getFlag returns true, wasAppUpdated is not called at all because &&
        // short-circuits.
        val shouldUpdate = !sharedPreferences.getFlag("services.app.wallpaper_is_updated", true, false) && wasAppUpdated()
        if (shouldUpdate) {
            work = wallpaperUseCases.updateAppWallpaper().D()
        }
        // listOfNotNull drops work when it stayed null, so the list holds either the refresh alone
        // or the app wallpaper update followed by the refresh.
        return Completable.k(
            listOfNotNull(
                work,
                wallpaperUseCases.refreshWallpaper().K(io.reactivex.android.schedulers.AndroidSchedulers.a())
                    .L(1L, TimeUnit.MINUTES)
                    .D()
            )
        ).toWorkerResult(
            timber.log.Timber.g(LogConstants.APP_WALLPAPER_UPDATE.tag)::c
        )
    }

    class Factory(
        private val wallpaperUseCases: WallpaperUseCases,
        private val sharedPreferences: SharedPreferences
    ) : WorkerInputDataFactory<WorkerInputData.AppWallpaperUpdate> {

        override fun createWorker(
            appContext: Context,
            params: WorkerParameters,
            inputParams: WorkerInputData.AppWallpaperUpdate
        ): ListenableWorker {
            return AppWallpaperUpdateWorker(
                appContext,
                params,
                wallpaperUseCases,
                sharedPreferences
            )
        }

        /**
         * AppWallpaperUpdate is an object with no fields, so every input map, empty or not,
         * decodes to it, and createWorker above does not hand it to the worker.
         */
        override fun decodeInputData(inputData: Map<String, Any?>): WorkerInputData.AppWallpaperUpdate =
            WorkerInputData.AppWallpaperUpdate

    }

}
