/*
 * Dagger factory for InstanceIdSyncHandler that stores providers for the user repository, the
 * token provider, the work scheduler and the profile sync work config. create and the constructor
 * only keep the providers. Each get call reads all four and returns a new handler, so the work
 * config used is whatever its provider returns at that time.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.profile;

import app.user.TokenProvider;
import app.user.UserRepository2;
import h.d.a.workconfig.WorkScheduler;
import h.d.a.workconfig.WorkerConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstanceIdSyncHandlerFactory implements Factory<InstanceIdSyncHandler> {
    
    public static InstanceIdSyncHandlerFactory create(Provider<UserRepository2> userUseCasesProvider, Provider<TokenProvider> instanceIdProviderProvider, Provider<WorkScheduler> servicesInitializerProvider, Provider<WorkerConfig> userProfileSyncWorkConfigProvider) {
     return new InstanceIdSyncHandlerFactory(userUseCasesProvider, instanceIdProviderProvider, servicesInitializerProvider, userProfileSyncWorkConfigProvider);
    }
    
    @Override
    public InstanceIdSyncHandler get() {
     // Provider calls happen here, once each per get, so a provider that throws makes get fail
     // rather than create. The four values are passed in the handler constructor's order.
     return new InstanceIdSyncHandler(userUseCasesProvider.get(), instanceIdProviderProvider.get(), servicesInitializerProvider.get(), userProfileSyncWorkConfigProvider.get());
    }
    
    public InstanceIdSyncHandlerFactory(Provider<UserRepository2> userUseCasesProvider, Provider<TokenProvider> instanceIdProviderProvider, Provider<WorkScheduler> servicesInitializerProvider, Provider<WorkerConfig> userProfileSyncWorkConfigProvider) {
     this.userUseCasesProvider = userUseCasesProvider;
     this.instanceIdProviderProvider = instanceIdProviderProvider;
     this.servicesInitializerProvider = servicesInitializerProvider;
     this.userProfileSyncWorkConfigProvider = userProfileSyncWorkConfigProvider;
    }
    
    private final Provider<UserRepository2> userUseCasesProvider;
    private final Provider<TokenProvider> instanceIdProviderProvider;
    private final Provider<WorkScheduler> servicesInitializerProvider;
    private final Provider<WorkerConfig> userProfileSyncWorkConfigProvider;
}
