/*
 * Declares a Flowable of booleans telling whether pending changes exist.
 */
package h.d.a.r.j.pending;

import io.reactivex.Flowable;

public abstract interface PendingChangesSource {

    public abstract Flowable<Boolean> hasPendingChanges();
}
