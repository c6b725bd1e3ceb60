/*
 * Placeholder Author that QuoteRealm.getAuthor returns when a quote has no linked author. All four
 * text getters return the fixed string "STUB", getQuotes returns an empty list and getImage
 * returns a new plain Object. getId throws NotImplementedError, so callers must not ask a stub for
 * its id.
 */
package app.quotes.realm;

import app.author.Author;
import app.quote.model.Quote;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;

public final class StubAuthor implements Author {
    StubAuthor() {
    }

    @Override // app.author.Author
    public String getId() {
        throw new NotImplementedError();
    }

    @Override // app.author.Author
    public Object getImage() {
        return new Object();
    }

    @Override // app.author.Author
    public List<Quote> getQuotes() {
        return CollectionsKt.emptyList();
    }

    @Override // app.author.Author
    public String getArticle() {
        return "STUB";
    }

    @Override // app.author.Author
    public String getDescription() {
        return "STUB";
    }

    @Override // app.author.Author
    public String getName() {
        return "STUB";
    }

    @Override // app.author.Author
    public String getSource() {
        return "STUB";
    }
}
