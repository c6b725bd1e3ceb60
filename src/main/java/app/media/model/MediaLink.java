/*
 * Immutable value pairing a platform id with a URI, with equality and hashing over both fields.
 */
package app.media.model;

import android.net.Uri;

import java.util.Objects;

public final class MediaLink {
  private final String platformId;
  private final Uri uri;

  public MediaLink(String platformId, Uri uri) {
    this.platformId = platformId;
    this.uri = uri;
  }

  public final String getPlatformId() {
    return platformId;
  }

  public final Uri getUri() {
    return uri;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof MediaLink) {
        MediaLink other = (MediaLink) o;
        if (Objects.equals(platformId, other.platformId) && Objects.equals(uri, other.uri)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines as hash(platformId) * 31 + hash(uri), with nulls counted as 0; for example, both
    // fields null gives 0.
    int result = (platformId != null ? platformId.hashCode() : 0) * 31;
    return result + (uri != null ? uri.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "MediaLink(platformId=" + platformId + ", uri=" + uri + ")";
  }
}
