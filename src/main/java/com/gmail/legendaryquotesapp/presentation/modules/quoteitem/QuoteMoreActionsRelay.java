/*
 * Hook typed to QuoteMoreActionsClickData; QuoteItemPresenter finds it through getHook and
 * dispatches each row tap to it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quoteitem;

public final class QuoteMoreActionsRelay extends com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase<QuoteMoreActionsClickData> {
}
