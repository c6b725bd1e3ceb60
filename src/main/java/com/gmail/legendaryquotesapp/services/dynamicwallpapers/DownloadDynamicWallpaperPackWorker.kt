/*
 * Runs a dynamic wallpaper pack download as a WorkManager RxWorker and reports each download
 * status as progress data and as a foreground notification. createWork subscribes to the pack's
 * status stream and records the pack name from each status. On completion it first gives the pack
 * to active destinations that have no wallpaper. Each status is paired with the latest network
 * state, turned into progress Data plus ForegroundInfo, and published in order until Completed or
 * Failed arrives. The last published data becomes the success output, and errors are mapped to
 * failure or retry.
 */
package com.gmail.legendaryquotesapp.services.dynamicwallpapers

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.domain.dynamicwallpapers.entities.WallpaperDestination
import com.google.firebase.storage.StorageException
import logging.LogConstants
import workerinput.WorkerInputParams.WallpaperPackInput
import workerfactory.InputWorkerFactory
import workerextensions.setForegroundCompletable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.schedulers.Schedulers
import connectivity.NetworkConnectivityHelper
import timber.log.Timber
import usecases.UpdateDynamicWallpaperUseCase
import usecases.ObserveDynamicWallpaperUseCase
import usecases.DownloadWallpaperPackUseCase
import usecases.GetActiveWallpaperDestinationsUseCase
import downloads.DownloadStatus

class DownloadDynamicWallpaperPackWorker(
  private val context: Context,
  workerParameters: WorkerParameters,
  private val inputParams: WallpaperPackInput,
  private val downloadWallpaperPack: DownloadWallpaperPackUseCase,
  private val updateDynamicWallpaper: UpdateDynamicWallpaperUseCase,
  private val getActiveWallpaperDestinations: GetActiveWallpaperDestinationsUseCase,
  private val observeDynamicWallpaperUseCase: ObserveDynamicWallpaperUseCase,
  private val networkConnectivityHelper: NetworkConnectivityHelper
) : RxWorker(context, workerParameters) {
  /**
   * Overwritten by every emitted status and read only by mapErrorToResult, so failure output
   * carries the last name seen; it stays null if the error comes before any status.
   */
  private var wallpaperPackName: String? = null

  /**
   * Holds the use cases shared by all workers; each create call builds a fresh worker around the
   * parsed input.
   */
  internal class WorkerFactory(
    private val downloadWallpaperPackUseCase: DownloadWallpaperPackUseCase,
    private val updateDynamicWallpaperUseCase: UpdateDynamicWallpaperUseCase,
    private val getActiveWallpaperDestinationsUseCase: GetActiveWallpaperDestinationsUseCase,
    private val observeDynamicWallpaperUseCase: ObserveDynamicWallpaperUseCase,
    private val networkConnectivityHelper: NetworkConnectivityHelper
  ) : InputWorkerFactory<WallpaperPackInput> {
    override fun create(
      appContext: Context,
      params: WorkerParameters,
      inputParams: WallpaperPackInput
    ) = DownloadDynamicWallpaperPackWorker(
      appContext,
      params,
      inputParams,
      downloadWallpaperPackUseCase,
      updateDynamicWallpaperUseCase,
      getActiveWallpaperDestinationsUseCase,
      observeDynamicWallpaperUseCase,
      networkConnectivityHelper
    )

    override fun parseInputParams(inputData: Map<String, Any?>): WallpaperPackInput {
      // The cast throws when the key is absent or holds a non-String value.
      val wallpaperPackId = inputData["wallpaperPackId"] as String
      return WallpaperPackInput(wallpaperPackId)
    }
  }

  private fun createNotification(
    downloadStatus: DownloadStatus,
    isNetworkConnected: Boolean
  ): ForegroundInfo {
    val notificationChannelId =
      context.getString(R.string.dynamic_wallpapers_notification_channel_id)

    // Runs on every notification update; registering a channel id that already exists does not add
    // a second channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createNotificationChannel(notificationChannelId)
    }

    // Progress and Expanding are the running states: only they get an ongoing notification and a
    // cancel action.
    val isProgress = downloadStatus.let { it is DownloadStatus.Progress || it is DownloadStatus.Expanding }
    val notificationTitle =
      when (downloadStatus) {
        is DownloadStatus.Progress ->
          if (isNetworkConnected)
            R.string.dynamic_wallpapers_notification_title_download_progress
          else
            R.string.dynamic_wallpapers_notification_title_download_connectivity_paused_title
        is DownloadStatus.Expanding ->
          R.string.dynamic_wallpapers_notification_title_expanding
        is DownloadStatus.Canceled ->
          R.string.dynamic_wallpapers_notification_title_canceled
        is DownloadStatus.Failed ->
          R.string.dynamic_wallpapers_notification_title_failed
        is DownloadStatus.Pending ->
          R.string.dynamic_wallpapers_notification_title_download_complete
        is DownloadStatus.Completed ->
          R.string.dynamic_wallpapers_notification_title_download_complete
      }.let {
        // Each title resource is formatted with the pack name as its argument.
        context.getString(it, downloadStatus.name)
      }

    val notification = NotificationCompat.Builder(applicationContext, notificationChannelId)
      .setChannelId(notificationChannelId)
      .setContentTitle(notificationTitle)
      .setContentText(
        if (!isNetworkConnected)
          context.getString(R.string.dynamic_wallpapers_notification_title_download_connectivity_paused_content)
        else
          null
      )
      .setTicker(notificationTitle)
      .apply {
        if (downloadStatus is DownloadStatus.Progress) {
          // The fraction becomes a truncated percentage, e.g. 0.375 gives 37.
          val currentProgress = (downloadStatus.progress * 100).toInt()
          setProgress(100, currentProgress, false)
        } else if (downloadStatus is DownloadStatus.Expanding) {
          // Expanding has no measurable fraction, so the bar is shown as indeterminate.
          setProgress(100, 100, true)
        }

        if (isProgress) {
          // The PendingIntent cancels this worker's own work id through WorkManager.
          addAction(
            R.drawable.ic_cancel_black_24dp,
            context.getString(R.string.dynamic_wallpapers_notification_download_cancel),
            WorkManager.getInstance(context).createCancelPendingIntent(id)
          )
        }
      }
      .setSmallIcon(R.drawable.ic_wallpaper_download)
      .setOngoing(isProgress)
      .build()

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // The id comes from the pack name's hash, so successive statuses of one pack replace the
      // same notification instead of stacking.
      ForegroundInfo(
        downloadStatus.name.hashCode(),
        notification,
        FOREGROUND_SERVICE_TYPE_DATA_SYNC
      )
    } else {
      ForegroundInfo(downloadStatus.name.hashCode(), notification)
    }
  }

  @RequiresApi(Build.VERSION_CODES.O)
  private fun createNotificationChannel(notificationChannelId: String) {
    val notificationChannelTitle =
      context.getString(R.string.dynamic_wallpapers_notification_channel_name)
    val notificationChannelDescription =
      context.getString(R.string.dynamic_wallpapers_notification_channel_description)

    // Low importance keeps frequent progress updates from making sound.
    val notificationChannel =
      NotificationChannel(
        notificationChannelId,
        notificationChannelTitle,
        NotificationManager.IMPORTANCE_LOW
      )
    notificationChannel.description = notificationChannelDescription

    val notificationManager =
      context.getSystemService(Context.NOTIFICATION_SERVICE) as
          NotificationManager
    notificationManager.createNotificationChannel(notificationChannel)
  }

  /**
   * Completed, Pending and Expanding report 1f, and Progress reports its own fraction. Canceled
   * and Failed omit the downloadProgress key, while the id and name are always written.
   */
  private fun buildProgressData(downloadStatus: DownloadStatus): Data {
    val progress =
      when (downloadStatus) {
        is DownloadStatus.Progress -> downloadStatus.progress
        is DownloadStatus.Completed -> 1f
        is DownloadStatus.Pending -> 1f
        is DownloadStatus.Expanding -> 1f
        else -> null
      }

    val builder = Data.Builder().apply {
      progress?.let { putFloat("downloadProgress", it) }
      putString("wallpaperPackId", inputParams.id)
      putString("wallpaperPackName", downloadStatus.name)
    }

    return builder.build()
  }

  private fun isRecoverableStorageError(throwable: Throwable): Boolean {
    if (throwable !is StorageException) return false

    // Only these storage error codes end the work at once; every other throwable, storage or not,
    // falls through to the attempt-count check.
    return setOf(
      StorageException.ERROR_BUCKET_NOT_FOUND,
      StorageException.ERROR_OBJECT_NOT_FOUND,
      StorageException.ERROR_PROJECT_NOT_FOUND,
      StorageException.ERROR_NOT_AUTHENTICATED,
      StorageException.ERROR_NOT_AUTHORIZED,
      StorageException.ERROR_RETRY_LIMIT_EXCEEDED,
      StorageException.ERROR_QUOTA_EXCEEDED
    ).contains(throwable.errorCode)
  }

  // The listed storage errors and any attempt after the third fail the work; other errors retry it.
  private fun mapErrorToResult(throwable: Throwable): Result {
    // runAttemptCount starts at 0, so for example a count of 4 fails with output while a count of
    // 3 still retries.
    return if (
      isRecoverableStorageError(throwable) || runAttemptCount > 3
    ) {
      val outputData =
        Data.Builder()
          .putString("wallpaperPackId", inputParams.id)
          .putString("wallpaperPackName", wallpaperPackName)
          .build()
      Result.failure(outputData)
    } else {
      Result.retry()
    }
  }

  /**
   * Takes the first list of active destinations and each destination's first observed wallpaper,
   * keeping those whose pack is null. It updates them with mergeDelayError, so one failing update
   * does not stop the others and the error arrives after all finish. An empty destination list, or
   * any observe stream completing without a value, makes the zip complete empty and nothing is
   * updated.
   */
  private fun updateEmptyDestinations(): Completable {
    return getActiveWallpaperDestinations()
      .firstElement()
      .flatMap { wallpaperDestinations ->
        wallpaperDestinations
          .map { destination ->
            observeDynamicWallpaperUseCase(destination)
              .firstElement()
              .map { destination to (it.wallpaperPack == null) }
          }
          .let { wallpaperDestinationToEmptyBoolean ->
            Maybe.zip(wallpaperDestinationToEmptyBoolean) {
              // The Iterable form of Maybe.zip hands values over as an Object array, so each
              // element is cast back to its pair.
              it.map { wallpaper ->
                    @Suppress("UNCHECKED_CAST")
                    wallpaper as Pair<WallpaperDestination, Boolean>
                  }
                  .filter { (_, isEmpty) -> isEmpty }
                  .map { (wallpaperDestination, _) -> wallpaperDestination }
            }
          }
      }
      .flatMapCompletable { emptyWallpaperDestinations ->
        emptyWallpaperDestinations.map(updateDynamicWallpaper::invoke).let(Completable::mergeDelayError)
      }
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(Schedulers.io())
  }

  private fun createProgressPair(
    downloadStatus: DownloadStatus,
    isNetworkConnected: Boolean
  ) = buildProgressData(downloadStatus) to
      createNotification(downloadStatus, isNetworkConnected)

  /**
   * Sets progress data and foreground info concurrently and emits the data only after both
   * complete, so the next status waits for this one to be published.
   */
  private fun createProgressStream(
    downloadStatus: DownloadStatus,
    isNetworkConnected: Boolean
  ) = Single.fromCallable { createProgressPair(downloadStatus, isNetworkConnected) }
    .flatMap { (data, notification) ->
      Completable.mergeArray(setCompletableProgress(data), setForegroundCompletable(notification))
        .toSingleDefault(data)
    }

  @SuppressLint("CheckResult")
  override fun createWork(): Single<Result?> {
    // Statuses are published strictly in order through concatMap and concatMapSingle; the final
    // Data passed to Result.success is the one built for the terminal status.
    return downloadWallpaperPack.invoke(inputParams.id)
      .doOnNext { wallpaperPackName = it.name }
      .concatMap {
        if (it is DownloadStatus.Completed) {
          // Errors from assigning wallpapers are dropped so they cannot fail a finished download,
          // and Completed is passed on only after that step ends.
          updateEmptyDestinations().onErrorComplete().andThen(Flowable.just(it))
        } else Flowable.just(it)
      }
      .let {
        // combineLatest waits until both streams have emitted and then re-emits on a change in
        // either. A connectivity change therefore redraws the current status with or without the
        // paused text.
        Flowable.combineLatest(
          it,
          networkConnectivityHelper.observe().toFlowable(BackpressureStrategy.LATEST)
        ) { downloadStatus, isNetworkConnected ->
          downloadStatus to isNetworkConnected
        }
      }
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(Schedulers.io())
      .takeUntil { it.first is DownloadStatus.Completed || it.first is DownloadStatus.Failed }
      .concatMapSingle { (downloadStatus, isNetworkConnected) ->
        createProgressStream(downloadStatus, isNetworkConnected)
          .doOnSuccess {
            // The Failed status is published before its error is thrown. The exception becomes the
            // stream's error, is logged, and reaches mapErrorToResult; takeUntil has already let
            // this terminal item through.
            if (downloadStatus is DownloadStatus.Failed) {
              throw downloadStatus.error
            }
          }
      }
      .lastOrError()
      .map { Result.success(it) }
      .doOnError(Timber.tag(LogConstants.DYNAMIC_WALLPAPERS.tag)::e)
      .onErrorReturn(::mapErrorToResult)
  }

  private companion object
}
