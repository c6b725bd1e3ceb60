/*
 * Combines several RealmMigration instances into one that runs each of them in turn on the same
 * DynamicRealm.
 */
package app.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeMigration
        implements RealmMigration {
    private final Iterable<RealmMigration> migrations;

    public CompositeMigration(Iterable<? extends RealmMigration> iterable) {
        Intrinsics.checkParameterIsNotNull(iterable, "migrations");
        // Keeps a reference to the given iterable and iterates it again on each migrate call.
        this.migrations = (Iterable<RealmMigration>) iterable;
    }

    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkParameterIsNotNull(dynamicRealm, "realm");
        for (RealmMigration realmMigration : this.migrations) {
            // Every member receives the same oldVersion and newVersion, so each must check the
            // versions itself. An exception stops the remaining members, and an empty iterable
            // does nothing.
            realmMigration.migrate(dynamicRealm, oldVersion, newVersion);
        }
    }
}
