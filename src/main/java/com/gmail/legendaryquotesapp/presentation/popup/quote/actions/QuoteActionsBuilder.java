package com.gmail.legendaryquotesapp.presentation.popup.quote.actions;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the actions of the quote popup in the order they are added.
 */
public final class QuoteActionsBuilder {
    private final List<QuoteAction> actions = new ArrayList<>();

    public final void add(QuoteAction action) {
        actions.add(action);
    }

    public final List<QuoteAction> build() {
        return new ArrayList<>(actions);
    }
}
