/*
 * Dagger factory exposing RealmModule's schema version, 17, as a boxed Long; get delegates to the
 * static provideSchemaVersion on each call.
 */
package com.gmail.legendaryquotesapp.application.di.database;

import dagger.internal.Factory;

public final class SchemaVersionFactory implements Factory<Long> {
    private final RealmModule module;

    public SchemaVersionFactory(RealmModule module2) {
        this.module = module2;
    }

    public static SchemaVersionFactory create(RealmModule module2) {
        return new SchemaVersionFactory(module2);
    }

    public static long provideSchemaVersion(RealmModule instance) {
        return instance.provideSchemaVersion();
    }

    @Override
    public Long get() {
        // Boxed because Factory is generic; RealmInstanceFactory unboxes it again with longValue.
        return Long.valueOf(provideSchemaVersion(this.module));
    }
}
