/*
 * Refreshes the app wallpaper as queued work under the WALLPAPER_UPDATE job id. It also syncs
 * wallpapers when a stored preference flag and the package's install times call for it.
 * onHandleWork merges one or two error-swallowing Completables and blocks on a one-shot latch that
 * the merged chain's doFinally releases. Completion of the merge sets busy, which
 * onStopCurrentWork reads if the job is stopped early.
 */
package com.gmail.legendaryquotesapp.services.update.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import app.WidgetUpdateType;
import app.android.utils.PreferenceUtils;
import app.wallpaper.sync2.WallpaperSyncSource;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

/**
 * A wallpaper updater.
 */
public final class AppWallpaperUpdateService extends JobIntentService {

    public static final Companion Companion = new Companion();

    /** Enqueues the update with an empty intent, as the companion's default argument does. */
    public static void enqueueWork(@NonNull Context context) {
        Companion.enqueueWork(context, new Intent());
    }

    public static final class Companion {
        private Companion() {
        }

        public final void enqueueWork(@NonNull Context context, @NonNull Intent work) {
            JobIntentService.enqueueWork(context, AppWallpaperUpdateService.class,
                    WidgetUpdateType.WALLPAPER_UPDATE.getCode(), work);
        }

        /**
         * Applies the intent default: when bit 2 of i is set, the given work is replaced by a new
         * empty Intent, and either way the call goes through enqueueWork.
         */
        public static void enqueueWorkWithDefaults(Companion companion, Context context, Intent work, int i, Object obj) {
            if ((i & 2) != 0) {
                work = new Intent();
            }
            companion.enqueueWork(context, work);
        }
    }

    public WallpaperSyncSource wallpaperUseCases;
    public SharedPreferences sharedPreferences;

    /**
     * Stays false unless the merged updates complete.
     */
    private boolean busy;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        final CountDownLatch latch = new CountDownLatch(1);
        // getAndSet is evaluated on every run, before the package check; isAppUpdated is consulted
        // only when getAndSet returns false. syncWallpapers is added only if both conditions hold.
        final boolean isAppUpdated = !PreferenceUtils
                .getAndSet(sharedPreferences, "services.app.wallpaper_is_updated", true, false)
                && isAppUpdated();

        // listOfNotNull drops the skipped sync, so the list holds one or two Completables. Each
        // swallows its errors, and the refresh also completes after a one-minute timeout.
        final List<Completable> updates = CollectionsKt.listOfNotNull(
                new Completable[]{
                        isAppUpdated ? wallpaperUseCases.syncWallpapers().onErrorComplete() : null,
                        wallpaperUseCases
                                .refreshAppWallpaper()
                                .observeOn(AndroidSchedulers.mainThread())
                                .timeout(1, TimeUnit.MINUTES)
                                .onErrorComplete()
                });

        // Since no source fails, merge completes once all have finished, setting busy before
        // doFinally releases the latch.
        Completable.merge(updates)
                .doOnComplete(() -> setBusy(true))
                .doFinally(new WallpaperFunctionAction(new WallpaperCountDown(latch)))
                .subscribe();

        try {
            latch.await();
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean onStopCurrentWork() {
        // Ask for the work to be rescheduled unless the flag was set on completion
        return !busy;
    }

    private void setBusy(boolean busy) {
        this.busy = busy;
    }

    private boolean isAppUpdated() {
        try {
            final PackageInfo packageInfo = getApplicationContext().getPackageManager().getPackageInfo(
                    getApplicationContext().getPackageName(), 0);
            // The times differ once the package has been updated since its first install; any
            // failure reading package info counts as not updated.
            return packageInfo.lastUpdateTime != packageInfo.firstInstallTime;
        } catch (Throwable e) {
            return false;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
