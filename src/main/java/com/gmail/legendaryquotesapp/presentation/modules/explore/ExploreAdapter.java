package com.gmail.legendaryquotesapp.presentation.modules.explore;

import com.gmail.maxim.glukhov16.scalableadapter.adapter.ModularAdapterBase;

/**
 * An adapter for explore items. All of its behaviour comes from the modular base.
 */
public final class ExploreAdapter extends ModularAdapterBase<ExploreItem> {
}
