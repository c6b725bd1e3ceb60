/*
 * Builds the Realm database setup: a default transaction, the migration list, the schema version
 * and the open Realm itself. The generated factories call these methods, and provideRealm depends
 * on the others' outputs, taking the migrations and version plus a set of initial transactions and
 * installing them as Realm's default configuration before opening it.
 */
package com.gmail.legendaryquotesapp.application.di.database;

import android.content.Context;
import android.content.SharedPreferences;

import h.d.a.m.id.IdGenerator;
import app.profile.changes.ProfileChangeIdFormatter;
import app.profile.changes.ProfileChangeSerializer;
import app.realm.migration.CompositeMigration;
import app.realm.migration.CompositeTransaction;
import app.data.migration.QuotePreferenceMigration;
import app.data.migration.EditorRealmMigration;
import app.data.migration.Migration11;
import app.data.migration.Migration12;
import app.data.migration.Migration13;
import app.data.migration.OnboardingFlagsMigration;
import app.data.migration.CategoryAuthorIdMigration;
import app.data.migration.InitialQuotesSyncMigration;
import app.data.migration.MediaTablesMigration;
import app.data.migration.ProfileMigration;
import app.data.migration.Migration16;
import app.data.migration.Migration17;
import app.data.migration.EditorSchemaMigration;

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
     * Each call returns a new CompositeTransaction built with no arguments, so no instance is
     * shared.
     */
    public final Realm.Transaction provideTransaction() {
        return new CompositeTransaction();
    }

    /**
     * Context, Gson, preferences and IdGenerator reach only EditorRealmMigration, and the
     * formatter and serializer only ProfileMigration; provideRealm later wraps the whole list in
     * one CompositeMigration.
     */
    public final List<RealmMigration> provideMigrations(Context context, SharedPreferences sharedPreferences, Gson gson,
            IdGenerator keyProvider, ProfileChangeIdFormatter profileChangeEntryIdComposer,
            ProfileChangeSerializer profileChangeEntryDataConverter) {
        // The steps of versions 6 to 17 (1 to 5 have none); each step skips a store already at its version.
        return CollectionsKt.listOf(new RealmMigration[]{new QuotePreferenceMigration(), new OnboardingFlagsMigration(),
                // The three version 8 migrations run together as a single composite step
                new CompositeMigration(CollectionsKt.listOf(new RealmMigration[]{new CategoryAuthorIdMigration(),
                        new InitialQuotesSyncMigration(), new MediaTablesMigration()})),
                new EditorSchemaMigration(), new EditorRealmMigration(context, gson, sharedPreferences, keyProvider),
                new Migration11(), new Migration12(),
                new Migration13(), new ProfileMigration(profileChangeEntryIdComposer, profileChangeEntryDataConverter), new Migration16(), new Migration17()});
    }

    /**
     * Realm runs initialData only when it creates a new file, and runs the migration when the
     * stored version is below schemaVersion; a file at 16 opened with 17 gets migrate(realm, 16,
     * 17).
     */
    public final Realm provideRealm(Set<Realm.Transaction> initTransactions, long schemaVersion,
            List<RealmMigration> migrations) {
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .initialData(new CompositeTransaction(initTransactions))
                .schemaVersion(schemaVersion)
                .migration(new CompositeMigration(migrations))
                .build());
        // getDefaultInstance opens the Realm with the configuration just set, on the calling
        // thread.
        Realm defaultInstance = Realm.getDefaultInstance();
        return defaultInstance;
    }

    /**
     * Compared against the version stored in an existing file; a file already at 17 gets no
     * migration call.
     */
    public final long provideSchemaVersion() {
        return 17L;
    }
}
