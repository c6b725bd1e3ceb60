/*
 * Shared function object that registers SearchResultItemDelegate for QuoteItem in an item-modules
 * builder and returns Unit.
 */
package com.gmail.legendaryquotesapp.presentation.popup.explore.search;

import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SearchResultsBindingConfig extends Lambda implements Function1 {
    public static final SearchResultsBindingConfig INSTANCE = new SearchResultsBindingConfig();

    public final void configureBinding(ItemModulesBuilder configurator) {
        SearchResultItemDelegate delegate = new SearchResultItemDelegate();
        // Pairs the QuoteItem class with the delegate so the adapter can pick this module for
        // QuoteItem entries.
        configurator.getItemModules().add(TuplesKt.to(QuoteItem.class, delegate));
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an ItemModulesBuilder, or the cast throws ClassCastException.
        configureBinding((ItemModulesBuilder) o);
        return Unit.INSTANCE;
    }

    SearchResultsBindingConfig() {
        super(1);
    }
}
