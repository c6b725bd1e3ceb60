package app.quotes.realm;

import io.realm.Realm;

import app.quotes.model.QuotesService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Allows to create {@link QuoteRealmSource} instances.
 */
public final class QuoteRealmSourceFactory implements Factory<QuoteRealmSource> {

    /**
     * A provider, which allows to create the Realm, which stores quotes in the database.
     */
    private final Provider<Realm> realmProvider;

    /**
     * A provider, which allows to create the service that provides access to the quotes.
     */
    private final Provider<QuotesService> quoteStoreProvider;

    /**
     * Creates a new factory, which allows to create {@link QuoteRealmSource} instances.
     *
     * @param realmProvider      A provider, which allows to create the Realm, which stores quotes
     *                           in the database
     * @param quoteStoreProvider A provider, which allows to create the service that provides
     *                           access to the quotes
     */
    public QuoteRealmSourceFactory(final Provider<Realm> realmProvider,
                                   final Provider<QuotesService> quoteStoreProvider) {
        // Only the providers are stored here. No Realm or service is obtained until get() is
        // called.
        this.realmProvider = realmProvider;
        this.quoteStoreProvider = quoteStoreProvider;
    }

    /**
     * Creates a new factory, which allows to create {@link QuoteRealmSource} instances.
     *
     * @param realmProvider      A provider, which allows to create the Realm, which stores quotes
     *                           in the database
     * @param quoteStoreProvider A provider, which allows to create the service that provides
     *                           access to the quotes
     * @return The factory, which has been created, as an instance of the type {@link
     * QuoteRealmSourceFactory}
     */
    public static QuoteRealmSourceFactory create(final Provider<Realm> realmProvider,
                                                 final Provider<QuotesService> quoteStoreProvider) {
        // Static entry point that builds the factory from the two providers.
        return new QuoteRealmSourceFactory(realmProvider, quoteStoreProvider);
    }

    @Override
    public QuoteRealmSource get() {
        // Each call asks both providers again and builds a new source. Whether the same Realm
        // instance comes back depends on how the Realm provider is bound.
        return new QuoteRealmSource(this.realmProvider.get(), this.quoteStoreProvider.get());
    }

}
