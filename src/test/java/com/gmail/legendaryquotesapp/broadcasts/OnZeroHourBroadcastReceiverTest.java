package com.gmail.legendaryquotesapp.broadcasts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateService;
import com.gmail.legendaryquotesapp.services.update.wallpaper.AppWallpaperUpdateService;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A3: the zero-hour alarm hands its intent to the quote updater and the wallpaper updater. */
@RunWith(RobolectricTestRunner.class)
public class OnZeroHourBroadcastReceiverTest {

    @Test
    public void alarmQueuesTheQuoteAndWallpaperUpdates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // JobIntentService keeps, across tests, the JobScheduler of the first Application that enqueued; and this
        // Application's start has enqueued the same two updates already: forget both, so only the alarm's count.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        app.getSystemService(JobScheduler.class).cancelAll();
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
