/*
 * Carries the input stream that a wallpaper set is read from; this class never opens, reads or
 * closes that stream itself.
 */
package com.example.app.domain.wallpaper.source;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperSourceFile {

  private final InputStream stream;

  public WallpaperSourceFile(InputStream stream) {
    // A null stream throws here at construction, so getStream never returns null.
    Intrinsics.checkParameterIsNotNull(stream, "stream");
    this.stream = stream;
  }

  public final InputStream getStream() {
    return this.stream;
  }

  public boolean equals(Object object) {
    if (this != object) {
      // For stream classes that keep Object's identity equals, two wrappers are equal only when
      // they hold the very same stream object.
      return (object instanceof WallpaperSourceFile && Intrinsics.areEqual(this.stream, ((WallpaperSourceFile) object).stream));
    }
    return true;
  }

  public int hashCode() {
    InputStream inputStream = this.stream;
    return (inputStream != null ? inputStream.hashCode() : 0);
  }

  public String toString() {
    return "WallpaperSourceFile(stream=" + this.stream + ")";
  }
}
