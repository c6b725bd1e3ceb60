/*
 * Accumulator step for a scan. It moves the prior change's current value into previous and takes
 * the new element's current value, so consecutive changes chain together.
 */
package app.rx.statechange;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class StateChangeMerger<T> implements Function2<StateChange<T>, StateChange<T>, StateChange<T>> {

    @Override
    public StateChange<T> invoke(final StateChange<T> p1, final StateChange<T> p2) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        Intrinsics.checkParameterIsNotNull(p2, "p2");
        // Example: (null,1) followed by (null,2) yields (1,2); the incoming change's previous is
        // ignored.
        return new StateChangeImpl<>(p1.getNow(), p2.getNow());
    }

}
