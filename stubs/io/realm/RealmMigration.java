// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion) throws IOException, NoSuchAlgorithmException;
}
