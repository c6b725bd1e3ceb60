/*
 * Immutable implementation of StateChange, built by the initial mapper and the merger. Equality
 * and hashing use both previous and now, so two changes with the same pair are interchangeable in
 * sets and distinct filters.
 */
package app.rx.statechange;

import kotlin.jvm.internal.Intrinsics;

final class StateChangeImpl<T> implements StateChange<T> {

    private final T previous;
    private final T now;

    public StateChangeImpl(final T previous, final T now) {
        this.previous = previous;
        this.now = now;
    }

    @Override
    public T getPrevious() {
        return this.previous;
    }

    @Override
    public T getNow() {
        return this.now;
    }

    @Override
    public boolean hasChanged() {
        // Compares with equals, not identity: equal but distinct previous and now objects report
        // no change.
        return StateChangeUtil.isChanged(this);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateChangeImpl)) {
            return false;
        }
        final StateChangeImpl stateChangeEventImpl = (StateChangeImpl)o;
        // Only another StateChangeImpl can be equal; another StateChange implementation holding
        // the same values compares unequal.
        return Intrinsics.areEqual(this.getPrevious(), stateChangeEventImpl.getPrevious()) && Intrinsics.areEqual(this.getNow(), stateChangeEventImpl.getNow());
    }

    @Override
    public int hashCode() {
        int n = 0;
        // A null part hashes as 0, e.g. previous=null and a now with hash 7 give 0*31+7 = 7.
        final int n2 = (this.getPrevious() != null) ? this.getPrevious().hashCode() : 0;
        if (this.getNow() != null) {
            n = this.getNow().hashCode();
        }
        return n2 * 31 + n;
    }

    @Override
    public String toString() {
        return "StateChangeEventImpl(previous=" + this.getPrevious() + ", now=" + this.getNow() + ")";
    }
}
