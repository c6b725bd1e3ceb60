/*
 * ModularAdapterBase fixed to ResourceContributionToggleHookData items, with no members of its
 * own.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explorequotes;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ResourceContributionToggleHookAdapter extends ModularAdapterBase<ResourceContributionToggleHookData> {
}
