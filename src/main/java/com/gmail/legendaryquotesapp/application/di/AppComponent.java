package com.gmail.legendaryquotesapp.application.di;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import androidx.work.WorkManager;

import java.util.Set;

import dagger.android.DispatchingAndroidInjector;

import com.gmail.legendaryquotesapp.application.LegendaryQuotesApplication;

import h.d.a.m.log.LogChannel;
import h.d.a.m.log.Logger;
import h.d.a.m.log.UriSource;
import h.d.a.workconfig.WorkScheduler;
import h.d.a.workconfig.WorkerConfig;

/**
 * The application's dependency graph: what the Application and the injectors take from it.
 */
public interface AppComponent {

    /** Sets the Application's injected fields. */
    void inject(LegendaryQuotesApplication application);

    SharedPreferences sharedPreferences();

    WorkManager workManager();

    LogChannel logChannel();

    Set<Logger> loggers();

    UriSource logFiles();

    WorkScheduler workScheduler();

    /** The one-time upload of pending profile changes that the Application enqueues at start. */
    WorkerConfig uploadProfileChangesWork();

    /** The injectors the Application hands to AndroidInjection, one subcomponent per injected class. */
    DispatchingAndroidInjector<Activity> activityInjector();

    DispatchingAndroidInjector<Service> serviceInjector();

    DispatchingAndroidInjector<Fragment> supportFragmentInjector();
}
