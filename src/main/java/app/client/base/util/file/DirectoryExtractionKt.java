/*
 * Reports whether a path exists and lists at least one entry.
 */
package app.client.base.util.file;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryExtractionKt {
    /**
     * Shows if the directory exists and has content.
     */
    public static final boolean directoryHasContent(File $this$isDirectoryExtracted) {
        Intrinsics.checkParameterIsNotNull($this$isDirectoryExtracted, "$this$isDirectoryExtracted");
        boolean z = false;
        if (!$this$isDirectoryExtracted.exists()) {
            return false;
        }
        // File.list returns null for a non-directory or on an I/O error. A plain file or an
        // unreadable directory therefore gives false, as does an empty one.
        String[] list = $this$isDirectoryExtracted.list();
        if (list != null && list.length != 0) {
            z = true;
        }
        return z;
    }
}
