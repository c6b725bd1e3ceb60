/*
 * Function object that sets the "action_cell_click" action on an Intent and adds no extras;
 * ClickIntents.createCellClickPendingIntent passes it to createBroadcast, and onReceive routes
 * that action to handleCellClick.
 */
package com.gmail.legendaryquotesapp.broadcasts;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CellClickIntentSetter extends Lambda implements Function1 {
    public final void applyCellClick(Intent it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.setAction("action_cell_click");
    }

    @Override
    public Object invoke(Object intent) {
        this.applyCellClick((Intent) intent);
        return Unit.INSTANCE;
    }

    /**
     * There is one shared instance, since the setter holds no state.
     */
    public static final CellClickIntentSetter instance;

    CellClickIntentSetter() {
        super(1);
    }

    static {
        CellClickIntentSetter setter = new CellClickIntentSetter();
        instance = setter;
    }
}
