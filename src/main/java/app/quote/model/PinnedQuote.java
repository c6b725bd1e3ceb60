/*
 * Contract for an object that exposes the identifier of a pinned quote.
 */
package app.quote.model;

public interface PinnedQuote {
    String getPinnedQuoteId();
}
