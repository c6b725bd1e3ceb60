/*
 * Hook channel that SelectedSearchResultViewHolder looks up by class to dispatch clear requests.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ClearSearchResultHookAdapter extends ModularAdapterBase<ClearSearchResultClickHookData> {
}
