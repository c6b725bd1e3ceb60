/*
 * Dagger factory for UserPreferencesSyncHandler that holds providers for the remote source, the
 * app preferences and the content use cases. Nothing is resolved when the factory is built. Each
 * get call reads all three providers and returns a new handler.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.data.sync;

import app.user.RemoteSource;
import app.content.ContentUseCases;
import app.prefs.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPreferencesSyncHandlerFactory implements Factory<UserPreferencesSyncHandler> {
    
    public static UserPreferencesSyncHandlerFactory create(Provider<RemoteSource> userApiProvider, Provider<AppPreferences> userPreferencesUseCasesProvider, Provider<ContentUseCases> contentUseCasesProvider) {
     return new UserPreferencesSyncHandlerFactory(userApiProvider, userPreferencesUseCasesProvider, contentUseCasesProvider);
    }
    
    @Override
    public UserPreferencesSyncHandler get() {
     // Provider calls happen here, once each per get, so a provider that throws makes get fail
     // rather than create. The arguments follow the handler constructor's order: remote source,
     // preferences, then content use cases.
     return new UserPreferencesSyncHandler(userApiProvider.get(), userPreferencesUseCasesProvider.get(), contentUseCasesProvider.get());
    }
    
    
    public UserPreferencesSyncHandlerFactory(Provider<RemoteSource> userApiProvider, Provider<AppPreferences> userPreferencesUseCasesProvider, Provider<ContentUseCases> contentUseCasesProvider) {
     this.userApiProvider = userApiProvider;
     this.userPreferencesUseCasesProvider = userPreferencesUseCasesProvider;
     this.contentUseCasesProvider = contentUseCasesProvider;
    }
    
    private final Provider<RemoteSource> userApiProvider;
    private final Provider<AppPreferences> userPreferencesUseCasesProvider;
    private final Provider<ContentUseCases> contentUseCasesProvider;
}
