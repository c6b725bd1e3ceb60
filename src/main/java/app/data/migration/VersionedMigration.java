/*
 * Base class for a one-version step: migrate calls the subclass's migrateSchema only when the
 * stored version is older than the constructor's version; newVersion is not used.
 */
package app.data.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public abstract class VersionedMigration implements RealmMigration {
    private final long version;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        if (oldVersion < version) {
            migrateSchema(realm);
        }

    }

    public abstract void migrateSchema(DynamicRealm realm);

    public VersionedMigration(long version) {
        this.version = version;
    }
}
