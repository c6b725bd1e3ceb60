package com.gmail.legendaryquotesapp.broadcasts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateService;
import com.gmail.legendaryquotesapp.services.update.wallpaper.AppWallpaperUpdateService;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A3: the zero-hour alarm hands its intent to the quote updater and the wallpaper updater. */
@RunWith(RobolectricTestRunner.class)
public class OnZeroHourBroadcastReceiverTest {

    @Test
    public void alarmQueuesTheQuoteAndWallpaperUpdates() {
        Application app = RuntimeEnvironment.getApplication();
        new OnZeroHourBroadcastReceiver().onReceive(app, new Intent("action_sync"));

        Set<String> services = new HashSet<>();
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            services.add(job.getService().getClassName());
        }
        Set<String> expected = new HashSet<>();
        expected.add(QuoteUpdateService.class.getName());
        expected.add(AppWallpaperUpdateService.class.getName());
        assertEquals(expected, services);
    }
}
