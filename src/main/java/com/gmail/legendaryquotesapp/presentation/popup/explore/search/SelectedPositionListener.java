/*
 * Hook listener that passes a dispatched position to the controller's selectItem, which starts a
 * drag on that row.
 */
package com.gmail.legendaryquotesapp.presentation.popup.explore.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedPositionListener extends Lambda implements Function1 {
    final SelectedSearchResultsPopupViewController controller;

    public final void onPositionSelected(Object it) {
        // The payload must be an Integer, or the cast fails.
        int position = ((Integer) it).intValue();
        controller.selectItem(position);
    }

    @Override
    public Object invoke(Object o) {
        onPositionSelected(o);
        return Unit.INSTANCE;
    }

    public SelectedPositionListener(SelectedSearchResultsPopupViewController controller) {
        super(1);
        this.controller = controller;
    }
}
