/*
 * Bound function reference over a HistoricSearchRepository. Invoked with an entry and a boolean
 * flag, it returns the repository's observeEntries Single of an observable list of history
 * results. The untyped invoke casts the entry and unboxes the Boolean before calling the typed
 * invoke. The other methods report a name, owner and signature for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.usecase.search.changeset;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResult;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultsEntry;

import app.collections.changes.ObservableCollection;
import app.search.domain.HistoricSearchRepository;

import java.util.List;

import io.reactivex.Single;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;

final class SearchResultsChangesetRef extends FunctionReference implements Function2 {
    SearchResultsChangesetRef(HistoricSearchRepository historicSearchRepository) {
        // Arity 2; the repository becomes the receiver that the typed invoke casts back and calls.
        super(2, historicSearchRepository);
    }

    @Override
    public final String getName() {
        return "getSearchResultsChangeset";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(HistoricSearchRepository.class);
    }

    @Override
    public final String getSignature() {
        return "getSearchResultsChangeset(Lcom/gmail/legendaryquotesapp/usecase/search/HistoricSearchResultsEntry;Z)Lio/reactivex/Single;";
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxing throws NullPointerException on a null Boolean, and casting throws
        // ClassCastException on an argument of the wrong type.
        return invoke((HistoricSearchResultsEntry) p1, ((Boolean) p2).booleanValue());
    }

    public final Single<? extends ObservableCollection<? extends List<HistoricSearchResult>>> invoke(HistoricSearchResultsEntry p1, boolean p2) {
        // Only the entry is null-checked, because the flag is a primitive and cannot be null.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return ((HistoricSearchRepository) this.receiver).observeEntries(p1, p2);
    }
}
