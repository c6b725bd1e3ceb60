/*
 * Pairs a string resource for a popup row's label with the callback a tap invokes.
 * QuoteActionsPopupViewController sets each row's text from getLabelRes and calls getOnClick when
 * the row is clicked. The shared factory builds each kind of entry, and several of its methods
 * reuse another method's label.
 */
package com.gmail.legendaryquotesapp.presentation.popup.quote.actions;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.functions.Function0;

/**
 * One entry of the quote "more actions" popup: a label and what a tap runs.
 */
public final class QuoteAction {
    /**
     * The single shared factory; the Factory constructor is private, so this is its only instance.
     */
    public static final Factory factory = new Factory();

    private final int labelRes;
    /**
     * The popup discards whatever this returns, so only the side effect of invoking it matters.
     */
    private final Function0<?> onClick;

    public QuoteAction(int labelRes, Function0<?> onClick) {
        this.labelRes = labelRes;
        this.onClick = onClick;
    }

    /**
     * Used as a string resource id: the popup passes it to TextView.setText(int).
     */
    public final int getLabelRes() {
        return labelRes;
    }

    public final Function0<?> getOnClick() {
        return onClick;
    }

    public static final class Factory {
        private Factory() {
        }

        public final QuoteAction cycle(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_cycle, onClick);
        }

        public final QuoteAction like(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_like, onClick);
        }

        public final QuoteAction unlike(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_unlike, onClick);
        }

        /**
         * Both this and unlike produce R.string.quote_action_unlike, so the two entries cannot be
         * told apart by their label.
         */
        public final QuoteAction removeLike(Function0<?> onClick) {
            return unlike(onClick);
        }

        public final QuoteAction dislike(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_dislike, onClick);
        }

        public final QuoteAction noteAdd(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_note_add, onClick);
        }

        public final QuoteAction noteEdit(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_note_edit, onClick);
        }

        public final QuoteAction pin(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_pin, onClick);
        }

        public final QuoteAction unpin(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_unpin, onClick);
        }

        /**
         * Delegates to pin, so this row shows the pin label.
         */
        public final QuoteAction setAsCurrent(Function0<?> onClick) {
            return pin(onClick);
        }

        /**
         * Delegates to unpin, so this row shows the unpin label.
         */
        public final QuoteAction removeFromCurrent(Function0<?> onClick) {
            return unpin(onClick);
        }

        public final QuoteAction save(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_save, onClick);
        }

        public final QuoteAction unsave(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_unsave, onClick);
        }

        public final QuoteAction copy(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_copy, onClick);
        }

        public final QuoteAction moreInfo(Function0<?> onClick) {
            return new QuoteAction(R.string.quote_action_more_info, onClick);
        }
    }
}
