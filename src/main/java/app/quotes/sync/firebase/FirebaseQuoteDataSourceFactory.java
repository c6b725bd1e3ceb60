/*
 * Dagger factory that builds a new FirebaseQuoteDataSource on each get call, taking a
 * FirebaseFunctions and a Gson from their providers at that moment. create only wraps the two
 * providers. No instance is cached, so each get yields a separate data source.
 */
package app.quotes.sync.firebase;

import com.google.firebase.functions.FirebaseFunctions;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseQuoteDataSourceFactory implements Factory<FirebaseQuoteDataSource> {
    private final Provider<FirebaseFunctions> functionsProvider;
    private final Provider<Gson> gsonProvider;

    public FirebaseQuoteDataSourceFactory(Provider<FirebaseFunctions> functionsProvider, Provider<Gson> gsonProvider) {
        this.functionsProvider = functionsProvider;
        this.gsonProvider = gsonProvider;
    }

    public static FirebaseQuoteDataSourceFactory create(Provider<FirebaseFunctions> functionsProvider, Provider<Gson> gsonProvider) {
        return new FirebaseQuoteDataSourceFactory(functionsProvider, gsonProvider);
    }

    @Override // javax.inject.Provider
    public FirebaseQuoteDataSource get() {
        return new FirebaseQuoteDataSource(this.functionsProvider.get(), this.gsonProvider.get());
    }
}
