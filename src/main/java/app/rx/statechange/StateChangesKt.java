package app.rx.statechange;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StateChangesKt {

    /**
     * converts the source Flowable to a Flowable of StateChange. If distinct is true, consecutive values that are
     * equal are skipped first.
     *
     * @param distinct indicates whether or not consecutive equal values will be skipped
     * @return Flowable of StateChange
     * @see StateChange
     */
    public static final <T> Flowable<? extends StateChange<T>> asStateChanges(
            final Flowable<T> $this$asStateChanges, final boolean distinct) {
        Intrinsics.checkParameterIsNotNull($this$asStateChanges, "$this$asStateChanges");
        // With distinct, duplicates are dropped before pairing, so hasChanged is true for every
        // emission except a null first value.
        final Flowable states = (Flowable)(distinct ? $this$asStateChanges.distinctUntilChanged() : $this$asStateChanges);
        final InitialStateMapper t = new InitialStateMapper();
        // Values 1, 2, 3 yield (null,1), (1,2), (2,3): the scan emits the seed unmerged, then
        // pairs each value with the one before.
        final Flowable<StateChange<T>> result = states.map(new FunctionAdapter((Function1)t)).scan(new MergeAdapter((Function2)new StateChangeMerger<>()));
        // Rx never returns null here; the check only guards the Kotlin non-null contract.
        Intrinsics.checkExpressionValueIsNotNull(result, "(if (distinct) distinctU\u2026an(StateChangeFunction())");
        return result;
    }

    // distinct defaults to true when its bit is set in mask
    public static Flowable asStateChanges$default(Flowable flowable, boolean distinct, int mask, Object marker) {
        // Bit 0 of mask set means the caller omitted the argument, forcing distinct to true
        // regardless of the passed value.
        return StateChangesKt.asStateChanges(flowable, (mask & 0x1) != 0x0 || distinct);
    }

    public static final <T> Observable<? extends StateChange<T>> asRxStateChanges(
            final Observable<T> $this$asStateChanges, final boolean distinct) {
         Intrinsics.checkParameterIsNotNull($this$asStateChanges, "$this$asStateChanges");
        // Same pipeline as the Flowable variant, for Observable sources without backpressure.
        final Observable observable = (Observable)(distinct ? $this$asStateChanges.distinctUntilChanged() : $this$asStateChanges);
        final InitialStateMapper t = new InitialStateMapper();
        final Observable<StateChange<T>> result = observable.map(new FunctionAdapter((Function1)t)).scan(new MergeAdapter((Function2)new StateChangeMerger<>()));
        Intrinsics.checkExpressionValueIsNotNull(result, "(if (distinct) distinctU\u2026an(StateChangeFunction())");
        return result;
    }

    // distinct defaults to true when its bit is set in mask
    public static Observable asRxStateChanges$default(Observable observable, boolean distinct, int mask, Object marker) {
        // Omitted argument, signalled by bit 0, forces distinct to true.
        return StateChangesKt.asRxStateChanges(observable, (mask & 0x1) != 0x0 || distinct);
    }
}
