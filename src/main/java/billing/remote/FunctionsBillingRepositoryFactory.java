/*
 * Dagger factory for FunctionsBillingRepository. Each get() call asks both providers for a value
 * and builds a new repository from them, and create is the static way to build the factory itself.
 */
package billing.remote;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunctionsBillingRepositoryFactory implements Factory<FunctionsBillingRepository> {
    private final Provider<FirebaseFunctions> functionsProvider;
    private final Provider<Gson> gsonProvider;

    public FunctionsBillingRepositoryFactory(Provider<FirebaseFunctions> functionsProvider, Provider<Gson> gsonProvider) {
        this.functionsProvider = functionsProvider;
        this.gsonProvider = gsonProvider;
    }

    public static FunctionsBillingRepositoryFactory create(Provider<FirebaseFunctions> functionsProvider, Provider<Gson> gsonProvider) {
        return new FunctionsBillingRepositoryFactory(functionsProvider, gsonProvider);
    }

    @Override
    public FunctionsBillingRepository get() {
        // The argument order matches the repository constructor: FirebaseFunctions first, then
        // Gson.
        return new FunctionsBillingRepository(functionsProvider.get(), gsonProvider.get());
    }
}
