package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import app.quote.model.Quote;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * State of the favourite quotes list: the live search result and the ids of the quotes that
 * carry a note.
 */
public final class FavoriteQuotesListViewState {
    private final ObservableCollection<? extends List<Quote>> quoteChanges;
    private final Set<String> quoteIdsWithNote;

    public FavoriteQuotesListViewState(ObservableCollection<? extends List<Quote>> quoteChanges, Set<String> quoteIdsWithNote) {
        this.quoteChanges = quoteChanges;
        this.quoteIdsWithNote = quoteIdsWithNote;
    }

    public final ObservableCollection<? extends List<Quote>> getQuoteChanges() {
        return quoteChanges;
    }

    public final Set<String> getQuoteIdsWithNote() {
        return quoteIdsWithNote;
    }

    /** Filled by the state contributors; no quote has a note until the related notes arrive. */
    public static final class Builder implements ViewStateBuilder<FavoriteQuotesListViewState> {
        private ObservableCollection<? extends List<Quote>> quoteChanges;
        private Set<String> quoteIdsWithNote = Collections.emptySet();

        public final void setQuoteChanges(ObservableCollection<? extends List<Quote>> quoteChanges) {
            this.quoteChanges = quoteChanges;
        }

        public final void setQuoteIdsWithNote(Set<String> quoteIdsWithNote) {
            this.quoteIdsWithNote = quoteIdsWithNote;
        }

        @Override
        public FavoriteQuotesListViewState build() {
            return new FavoriteQuotesListViewState(quoteChanges, quoteIdsWithNote);
        }
    }
}
