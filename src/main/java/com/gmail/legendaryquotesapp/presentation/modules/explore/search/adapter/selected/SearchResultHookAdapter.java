/*
 * Hook channel, looked up by class, that carries chip clicks as SearchResultClickHookData.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class SearchResultHookAdapter extends ModularAdapterBase<SearchResultClickHookData> {
}
