/*
 * Exposes a quote's id as a Kotlin property reference, held in the single shared ID_GETTER.
 * syncFavorite wraps it in QuoteFunctionMapper to turn a Quote into its id.
 */
package com.gmail.legendaryquotesapp.services.update.quote;

import app.quote.model.Quote;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference to the quote's id.
 */
final class QuoteIdGetter extends PropertyReference1 {
    public static final KProperty1 ID_GETTER = new QuoteIdGetter();

    private QuoteIdGetter() {
    }

    //region PropertyReference1
    @Override public Object get(Object receiver) {
        // The receiver must be a Quote; any other object fails the cast with ClassCastException.
        return ((Quote) receiver).getId();
    }

    @Override public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Quote.class);
    }

    @Override public String getName() {
        return "id";
    }

    @Override public String getSignature() {
        return "getId()Ljava/lang/String;";
    }
    //endregion
}
