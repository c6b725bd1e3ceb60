/*
 * The two tones that toneForColor sorts colors into by perceived brightness.
 */
package app.theme;

public enum ColorTone {
  DARK,
  BRIGHT
}
