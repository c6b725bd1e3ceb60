/*
 * Holds a quote id and a favorite flag, both fixed at construction, with no getters declared.
 */
package app.data.messaging.model;

/**
 * Parameters of the "toggleFavoriteQuote" analytics event.
 */
public final class ToggleQuoteFavorite {
    private final String quoteId;
    private final boolean isFavorite;

    public ToggleQuoteFavorite(String quoteId, boolean isFavorite) {
        this.quoteId = quoteId;
        this.isFavorite = isFavorite;
    }
}
