/*
 * Extracts every entry of a zip stream into a destination directory, creating directories as
 * needed and copying each file's bytes. Entries whose path has a ".." segment are skipped. The zip
 * stream, and with it the caller's stream, is closed on return or failure.
 */
package app.io.zip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ZipExtractor {

  /**
   * Paths are joined as plain strings, so basePath must end with a separator: "out/" + "a/b/"
   * gives "out/a/b/".
   */
  private final void ensureDirectory(String basePath, String subPath) {
    File file = new File(basePath + subPath);
    if (!file.isDirectory()) {
        file.mkdirs();
    }
  }

  // Entry names with a ".." segment would be written outside the destination.
  private final boolean isSafeEntryName(String name) {
    // Splits on both slash kinds, so "a\..\b" yields "a", "..", "b" and is refused, while a part
    // like "..x" is allowed.
    for (String part : name.split("[/\\\\]")) {
      if (part.equals("..")) {
        return false;
      }
    }
    return true;
  }

  public final void unzip(InputStream inputStream, String dst) throws IOException {
    Intrinsics.checkParameterIsNotNull(inputStream, "inputStream");
    Intrinsics.checkParameterIsNotNull(dst, "dst");
    // Created first so the destination exists even for an archive with no entries.
    this.ensureDirectory(dst, "");
    ZipInputStream zipInputStream = new ZipInputStream(inputStream);
    try {

    for (ZipEntry zipEntry = zipInputStream.getNextEntry(); zipEntry != null; zipEntry = zipInputStream.getNextEntry()) {
      if (!isSafeEntryName(zipEntry.getName())) {
        continue;
      }
      if (zipEntry.isDirectory()) {
        String name = zipEntry.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "entry.name");
        this.ensureDirectory(dst, name);
      } else {
        // Parent directories are created here when no earlier directory entry made them.
        File outFile = new File(dst + zipEntry.getName());
        File parent = outFile.getParentFile();
        if (parent != null && !parent.isDirectory()) {
          parent.mkdirs();
        }
        // An existing file at that path is overwritten.
        FileOutputStream fileOutputStream = new FileOutputStream(outFile);
        try {
        byte[] array = new byte[8192];

        // read returns bytes of the current entry only and gives -1 at that entry's end, not at
        // the end of the archive.
        for (int n = zipInputStream.read(array); n != -1; n = zipInputStream.read(array)) {
          fileOutputStream.write(array, 0, n);
        }

        } finally {
          fileOutputStream.close();
        }
      }
    }
    } finally {
      // Closing the ZipInputStream also closes the wrapped inputStream.
      zipInputStream.close();
    }
  }
}
