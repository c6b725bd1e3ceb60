package app.presentation.dialog.dislike;

import app.author.Author;
import app.quote.model.Quote;

/**
 * One-shot effects of the dislike dialog.
 */
public abstract class DislikeQuoteViewEffects {
    private DislikeQuoteViewEffects() {
    }

    /** The dislike is stored: the dialog closes and the screens offer undo. */
    public static final class Finish extends DislikeQuoteViewEffects {
        private final Quote quote;
        private final Author author;
        private final boolean authorBlocked;
        private final boolean affectsDailyCollection;

        public Finish(Quote quote, Author author, boolean authorBlocked, boolean affectsDailyCollection) {
            this.quote = quote;
            this.author = author;
            this.authorBlocked = authorBlocked;
            this.affectsDailyCollection = affectsDailyCollection;
        }

        public final Quote getQuote() {
            return quote;
        }

        public final Author getAuthor() {
            return author;
        }

        public final boolean isAuthorBlocked() {
            return authorBlocked;
        }

        public final boolean getAffectsDailyCollection() {
            return affectsDailyCollection;
        }
    }

    /** The dialog was left with nothing stored: it only closes. */
    public static final class Dismiss extends DislikeQuoteViewEffects {
    }
}
