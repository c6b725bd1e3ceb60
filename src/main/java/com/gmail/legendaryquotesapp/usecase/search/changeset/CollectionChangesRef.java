/*
 * Bound function reference to a HistoricSearchRepository. It carries the repository as its
 * receiver, and when invoked with two HistoricSearchResultsEntry values it returns that
 * repository's observeUpdate Single of CollectionChanges. The untyped two-argument invoke casts
 * its arguments and forwards them to the typed one. The name, owner and signature methods supply
 * metadata for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.usecase.search.changeset;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultsEntry;

import app.collections.changes.CollectionChanges;
import app.search.domain.HistoricSearchRepository;

import io.reactivex.Single;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;

final class CollectionChangesRef extends FunctionReference implements Function2 {
    CollectionChangesRef(HistoricSearchRepository historicSearchRepository) {
        // Declares an arity of 2 and binds the repository as receiver; the typed invoke reads it
        // back from the receiver field.
        super(2, historicSearchRepository);
    }

    @Override
    public final String getName() {
        return "getCollectionChanges";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(HistoricSearchRepository.class);
    }

    @Override
    public final String getSignature() {
        return "getCollectionChanges(Lcom/gmail/legendaryquotesapp/usecase/search/HistoricSearchResultsEntry;Lcom/gmail/legendaryquotesapp/usecase/search/HistoricSearchResultsEntry;)Lio/reactivex/Single;";
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Throws ClassCastException when either argument is not a HistoricSearchResultsEntry.
        return invoke((HistoricSearchResultsEntry) p1, (HistoricSearchResultsEntry) p2);
    }

    public final Single<CollectionChanges> invoke(HistoricSearchResultsEntry p1, HistoricSearchResultsEntry p2) {
        // A null entry throws here, before the repository is called.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        Intrinsics.checkParameterIsNotNull(p2, "p2");
        return ((HistoricSearchRepository) this.receiver).observeUpdate(p1, p2);
    }
}
