/*
 * Dagger factory that produces an open Realm from the module after collecting the set of
 * initial-data transactions, the schema version and the migration list from their providers. Every
 * get call resolves those three values again and calls RealmModule.provideRealm, which resets the
 * default configuration before opening an instance, so repeated calls open repeated instances.
 */
package com.gmail.legendaryquotesapp.application.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmMigration;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final class RealmInstanceFactory implements Factory<Realm> {
    private final Provider<Set<Realm.Transaction>> initTransactionsProvider;
    private final Provider<List<RealmMigration>> migrationsProvider;
    private final RealmModule module;
    private final Provider<Long> schemaVersionProvider;

    public RealmInstanceFactory(RealmModule module, Provider<Set<Realm.Transaction>> initTransactionsProvider2, Provider<Long> schemaVersionProvider2, Provider<List<RealmMigration>> migrationsProvider2) {
        this.module = module;
        this.initTransactionsProvider = initTransactionsProvider2;
        this.schemaVersionProvider = schemaVersionProvider2;
        this.migrationsProvider = migrationsProvider2;
    }

    public static RealmInstanceFactory create(RealmModule module, Provider<Set<Realm.Transaction>> initTransactionsProvider2, Provider<Long> schemaVersionProvider2, Provider<List<RealmMigration>> migrationsProvider2) {
        return new RealmInstanceFactory(module, initTransactionsProvider2, schemaVersionProvider2, migrationsProvider2);
    }

    /**
     * Throws NullPointerException if the module returns null; the version arrives here already
     * unboxed by get.
     */
    public static Realm provideRealm(RealmModule instance, Set<Realm.Transaction> set, long schemaVersion, List<RealmMigration> migrations) {
        Realm provideRealm = instance.provideRealm(set, schemaVersion, migrations);
        Preconditions.checkNotNull(provideRealm, "Cannot return null from a non-@Nullable @Provides method");
        return provideRealm;
    }

    @Override
    public Realm get() {
        // longValue unboxes the Long from its provider, so a null there would throw
        // NullPointerException before the module is reached.
        return provideRealm(this.module, this.initTransactionsProvider.get(), this.schemaVersionProvider.get().longValue(), this.migrationsProvider.get());
    }
}
