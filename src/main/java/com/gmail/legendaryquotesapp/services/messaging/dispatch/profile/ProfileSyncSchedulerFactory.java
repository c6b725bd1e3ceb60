/*
 * Dagger factory for ProfileSyncScheduler holding providers for the user repository, the work
 * scheduler and the profile sync work config; create and the constructor only store them.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.profile;

import app.user.UserRepository2;
import h.d.a.workconfig.WorkScheduler;
import h.d.a.workconfig.WorkerConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileSyncSchedulerFactory implements Factory<ProfileSyncScheduler> {
    
    public static ProfileSyncSchedulerFactory create(Provider<UserRepository2> userUseCasesProvider, Provider<WorkScheduler> servicesInitializerProvider, Provider<WorkerConfig> userProfileSyncWorkConfigProvider) {
    	return new ProfileSyncSchedulerFactory(userUseCasesProvider, servicesInitializerProvider, userProfileSyncWorkConfigProvider);
    }
    
    @Override
    public ProfileSyncScheduler get() {
    	// Each get call reads all three providers once and returns a new scheduler, so the values
    	// are resolved when a handler is requested rather than when the factory is built.
    	return new ProfileSyncScheduler(userUseCasesProvider.get(), servicesInitializerProvider.get(), userProfileSyncWorkConfigProvider.get());
    }
    
    
    public ProfileSyncSchedulerFactory(Provider<UserRepository2> userUseCasesProvider, Provider<WorkScheduler> servicesInitializerProvider, Provider<WorkerConfig> userProfileSyncWorkConfigProvider) {
    	this.userUseCasesProvider = userUseCasesProvider;
    	this.servicesInitializerProvider = servicesInitializerProvider;
    	this.userProfileSyncWorkConfigProvider = userProfileSyncWorkConfigProvider;
    }
    
    private final Provider<UserRepository2> userUseCasesProvider;
    private final Provider<WorkScheduler> servicesInitializerProvider;
    private final Provider<WorkerConfig> userProfileSyncWorkConfigProvider;
}
