/*
 * Sets or flips whether a quote id is in the favorite list of the QuotePreference fetched through
 * getOrCreate, and returns true only when the id was newly added. The two nested subclasses fix
 * the requested state to TRUE or FALSE. A null state can only come through the public marker
 * constructor, and it makes invoke flip the current state.
 */
package quote.preference.transaction;

import app.quotes.realm.preference.QuotePreference;
import app.realm.ext.RealmExtensionsKt;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FavoriteQuoteToggle implements Function1<Realm, Boolean> {
    /**
     * Null asks for a toggle, while TRUE or FALSE forces the state.
     */
    private final Boolean favorite;
    private final String quoteId;

    private FavoriteQuoteToggle(String quoteId, Boolean favorite) {
        this.quoteId = quoteId;
        this.favorite = favorite;
    }

    // Returns true only when the quote was newly added to the favorites.
    private final boolean updateFavorite(Realm realm, String quoteId, boolean favorite) {
        QuotePreference preference = RealmExtensionsKt.getOrCreate(realm, QuotePreference.class);
        if (favorite) {
            // Adding only when the id is absent keeps this path from adding it twice, and it
            // reports false if the id was already a favorite.
            if (preference.get_favoriteQuotes().contains(quoteId)) {
                return false;
            }
            preference.get_favoriteQuotes().add(quoteId);
            return true;
        }
        // Removal reports false whether or not the id was present.
        preference.get_favoriteQuotes().remove(quoteId);
        return false;
    }

    // Without an explicit state the current favorite state is flipped.
    @Override
    public Boolean invoke(Realm realm) {
        Boolean favorite = this.favorite;
        // Example: the state is null and the id is already in getFavoriteQuoteIds(), so
        // updateFavorite gets false, removes the id and returns false.
        return Boolean.valueOf(favorite == null ? updateFavorite(realm, this.quoteId, !RealmExtensionsKt.getOrCreate(realm, QuotePreference.class).getFavoriteQuoteIds().contains(this.quoteId)) : updateFavorite(realm, this.quoteId, favorite.booleanValue()));
    }

    /**
     * The marker argument is not used; the call goes straight to the private constructor.
     */
    public FavoriteQuoteToggle(String quoteId, Boolean favorite, DefaultConstructorMarker marker) {
        this(quoteId, favorite);
    }

    public static final class FavoriteQuote extends FavoriteQuoteToggle {
        public FavoriteQuote(String quoteId) {
            super(quoteId, Boolean.TRUE, (DefaultConstructorMarker) null);
        }
    }

    public static final class UnfavoriteQuote extends FavoriteQuoteToggle {
        public UnfavoriteQuote(String quoteId) {
            super(quoteId, Boolean.FALSE, (DefaultConstructorMarker) null);
        }
    }
}
