/*
 * Hook key whose Integer payload is the row position sent when a search result's drag handle is
 * touched.
 */
package com.gmail.legendaryquotesapp.presentation.popup.explore.search;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class SearchResultPositionHook extends ModularAdapterBase<Integer> {}
