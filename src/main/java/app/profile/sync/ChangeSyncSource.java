/*
 * Declares one sync operation whose work runs as an Rx Completable.
 */
package app.profile.sync;

import io.reactivex.Completable;

public abstract interface ChangeSyncSource {

    public abstract Completable sync();
}
