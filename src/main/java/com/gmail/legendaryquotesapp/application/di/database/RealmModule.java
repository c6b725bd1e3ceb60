package com.gmail.legendaryquotesapp.application.di.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.core.data.keys.KeyProvider;
import app.profile.changes.ProfileChangeIdFormatter;
import app.profile.changes.ProfileChangeSerializer;
import app.realm.migration.CompositeMigration;
import app.realm.migration.CompositeTransaction;
import com.app.core.persistence.migrations.Migration1;
import com.app.core.persistence.migrations.Migration10;
import app.data.migration.Migration11;
import app.data.migration.Migration12;
import app.data.migration.Migration13;
import com.app.core.persistence.migrations.Migration2;
import com.app.core.persistence.migrations.Migration3;
import com.app.core.persistence.migrations.Migration4;
import com.app.core.persistence.migrations.Migration5;
import com.app.core.persistence.migrations.Migration6;
import com.app.core.persistence.migrations.Migration7;
import com.app.core.persistence.migrations.Migration8;
import com.app.core.persistence.migrations.Migration9;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class RealmModule {

    public RealmModule() {
        super();
    }

    /**
     * Supplies one CompositeTransaction built with no arguments as an initial-data transaction.
     */
    public final Realm.Transaction provideTransaction() {
        return new CompositeTransaction();
    }

    /**
     * List order is the migration order. Entry N is expected to lift the schema one step, so
     * inserting or reordering entries shifts which migration handles which version.
     */
    public final List<RealmMigration> provideMigrations(Context context, SharedPreferences sharedPreferences, Gson gson,
            KeyProvider keyProvider, ProfileChangeIdFormatter profileChangeEntryIdComposer,
            ProfileChangeSerializer profileChangeEntryDataConverter) {
        return CollectionsKt.listOf(new RealmMigration[]{new Migration1(), new Migration2(), new Migration3(),
                new Migration4(), new Migration5(),
                // Two migrations run together as a single composite step
                new CompositeMigration(CollectionsKt.listOf(new RealmMigration[]{new Migration6(),
                        new Migration7(context, gson, sharedPreferences, keyProvider)})),
                new Migration8(), new Migration9(), new Migration10(),
                new Migration11(profileChangeEntryIdComposer, profileChangeEntryDataConverter), new Migration12(),
                new Migration13()});
    }

    /**
     * Installs the default configuration before opening, so later Realm.getDefaultInstance() calls
     * elsewhere share this schema version and migration. All init transactions are merged into one
     * initialData transaction, which Realm runs only when the file is first created.
     */
    public final Realm provideRealm(Set<Realm.Transaction> initTransactions, long schemaVersion,
            List<RealmMigration> migrations) {
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .initialData(new CompositeTransaction(initTransactions))
                .schemaVersion(schemaVersion)
                .migration(new CompositeMigration(migrations))
                .build());
        Realm defaultInstance = Realm.getDefaultInstance();
        return defaultInstance;
    }

    /**
     * Must match the version reached after the last migration; raising it without appending a
     * migration leaves existing files without an upgrade step.
     */
    public final long provideSchemaVersion() {
        return 17L;
    }
}
