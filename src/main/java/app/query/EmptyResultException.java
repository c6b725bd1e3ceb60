package app.query;

/**
 * Extends Throwable directly, so catch blocks written for Exception do not catch it.
 */
public final class EmptyResultException extends Throwable {
   public EmptyResultException() {
      super("Unexpected empty result");
   }
}
