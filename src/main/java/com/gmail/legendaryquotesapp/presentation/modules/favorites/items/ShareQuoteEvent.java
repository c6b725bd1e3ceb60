/*
 * Hook type for share-button clicks, carrying the clicked quote's id as a String.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites.items;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ShareQuoteEvent extends ModularAdapterBase<String> {
}
