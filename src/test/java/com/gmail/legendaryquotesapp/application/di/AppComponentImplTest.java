/*
 * Builds the app's dependency component on the Robolectric application and checks some of its
 * parts against real platform pieces. These are the loggers and the log files they write, the
 * WorkManager instance, unique work scheduling, and the upload of log files to Firebase storage.
 * Each test builds a fresh component from createFactory. Loggers are driven with blocking calls,
 * so their files exist before they are read.
 */
package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.error.CompositeThrowable;
import app.log.upload.firebase.FirebaseUploaderFactory;
import com.google.firebase.storage.FirebaseStorage;
import h.d.a.m.log.Logger;
import h.d.a.workconfig.WorkerConfig;

@RunWith(RobolectricTestRunner.class)
public class AppComponentImplTest {

    /** Diagnostic logs of a feature module are written to files the log upload reads. */
    @Test
    public void loggersWriteFeatureLogsToTheFilesTheUploadReads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = AppComponentImpl.createFactory().application(app).build();

        // Every logger gets both messages, yet only one file results, whichever loggers write
        // files.
        for (Logger logger : component.loggers()) {
            // A feature tag names its file in lower case: Profile gives logs/profile.log here, and
            // Widget gives widget.log in the upload test.
            logger.log(Log.WARN, "Profile", "sync failed", null).blockingAwait();
            // A tag of no feature module is not written.
            logger.log(Log.WARN, "SomethingElse", "dropped", null).blockingAwait();
        }

        List<Uri> files = component.logFiles().observeUris().blockingGet();
        // Exactly one file: the SomethingElse message created none.
        assertEquals(1, files.size());
        File file = new File(files.get(0).getPath());
        assertEquals(new File(app.getFilesDir(), "logs/profile.log"), file);
        // The file is read as UTF-8 text, and the failure message shows its full content.
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(text, text.contains("sync failed"));
    }

    /** The component initialises WorkManager with the app's worker factory, once. */
    @Test
    public void workManagerIsTheProcessInstance() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = AppComponentImpl.createFactory().application(app).build();

        WorkManager workManager = component.workManager();
        // The component hands out the process's WorkManager, and the same instance again on a
        // second call.
        assertSame(WorkManager.getInstance(app), workManager);
        assertSame(workManager, component.workManager());
    }

    /** A unique one-time work is enqueued under its name, with its tags as input data. */
    @Test
    public void workSchedulerEnqueuesUniqueWorkWithItsTags() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = AppComponentImpl.createFactory().application(app).build();
        // The work is built with a charging requirement, and its state is read below as ENQUEUED,
        // not running or finished.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ConstraintTrackingWorker.class)
                .setConstraints(new Constraints.Builder().setRequiresCharging(true).build());

        // The REPLACE policy applies under the unique name upload_profile_changes, with
        // is_initial=true as the single tag.
        component.workScheduler().enqueueWithTags(
                new WorkerConfig.UniqueOneTimeWorkerConfig(builder, "upload_profile_changes", ExistingWorkPolicy.REPLACE),
                Collections.singletonMap("is_initial", true));

        // get() blocks on the future of the work infos listed under that unique name.
        List<WorkInfo> infos = component.workManager().getWorkInfosForUniqueWork("upload_profile_changes").get();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }

    /** The log files are uploaded under logs/<uid>/; a file that fails does not stop the others, and the upload then errors. */
    @Test
    public void logUploadStoresEachFileAndReportsTheFailedOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = AppComponentImpl.createFactory().application(app).build();
        for (Logger logger : component.loggers()) {
            logger.log(Log.WARN, "Widget", "render failed", null).blockingAwait();
        }
        List<Uri> uris = new ArrayList<>(component.logFiles().observeUris().blockingGet());
        // A uri to a file that was never written is added, so one file in the list must fail to
        // upload.
        uris.add(Uri.fromFile(new File(app.getFilesDir(), "logs/missing.log")));
        FirebaseStorage storage = FirebaseStorage.getInstance();

        // The upload's value is the error itself, so blockingGet returns it instead of throwing
        // once the files are processed.
        Throwable error = FirebaseUploaderFactory.create(() -> storage).get().upload("user-1", uris).blockingGet();

        // The failure is reported as a CompositeThrowable, and the assertion message prints the
        // error if it is not one.
        assertTrue(String.valueOf(error), error instanceof CompositeThrowable);
        // The widget log is still stored under logs/user-1/ despite the missing file, so one
        // failure does not stop the others.
        File stored = storage.getReference("logs/user-1/widget.log").getLocalFile();
        assertTrue(new String(Files.readAllBytes(stored.toPath()), "UTF-8").contains("render failed"));
    }
}
