/*
 * A checked throwable for a missing pagination token, with a fixed message.
 */
package app.media.model;

public final class MissingPaginationTokenException extends Throwable {
  public MissingPaginationTokenException() {
    super("Missing pagination token.");
  }
}
