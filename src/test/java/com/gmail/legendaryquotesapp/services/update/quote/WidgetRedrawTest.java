/*
 * Runs QuoteUpdateService's sync work directly and checks that it leaves a WidgetUpdateService job
 * pending in the JobScheduler. Jobs queued while the Application starts are cleared first, both
 * from JobIntentService's static enqueuer map and from the scheduler. What remains pending after
 * the sync can therefore only come from that sync.
 */
package com.gmail.legendaryquotesapp.services.update.quote;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widgets are redrawn once the quote update has drawn the next quotes of the day. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRedrawTest {

    @Test
    public void theQuoteUpdateQueuesARedrawOfEveryWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The Application's start queued updates of its own (see OnZeroHourBroadcastReceiverTest): forget them.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // The field is private and static, so access is opened first and get(null) reads it
        // without an instance.
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        app.getSystemService(JobScheduler.class).cancelAll();
        QuoteUpdateService quotes = Robolectric.buildService(QuoteUpdateService.class).create().get();

        // Calls the handler on the test thread with the sync action instead of going through the
        // service's own queue.
        quotes.onHandleWork(new Intent("action_sync"));
        // Runs anything the sync posted to the main looper, so that a redraw queued from there is
        // pending before the jobs are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> queued = new ArrayList<>();
        // JobIntentService enqueues its work as JobScheduler jobs, so each pending job's service
        // component names the service it will start.
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            queued.add(job.getService().getClassName());
        }
        assertTrue(queued.contains(WidgetUpdateService.class.getName()));
    }
}
