/*
 * Wraps a value as a StateChange with no previous value, e.g. 5 becomes previous=null, now=5.
 */
package app.rx.statechange;

import kotlin.jvm.functions.Function1;

final class InitialStateMapper<T> implements Function1<T, StateChange<T>> {

    @Override
    public StateChange<T> invoke(final T t) {
        return new StateChangeImpl<>(null, t);
    }

}
