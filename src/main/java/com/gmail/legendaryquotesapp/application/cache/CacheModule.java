/*
 * Builds two objects that point at the same log folder, the logs directory under
 * Context.getFilesDir(). One is a UriSource backed by a DirectoryLogSource and the other is a
 * LogWriter backed by a FileLogWriter.
 */
package com.gmail.legendaryquotesapp.application.cache;

import android.content.Context;

import h.d.a.m.log.LogWriter;
import h.d.a.m.log.UriSource;
import app.log.source.DirectoryLogSource;
import app.log.writer.FileLogWriter;

import java.io.File;

public final class CacheModule {
    // Log files live in this folder under the app's private files directory.
    private static final String DIRECTORY_ROOT = "logs";

    /**
     * The folder is resolved again on each call, so a files dir of /files gives /files/logs here
     * and in provideDiskCache. Both objects therefore point at one folder.
     */
    public final UriSource provideCache(Context context) {
        String path = context.getFilesDir().getPath();
        String directory = new File(path, DIRECTORY_ROOT).toString();
        return new DirectoryLogSource(directory);
    }

    public final LogWriter provideDiskCache(Context context) {
        String filePath = context.getFilesDir().getPath();
        String directory = new File(filePath, DIRECTORY_ROOT).toString();
        return new FileLogWriter(directory);
    }
}
