/*
 * Error carrying a fixed message for a missing media response; it extends Throwable directly, so
 * it is checked.
 */
package app.media.model;

public final class MediaResponseAbsentException extends Throwable {
  public MediaResponseAbsentException() {
    super("Media response is absent");
  }
}
