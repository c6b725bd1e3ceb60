package app.quotes.realm;

import io.realm.Case;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Filters quotes based on the text they must contain, ignoring case.
 */
final class TextFilter extends Lambda<RealmQuery<QuoteRealm>> implements
        Function1<RealmQuery<QuoteRealm>, RealmQuery<QuoteRealm>> {

    /**
     * The text, the quotes, which should be part of the resulting {@link RealmQuery}, must
     * contain.
     */
    private final String text;

    /**
     * Creates a new filter for quotes, which filters quotes based on the text they must contain.
     *
     * @param text The text, the quotes, which should be part of the resulting {@link RealmQuery},
     *             must contain, as an instance of the type {@link String}
     */
    TextFilter(final String text) {
        super(1);
        this.text = text;
    }

    @Override
    public RealmQuery<QuoteRealm> invoke(RealmQuery<QuoteRealm> query) {
        // Substring match on the "_text" field that ignores case, so "love" also matches "Love".
        return query.contains("_text", this.text, Case.INSENSITIVE);
    }

}
