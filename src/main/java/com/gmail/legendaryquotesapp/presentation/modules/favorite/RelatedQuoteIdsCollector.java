/*
 * Collapses a list of notes into the set of quote ids those notes are attached to. Duplicates
 * merge, and an empty list gives an empty set.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.notes.Note;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class RelatedQuoteIdsCollector<T, R> implements Function {
    public static final RelatedQuoteIdsCollector INSTANCE = new RelatedQuoteIdsCollector();

    /**
     * Example: notes attached to q1, q1 and q3 give {q1, q3}; the HashSet keeps no order.
     */
    public final HashSet<String> apply(List it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        HashSet relatedQuoteIds = new HashSet();
        Iterator iterator = it.iterator();

        while(iterator.hasNext()) {
            Note note = (Note)iterator.next();
            relatedQuoteIds.add(note.getRelatedQuoteId());
        }

        return relatedQuoteIds;
    }

    RelatedQuoteIdsCollector() {
    }

    @Override
    public Object apply(Object value) {
        // Rx entry point; casts the value to a List before collecting ids.
        return apply((List) value);
    }
}
