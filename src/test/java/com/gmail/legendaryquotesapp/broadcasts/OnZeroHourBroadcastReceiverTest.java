/*
 * Robolectric tests for the zero-hour broadcast receiver. The first test seeds the default Realm
 * with six quotes and reads today's quote ids through the view model of a created
 * QuoteUpdateService. It then fires the receiver while QueuedWork keeps both update services,
 * checks that the wallpaper service was started, runs the queued quote work, and requires today's
 * ids to be new. The second test schedules the receiver's intent twice and counts one alarm. The
 * todaysIds helper subscribes to the active quotes, idles the main looper so the emissions land,
 * and reads the ids from the latest emission.
 */
package com.gmail.legendaryquotesapp.broadcasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateService;
import com.gmail.legendaryquotesapp.services.update.wallpaper.AppWallpaperUpdateService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.quote.feed.ActiveQuotesInfo;
import app.quote.feed.QuotesViewModel;
import app.quote.model.Quote;
import app.quotes.realm.QuoteRealm;
import io.realm.Realm;
import testing.QueuedWork;

/** The zero-hour alarm has the quote updater draw the next quotes of the day, and queues the wallpaper updater. */
@RunWith(RobolectricTestRunner.class)
public class OnZeroHourBroadcastReceiverTest {

    @Test
    public void alarmDrawsTheNextQuotesOfTheDayAndQueuesTheWallpaperUpdate() throws Exception {
        // The application is both the receiver's context and the place where the shadow records
        // every service it started.
        Application app = RuntimeEnvironment.getApplication();
        // The program's store (its default Realm) holds quotes enough for two draws.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // Six quotes, the "enough for two draws" of the comment above, so the draw after the
            // alarm can pick a full set of ids that were not drawn before.
            for (int i = 1; i <= 6; i++) {
                QuoteRealm quote = new QuoteRealm();
                quote.realmSet$_id("p02-zero-q" + i);
                quote.realmSet$_text("Zero hour " + i);
                realm.insertOrUpdate(quote);
            }
        });
        // Both reads of today's ids, before and after the alarm, go through this one view model
        // taken from the created service.
        QuotesViewModel quotes = Robolectric.buildService(QuoteUpdateService.class).create().get().quoteUseCases;
        Set<String> before = todaysIds(quotes);
        // Keep is called before the try, so the finally block always pairs it with forget, even
        // when an assertion inside fails.
        QueuedWork.keep(QuoteUpdateService.class, AppWallpaperUpdateService.class);
        try {
            // onReceive is called directly with the sync action, so no broadcast delivery or alarm
            // firing is involved.
            new OnZeroHourBroadcastReceiver().onReceive(app, new Intent("action_sync"));
            Set<String> queued = new HashSet<>();
            // The started-service intents are reduced to component class names, so the check does
            // not depend on extras or on how many times a service was started.
            for (Intent started : shadowOf(app).getAllStartedServices()) {
                queued.add(started.getComponent().getClassName());
            }
            assertTrue(queued.contains(AppWallpaperUpdateService.class.getName()));

            // The quote update's work is run here, after the receiver returns; only after this can
            // the second read see a new draw.
            assertNotNull(QueuedWork.run(QuoteUpdateService.class));
        } finally {
            QueuedWork.forget();
        }

        Set<String> after = todaysIds(quotes);
        // Without this check, an empty draw would pass the disjointness test trivially, because an
        // empty set has nothing in common with anything.
        assertFalse(after.isEmpty());
        // retainAll leaves only the ids present both before and after. For example, before
        // {q1,q2,q3} and after {q4,q5,q6} give {}, which passes; after {q3,q4,q5} gives {q3},
        // which fails.
        after.retainAll(before);
        assertEquals("today's quotes are all new", new HashSet<String>(), after);
    }

    /** A start that recreates the alarm's intent replaces the alarm an earlier start set, so the sync runs once a day. */
    @Test
    public void aRecreatedAlarmReplacesTheOneSetBefore() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // createIfAbsent may return null, and only a non-null intent sets the earlier alarm. The
        // count of one must hold either way.
        PendingIntent earlier = OnZeroHourBroadcastReceiver.intents.createIfAbsent(app);
        if (earlier != null) {
            alarms.setRepeating(AlarmManager.RTC_WAKEUP, 0, AlarmManager.INTERVAL_DAY, earlier);
        }
        // Same type, trigger time 0 and daily interval as the earlier alarm. An AlarmManager alarm
        // whose PendingIntent matches an existing one replaces it instead of adding a second.
        alarms.setRepeating(AlarmManager.RTC_WAKEUP, 0, AlarmManager.INTERVAL_DAY, OnZeroHourBroadcastReceiver.intents.createFreshIntent(app));
        int zeroHourAlarms = 0;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Only alarms whose saved intent targets this receiver are counted, so other alarms in
            // the shadow do not affect the result.
            if (OnZeroHourBroadcastReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                zeroHourAlarms++;
            }
        }
        assertEquals(1, zeroHourAlarms);
    }

    /** The remote config's tasks report on the main looper, which turns while the quotes are read. */
    private static Set<String> todaysIds(QuotesViewModel quotes) {
        // Subscribing before idling means every emission produced while the looper turns is
        // captured.
        io.reactivex.subscribers.TestSubscriber<ActiveQuotesInfo> info = quotes.getActiveQuotes().test();
        // Idling runs the main-looper tasks, so the values are in the subscriber before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ActiveQuotesInfo> values = info.values();
        Set<String> ids = new HashSet<>();
        // Only the latest emission counts, because it reflects the newest state. With no emission
        // at all, index -1 throws and the test fails.
        for (Quote quote : values.get(values.size() - 1).getDailyQuotes()) {
            ids.add(quote.getId());
        }
        // Disposing ends the subscription, so a later call starts fresh and does not pile up
        // subscribers.
        info.dispose();
        return ids;
    }
}
