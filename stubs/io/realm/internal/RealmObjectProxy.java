// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm.internal;

/** Implemented by Realm's generated proxies; the stand-in stores the model objects themselves, so nothing implements it. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
