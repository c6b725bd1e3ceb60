/*
 * Default gesture listener that accepts any GestureEvent and does nothing with it beyond a null
 * check.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GestureEventNoOp extends Lambda<Unit> implements Function1<GestureHandler.GestureEvent, Unit> {
    /**
     * Single shared instance. GestureHandler's default-arguments constructor uses it when no
     * listener is given.
     */
    public static final GestureEventNoOp INSTANCE = new GestureEventNoOp();

    @Override
    public Unit invoke(GestureHandler.GestureEvent it) {
        onEvent(it);
        return Unit.INSTANCE;
    }

    GestureEventNoOp() {
        super(1);
    }

    public final void onEvent(GestureHandler.GestureEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
