/*
 * Throwable types that signal empty quote responses, one for new quotes and one for initial
 * quotes.
 */
package app.sync.quotes;

public abstract class QuotesResponseError extends Throwable {

  /**
   * The private constructor limits subclasses to the nested error types.
   */
  private QuotesResponseError(final String message) {
    super(message);
  }

  public static final class NewQuotesEmptyError extends QuotesResponseError {
    public NewQuotesEmptyError() {
      super("New quotes response empty");
    }
  }

  public static final class InitialQuotesEmptyError extends QuotesResponseError {
    public InitialQuotesEmptyError() {
      super("Initial quotes response empty");
    }
  }
}
