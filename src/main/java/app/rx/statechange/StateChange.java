/*
 * A pair of the previous and current value of some state; previous may be null, as for a first
 * value.
 */
package app.rx.statechange;

import kotlin.jvm.internal.Intrinsics;

public interface StateChange<T> {

    T getPrevious();

    T getNow();

    boolean hasChanged();

    public final class StateChangeUtil {

        /**
         * Uses null-safe equality, so a change from null to null counts as unchanged.
         */
        public static <T> boolean isChanged(final StateChange<T> stateChange) {
            return !Intrinsics.areEqual(stateChange.getPrevious(), stateChange.getNow());
        }

    }

}
