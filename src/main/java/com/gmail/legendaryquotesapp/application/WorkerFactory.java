package com.gmail.legendaryquotesapp.application;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one kind of worker with its collaborators; the WorkManager's factory picks the one
 * registered for the worker class it is asked for.
 */
public interface WorkerFactory {

    ListenableWorker createWorker(Context appContext, WorkerParameters params);
}
