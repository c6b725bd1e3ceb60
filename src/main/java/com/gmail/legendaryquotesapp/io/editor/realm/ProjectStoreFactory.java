/*
 * Dagger factory that supplies an ElementRealmRepository built from a Realm and an IdGenerator.
 * Each get call asks both providers again and constructs a new repository; whether the Realm or
 * the generator is shared between repositories depends on how those providers are bound.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import h.d.a.m.id.IdGenerator;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class ProjectStoreFactory implements Factory<ElementRealmRepository> {
    private final Provider<IdGenerator> idGeneratorProvider;
    private final Provider<Realm> realmProvider;

    public ProjectStoreFactory(Provider<Realm> realmProvider, Provider<IdGenerator> idGeneratorProvider) {
        this.realmProvider = realmProvider;
        this.idGeneratorProvider = idGeneratorProvider;
    }

    public static ProjectStoreFactory create(Provider<Realm> realmProvider, Provider<IdGenerator> idGeneratorProvider) {
        return new ProjectStoreFactory(realmProvider, idGeneratorProvider);
    }

    @Override
    public ElementRealmRepository get() {
        return new ElementRealmRepository(this.realmProvider.get(), this.idGeneratorProvider.get());
    }
}
