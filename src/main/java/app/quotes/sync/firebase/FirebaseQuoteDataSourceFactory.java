package app.quotes.sync.firebase;

import com.google.firebase.functions.FirebaseFunctions;

import app.functions.gson.Gson;

import i.b.Factory;

import n.a.Provider;

/**
 * Injection factory; each get() pulls fresh FirebaseFunctions and Gson instances from their
 * providers and builds a new data source. The static create mirrors the constructor.
 */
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

    @Override // n.a.Provider
    public FirebaseQuoteDataSource get() {
        return new FirebaseQuoteDataSource(this.functionsProvider.get(), this.gsonProvider.get());
    }
}
