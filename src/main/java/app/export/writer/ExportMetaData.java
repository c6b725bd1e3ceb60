/*
 * Value object for image export metadata, holding a time offset in seconds, a nullable title and a
 * map of text entries. The primary constructor requires the map. The mask constructor substitutes
 * defaults per bit, and the no-argument constructor uses it to produce 0, null and an empty map.
 * equals and hashCode compare all three fields. PngImageWriter reads these fields to fill the
 * PNG's time and text metadata.
 */
package app.export.writer;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Metadata written into an exported image: a time offset in seconds, an optional title and
 * additional text entries.
 */
public final class ExportMetaData {
    /**
     * Passed unchanged to the PNG writer's setTimeNow as an offset from the current time.
     */
    private final int secondsFromNow;

  public ExportMetaData(int secondsFromNow, String title, Map<String, String> customText) {
    // Only customText is checked here; title may be null and means no title entry.
    Intrinsics.checkParameterIsNotNull(customText, "customText");
    this.secondsFromNow = secondsFromNow;
    this.title = title;
    this.customText = customText;
  }

  public final Map<String, String> getCustomText() {
    return this.customText;
  }

  /** Fills in the defaults for the arguments whose bits are set in {@code mask}. */
  public ExportMetaData(
      int secondsFromNow, String title, Map customText, int mask, DefaultConstructorMarker marker) {
    // Each set bit replaces one argument: bit 1 gives 0 seconds, bit 2 a null title, bit 4 an
    // empty map. For example, mask 5 keeps the passed title but resets the seconds and the map.
    this(
        (mask & 1) != 0 ? 0 : secondsFromNow,
        (mask & 2) != 0 ? null : title,
        (mask & 4) != 0 ? MapsKt.emptyMap() : customText);
  }

  public ExportMetaData() {
    // Mask 7 sets all three bits, so every passed argument is ignored.
    this(0, (String) null, (Map) null, 7, (DefaultConstructorMarker) null);
  }

  public final int getSecondsFromNow() {
    return this.secondsFromNow;
  }

  public final String getTitle() {
    return this.title;
  }

  private final String title;

  private final Map<String, String> customText;

  @Override
  public boolean equals(Object o) {
    // An identical reference short-circuits to true; anything that is not an ExportMetaData gives
    // false.
    if (this != o) {
      if (o instanceof ExportMetaData) {
        ExportMetaData other = (ExportMetaData)o;
        if (this.secondsFromNow == other.secondsFromNow
            && Intrinsics.areEqual(this.title, other.title)
            && Intrinsics.areEqual(this.customText, other.customText)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Combines as (seconds*31 + titleHash)*31 + mapHash. For example, 2 seconds, a null title and
    // an empty map give 2*31 = 62, then 62*31 = 1922, and 1922 + 0 = 1922.
    int result = this.secondsFromNow * 31;
    String title = this.title;
    int customTextHash = 0;
    int titleHash;
    if (title != null) {
      titleHash = title.hashCode();
    } else {
      titleHash = 0;
    }

    result = (result + titleHash) * 31;
    Map<String, String> customText = this.customText;
    if (customText != null) {
      customTextHash = customText.hashCode();
    }

    return result + customTextHash;
  }

  @Override
  public String toString() {
    return "ExportMetaData(secondsFromNow="
        + this.secondsFromNow
        + ", title="
        + this.title
        + ", customText="
        + this.customText
        + ")";
  }
}
