package app.query;

/**
 * Unchecked, so the Rx functions written in Java can throw it as the Kotlin ones do.
 */
public final class EmptyResultException extends RuntimeException {
   public EmptyResultException() {
      super("Unexpected empty result");
   }
}
