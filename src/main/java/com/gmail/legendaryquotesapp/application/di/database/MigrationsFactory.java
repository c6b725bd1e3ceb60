/*
 * Dagger factory that supplies the list of Realm migrations by resolving six dependencies from
 * providers and passing them to RealmModule.provideMigrations. The constructor or create stores
 * the module and providers, and get pulls a fresh value from each provider on every call before
 * delegating to the static provideMigrations, so no list is cached here. A null list from the
 * module becomes an exception rather than being handed on.
 */
package com.gmail.legendaryquotesapp.application.di.database;

import android.content.Context;
import android.content.SharedPreferences;

import h.d.a.m.id.IdGenerator;
import app.profile.changes.ProfileChangeIdFormatter;
import app.profile.changes.ProfileChangeSerializer;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmMigration;

import java.util.List;

import javax.inject.Provider;

public final class MigrationsFactory implements Factory<List<RealmMigration>> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ProfileChangeSerializer> dataConverterProvider;
    private final Provider<IdGenerator> keyProviderProvider;
    private final RealmModule module;
    private final Provider<ProfileChangeIdFormatter> idComposerProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * Parameter order differs from field order; get still passes the values in the module method's
     * own order: context, preferences, Gson, IdGenerator, formatter, serializer.
     */
    public MigrationsFactory(RealmModule module, Provider<Context> contextProvider2, Provider<SharedPreferences> preferencesProvider2, Provider<Gson> gsonProvider2, Provider<IdGenerator> keyProviderProvider2, Provider<ProfileChangeIdFormatter> idComposerProvider2, Provider<ProfileChangeSerializer> profileChangeSerializerProvider) {
        this.module = module;
        this.contextProvider = contextProvider2;
        this.preferencesProvider = preferencesProvider2;
        this.gsonProvider = gsonProvider2;
        this.keyProviderProvider = keyProviderProvider2;
        this.idComposerProvider = idComposerProvider2;
        this.dataConverterProvider = profileChangeSerializerProvider;
    }

    public static MigrationsFactory create(RealmModule module, Provider<Context> contextProvider2, Provider<SharedPreferences> preferencesProvider2, Provider<Gson> gsonProvider2, Provider<IdGenerator> keyProviderProvider2, Provider<ProfileChangeIdFormatter> idComposerProvider2, Provider<ProfileChangeSerializer> profileChangeSerializerProvider) {
        return new MigrationsFactory(module, contextProvider2, preferencesProvider2, gsonProvider2, keyProviderProvider2, idComposerProvider2, profileChangeSerializerProvider);
    }

    public static List<RealmMigration> provideMigrations(RealmModule instance, Context context, SharedPreferences sharedPreferences, Gson gson, IdGenerator keyProvider, ProfileChangeIdFormatter profileChangeEntryIdComposer, ProfileChangeSerializer profileChangeEntryDataConverter) {
        List<RealmMigration> migrations = instance.provideMigrations(context, sharedPreferences, gson, keyProvider, profileChangeEntryIdComposer, profileChangeEntryDataConverter);
        Preconditions.checkNotNull(migrations, "Cannot return null from a non-@Nullable @Provides method");
        return migrations;
    }

    @Override
    public List<RealmMigration> get() {
        // Each provider is queried here at call time, so whether those values are shared or
        // rebuilt is decided by the providers, not by this factory.
        return provideMigrations(this.module, this.contextProvider.get(), this.preferencesProvider.get(), this.gsonProvider.get(), this.keyProviderProvider.get(), this.idComposerProvider.get(), this.dataConverterProvider.get());
    }
}
