/*
 * Bootstraps the app process. It initializes Firebase and Realm, builds the dependency graph,
 * injects this class, and then starts Rx subscriptions that keep widgets, logging, system
 * messaging and profile uploads running. It also serves the Dagger-android dispatching injectors,
 * so activities, services and fragments are injected from the same component. Every injected field
 * is usable only after appComponent.inject(this) in onCreate, so each step that follows depends on
 * that order. No subscription result is stored, so the streams stay subscribed for as long as the
 * process lives.
 */
package com.gmail.legendaryquotesapp.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.application.di.AppComponent
import com.gmail.legendaryquotesapp.application.di.AppComponentImpl
import com.gmail.legendaryquotesapp.broadcasts.OnZeroHourBroadcastReceiver
import com.gmail.legendaryquotesapp.services.sync.UploadUserProfileChangesWorker
import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateService
import com.gmail.legendaryquotesapp.services.update.wallpaper.AppWallpaperUpdateService
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor
import com.google.firebase.FirebaseApp
import io.realm.Realm
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.android.alarmManager
import app.config.ConfigRepository
import app.config.FeatureToggle
import h.d.a.m.log.LogChannel
import h.d.a.m.log.Logger
import app.widget.model.WidgetRepository
import app.render.Renderer
import app.messaging.system.SystemMessenger
import h.d.a.r.j.pending.PendingChangesSource
import app.quote.feed.QuotesViewModel
import quotes.shared.app.util.filterSomeObservable
import quotes.shared.app.util.truncateToStartOfDay
import h.d.a.workconfig.WorkScheduler
import h.d.a.workconfig.WorkerConfig

class LegendaryQuotesApplication : androidx.multidex.MultiDexApplication(), dagger.android.HasServiceInjector, dagger.android.HasActivityInjector, dagger.android.support.HasSupportFragmentInjector {

    /**
     * Filled by appComponent.inject in onCreate; Dagger-android reads it through activityInjector,
     * so no activity can be injected before the application has finished onCreate.
     */
    @Inject
    lateinit var dispatchingActivityInjector: dagger.android.DispatchingAndroidInjector<Activity>
    override fun activityInjector(): dagger.android.DispatchingAndroidInjector<Activity> = dispatchingActivityInjector

    @Inject
    lateinit var dispatchingServiceInjector: dagger.android.DispatchingAndroidInjector<Service>
    override fun serviceInjector(): dagger.android.DispatchingAndroidInjector<Service> = dispatchingServiceInjector

    @Inject
    lateinit var dispatchingFragmentInjector: dagger.android.DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): dagger.android.DispatchingAndroidInjector<Fragment> = dispatchingFragmentInjector

    @Inject
    internal lateinit var quoteUseCases: QuotesViewModel

    @Inject
    internal lateinit var servicesInitializer: WorkScheduler

    @Inject
    internal lateinit var loggers: Set<@JvmSuppressWildcards Logger>

    @Inject
    internal lateinit var logQueue: LogChannel

    @Inject
    internal lateinit var elementUseCases: ElementEditor

    @Inject
    internal lateinit var widgetPropertiesRepository: WidgetRepository

    /**
     * Each widget render callback calls get() here at render time instead of keeping one Renderer
     * instance.
     */
    @Inject
    internal lateinit var renderEngineProvider: javax.inject.Provider<Renderer>

    @Inject
    internal lateinit var systemMessagingUseCases: SystemMessenger

    @Inject
    internal lateinit var observePendingProfileChanges: PendingChangesSource

    @Inject
    internal lateinit var remoteConfig: ConfigRepository

    @Inject
    internal lateinit var uploadUserProfileWorker: WorkerConfig

    /**
     * Built and used once in onCreate; no other method reads it.
     */
    private lateinit var appComponent: AppComponent

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()

        // Firebase and Realm are set up before the component is built and injected, so objects
        // created during injection can already use them.
        FirebaseApp.initializeApp(this)

        Realm.init(applicationContext)

        // The factory is bound to this application before build(), so the graph can supply it
        // wherever a context is needed.
        with(AppComponentImpl.createFactory()) {
            application(this@LegendaryQuotesApplication)
            appComponent = build()
        }
        appComponent.inject(this)

        // Without this handler, RxJava's default sends undeliverable errors to the thread's
        // uncaught-exception handler; here they only go to Timber. Because logging is set up on
        // the next line, errors raised before then reach no planted tree.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(::reactiveErrorHandler)
        setupLogging()

        // The selector compares only the active quote, so a widget update is enqueued on the first
        // emission and then only when the active quote changes, not on other changes to the
        // active-quotes info.
        quoteUseCases.getActiveQuotes()
            .distinctUntilChanged(ActiveQuotesSelector)
            .subscribe { WidgetUpdateService.launcher.enqueueUpdate(this, 0, null, null, null, null) }

        // Quote sync and wallpaper work are enqueued on every process start.
        QuoteUpdateService.enqueueSync(applicationContext)
        AppWallpaperUpdateService.enqueueWork(applicationContext)

        scheduleZeroHourAlarm()

        servicesInitializer.enqueueAll()

        updateWidgets()
        createNotificationChannel()
        startSystemMessaging()

        // Only a pending answer (true) goes on; the upload is enqueued 5 s after it.
        observePendingProfileChanges.hasPendingChanges()
            .filter(io.reactivex.internal.functions.Functions.equalsWith(true))
            .delay(5000L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { servicesInitializer.enqueueWithTags(uploadUserProfileWorker, UploadUserProfileChangesWorker.tags(true)) }
    }

    /**
     * switchMapCompletable drops the renders for the previous widget list whenever a new list
     * arrives. onErrorComplete ends the whole chain on the first error that reaches it, and after
     * that, changes to the widget list no longer start renders.
     */
    private fun updateWidgets() {
        widgetPropertiesRepository.getAllWidgets()
            .switchMapCompletable(WidgetUpdateMapper(this))
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Used as the global RxJava error handler; it logs the error and rethrows nothing.
     */
    private fun reactiveErrorHandler(e: Throwable) {
        timber.log.Timber.e(e)
    }

    @SuppressLint("CheckResult")
    private fun scheduleZeroHourAlarm() {
        // first(false) takes the toggle's first value, or false if the stream completes empty, so
        // the alarm is still considered when no config value comes.
        remoteConfig.getBoolean(FeatureToggle.FIX_ZERO_HOUR_ALARM)
            .first(false)
            .map { fixEnabled ->
                val needNewIntent = fixEnabled
                // With the toggle on, a fresh PendingIntent is always built; otherwise
                // createIfAbsent may give null, which becomes None and is filtered out, so
                // setRepeating is skipped.
                val intent = if (needNewIntent) {
                    OnZeroHourBroadcastReceiver.intents.createFreshIntent(applicationContext)
                } else {
                    OnZeroHourBroadcastReceiver.intents.createIfAbsent(applicationContext)
                }

                arrow.core.Option.fromNullable(intent)
            }
            .filterSomeObservable()
            .subscribe { intent: PendingIntent ->
                with(applicationContext.alarmManager()) {
                    // The first trigger is the start of today, which is already past, so
                    // AlarmManager fires at once and then repeats every 86,400,000 ms (one day).
                    // RTC_WAKEUP wakes the device, and since API 19 repeating alarms are inexact.
                    val startCalendar = Calendar.getInstance()
                    startCalendar.truncateToStartOfDay()

                    setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        startCalendar.timeInMillis,
                        TimeUnit.DAYS.toMillis(1),
                        intent
                    )
                }
            }
    }

    /**
     * Forwards each event from the log channel to every registered logger in parallel; the timber.log.Timber
     * tree feeds that channel.
     */
    private fun setupLogging() {
        // concatMapCompletable handles one event at a time in arrival order. mergeDelayError waits
        // for every logger before reporting a failure, and onErrorComplete keeps one failing
        // logger from ending the stream for later events.
        logQueue.observeEvents()
            .concatMapCompletable { log ->
                val loggerQueue = loggers
                    .map { it.log(log.level, log.tag, log.message, log.throwable) }
                io.reactivex.Completable.mergeDelayError(loggerQueue)
                    .onErrorComplete()
            }
            .subscribe()

        // The tree is planted after the channel has a subscriber. Every Timber call is turned into
        // a LogEvent carrying the Android priority, tag, message and throwable.
        timber.log.Timber.plant(object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logQueue.write(LogChannel.LogEvent(priority, tag, message, t))
            }
        })
    }

    private fun startSystemMessaging() {
        systemMessagingUseCases.subscribe()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Notification channels are only available since API 26.
            val channelName = getString(R.string.app_notification_channel_name)
            val channelDescription = getString(R.string.app_notification_channel_description)

            // Notifications must post to this same id. Calling this again on later launches keeps
            // the existing channel and only refreshes its name and description.
            val channel = NotificationChannel("lq_main_notifications", channelName, NotificationManager.IMPORTANCE_DEFAULT)
                .also {
                    it.description = channelDescription
                }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
