/*
 * Declares one sync action whose work runs as an Rx Completable.
 */
package h.d.a.r.j.sync;

import io.reactivex.Completable;

public abstract interface SyncSource {

    public abstract Completable sync();
}
