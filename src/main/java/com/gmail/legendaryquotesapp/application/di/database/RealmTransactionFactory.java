/*
 * Dagger factory that hands out the module's default Realm transaction, calling
 * RealmModule.provideTransaction anew on each get, so each call yields a fresh
 * CompositeTransaction.
 */
package com.gmail.legendaryquotesapp.application.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class RealmTransactionFactory implements Factory<Realm.Transaction> {
    private final RealmModule module;

    public RealmTransactionFactory(RealmModule module) {
        this.module = module;
    }

    public static RealmTransactionFactory create(RealmModule module) {
        return new RealmTransactionFactory(module);
    }

    public static Realm.Transaction provideInitialTransaction(RealmModule instance) {
        Realm.Transaction realmTransaction = instance.provideTransaction();
        Preconditions.checkNotNull(realmTransaction, "Cannot return null from a non-@Nullable @Provides method");
        return realmTransaction;
    }

    @Override
    public Realm.Transaction get() {
        return provideInitialTransaction(this.module);
    }
}
