package com.gmail.legendaryquotesapp.presentation.screens.profile.items;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

// Hook raised when the switch of an entry is toggled.
public final class EntrySwitchChangeEvent extends ModularAdapterBase<EntryItemSwitchChangeData> {
}
