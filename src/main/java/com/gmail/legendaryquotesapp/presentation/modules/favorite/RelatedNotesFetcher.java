/*
 * Function reference bound to a QuoteNoteFinder. Each call forwards an array of quote ids to
 * findQuoteNotes and returns the resulting Flowable of note lists. FavoriteQuotesViewModel uses it
 * in switchMap over favourite ids, so each new id list starts a fresh note query.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import java.util.List;

import app.notes.Note;
import app.note.query.QuoteNoteFinder;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

 final class RelatedNotesFetcher extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return invoke((String[]) p1);
    }

    public final Flowable<? extends List<Note>> invoke(  String[] p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // receiver is the QuoteNoteFinder bound in the constructor; the null check runs first, so
        // a null array fails before the query is made.
        return ((QuoteNoteFinder)this.receiver).findQuoteNotes(p1);
    }

    RelatedNotesFetcher(QuoteNoteFinder receiver) {
        super(1, receiver);
    }

    public final String getName() {
        return "invoke";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuoteNoteFinder.class);
    }

    public final String getSignature() {
        return "invoke([Ljava/lang/String;)Lio/reactivex/Flowable;";
    }
}
