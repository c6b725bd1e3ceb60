package h.d.a.r.j.pending;

import m.a.h_2;

public abstract interface PendingChangesSource {

    /**
     * Emits whether unsynced local changes exist.
     */
    public abstract h_2<Boolean> hasPendingChanges();
}
