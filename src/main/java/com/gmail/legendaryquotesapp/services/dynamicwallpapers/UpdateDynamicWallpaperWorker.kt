/*
 * Refreshes the dynamic wallpaper in the background for one WallpaperDestination when billing
 * allows the feature, and otherwise cancels the scheduled wallpaper alarms. Factory reads the
 * destination from the work input map, then builds the worker with it and the use cases it holds.
 * createWork first asks billingUseCases whether the feature is available and branches on the
 * answer. It then passes the combined Completable to toWorkerResult with an error logger and a
 * run-count check.
 */
package com.gmail.legendaryquotesapp.services.dynamicwallpapers

import a8.BillingFeature
import ab.SetDeviceDynamicWallpaperUseCase
import ab.UpdateDynamicWallpaperUseCase
import android.app.PendingIntent
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.gmail.legendaryquotesapp.broadcasts.DynamicWallpaperUpdateBroadcastReceiver
import com.gmail.legendaryquotesapp.domain.dynamicwallpapers.entities.WallpaperDestination
import h7.LogConstants
import hq.WorkInputs.UpdateInputParams
import i7.InputWorkerFactory
import io.reactivex.Completable
import io.reactivex.Single
import n8.alarmManager
import ob.toWorkerResult
import rr.BillingUseCases
import timber.log.Timber

class UpdateDynamicWallpaperWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val inputParams: UpdateInputParams,
    private val updateDynamicWallpaper: UpdateDynamicWallpaperUseCase,
    private val setDeviceDynamicWallpaper: SetDeviceDynamicWallpaperUseCase,
    private val billingUseCases: BillingUseCases
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> =
        billingUseCases.isFeatureAvailable(BillingFeature.dynamicWallpapers())
            .doOnError(Timber.tag(LogConstants.DYNAMIC_WALLPAPERS.tag)::e)
            .flatMapCompletable { isDynamicWallpapersSupported ->
                if (isDynamicWallpapersSupported) {
                    // andThen subscribes to setWallpaper only after updateWallpaper completes, so
                    // the device wallpaper is set from the updated state. If the update fails,
                    // setting is skipped and the error goes on to toWorkerResult.
                    updateDynamicWallpaper.updateWallpaper(inputParams.wallpaperDestination)
                        .andThen(setDeviceDynamicWallpaper.setWallpaper(inputParams.wallpaperDestination))
                } else {
                    // Without the feature, alarms are cancelled for every destination, not just
                    // inputParams.wallpaperDestination. fromCallable defers this work until
                    // subscription.
                    Completable.fromCallable {
                        WallpaperDestination.values().forEach { destination ->
                            val intent: PendingIntent? = DynamicWallpaperUpdateBroadcastReceiver
                                .findPendingIntent(applicationContext, destination)
                            // A destination with no PendingIntent found is skipped, since there is
                            // nothing to cancel.
                            if (intent != null) {
                                applicationContext.alarmManager.cancel(intent)
                            }
                        }
                    }
                }
            }
            .toWorkerResult(Timber.tag(LogConstants.DYNAMIC_WALLPAPERS.tag)::e) {
                // runAttemptCount starts at 0, so with MAX_ATTEMPTS of 3 this check holds on the
                // first three runs (0, 1, 2) and is false from the fourth run on.
                runAttemptCount < MAX_ATTEMPTS
            }

    class Factory(
        private val updateDynamicWallpaperUseCase: UpdateDynamicWallpaperUseCase,
        private val setDeviceDynamicWallpaperUseCase: SetDeviceDynamicWallpaperUseCase,
        private val billingUseCases: BillingUseCases
    ) : InputWorkerFactory<UpdateInputParams> {

        /**
         * The value under "wallpaperDestination" must be a String that names an enum constant
         * exactly. A missing key or a value of another type fails the cast, and an unknown name
         * makes valueOf throw IllegalArgumentException.
         */
        override fun fromInputData(
            inputData: Map<String, Any>
        ): UpdateInputParams = UpdateInputParams(
            WallpaperDestination.valueOf((inputData["wallpaperDestination"] as String))
        )

        override fun createWorker(
            appContext: Context,
            params: WorkerParameters,
            inputParams: UpdateInputParams
        ): ListenableWorker {
            return UpdateDynamicWallpaperWorker(
                appContext,
                params,
                inputParams,
                updateDynamicWallpaperUseCase,
                setDeviceDynamicWallpaperUseCase,
                billingUseCases
            )
        }
    }

    companion object {
        private const val MAX_ATTEMPTS = 3
    }
}
