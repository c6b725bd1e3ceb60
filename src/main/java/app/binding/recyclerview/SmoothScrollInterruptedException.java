/*
 * Error signal for a smooth scroll cut short by a drag; it extends Throwable directly rather than
 * Exception.
 */
package app.binding.recyclerview;

public final class SmoothScrollInterruptedException extends Throwable {
  public SmoothScrollInterruptedException() {
    super("Smooth scroll was interrupted by drag event.");
  }
}
