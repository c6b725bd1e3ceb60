/*
 * Immutable value holding one flag, whether a view was themed, with equality on that flag;
 * withWasThemed builds a new instance rather than changing this one.
 */
package app.theming;

public final class ThemedViewMetadata {

  private final boolean wasThemed;

  public ThemedViewMetadata(boolean wasThemed) {
    this.wasThemed = wasThemed;
  }

  public final boolean getWasThemed() {
    return wasThemed;
  }
  
  public final ThemedViewMetadata withWasThemed(boolean wasThemed) {
    return new ThemedViewMetadata(wasThemed);
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ThemedViewMetadata) {
        ThemedViewMetadata that = (ThemedViewMetadata) other;
        if (this.wasThemed == that.wasThemed) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    // Yields 1 for true and 0 for false, which agrees with equals because equals compares only
    // this flag.
    int hash = this.wasThemed ? 1 : 0;
    if (hash != 0) {
      hash = 1;
    }

    return hash;
  }

  public String toString() {
    return "ThemedViewMetadata(wasThemed=" + this.wasThemed + ")";
  }
}
