// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
