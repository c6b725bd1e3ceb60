/*
 * Streams a Realm object's changes, dropping emissions while it is unloaded or invalid.
 */
package app.realm.ext;

import io.realm.RealmObject;

import io.reactivex.Flowable;

public final class RealmObjectExtensionsKt {

  public static <E extends RealmObject> Flowable<E> loadedFlowable(E realmObject) {
    return realmObject.<E>asFlowable()
        .filter(LoadedValidFilter.INSTANCE);
  }
}
