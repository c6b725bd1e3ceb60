package com.gmail.legendaryquotesapp.application.di;

import android.content.SharedPreferences;

import androidx.work.WorkManager;

import java.util.Set;

import h.d.a.m.log.LogChannel;
import h.d.a.m.log.Logger;
import h.d.a.m.log.UriSource;
import h.d.a.workconfig.WorkScheduler;

/**
 * The application's dependency graph: what the Application and the injectors take from it.
 */
public interface AppComponent {

    SharedPreferences sharedPreferences();

    WorkManager workManager();

    LogChannel logChannel();

    Set<Logger> loggers();

    UriSource logFiles();

    WorkScheduler workScheduler();
}
