package app.author.lookup;

import io.realm.Realm;

import i.b.d_2;

/**
 * Creates a new repository each time, using the Realm the provider supplies at that call.
 */
public final class AuthorRealmRepositoryFactory implements d_2<AuthorRealmRepository> {
    private final n.a.a<Realm> realmProvider;

    public AuthorRealmRepositoryFactory(n.a.a<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static AuthorRealmRepositoryFactory create(n.a.a<Realm> realmProvider) {
        return new AuthorRealmRepositoryFactory(realmProvider);
    }

    @Override // n.a.a, i.b.d_2
    public AuthorRealmRepository get() {
        return new AuthorRealmRepository(this.realmProvider.get());
    }
}
