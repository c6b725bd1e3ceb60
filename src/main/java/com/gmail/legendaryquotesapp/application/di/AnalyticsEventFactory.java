/*
 * Supplies a FirebaseAnalyticsConfigurator by calling ApplicationModule.analytics with a Context,
 * an AppPreferences and a UserMergeSource. get() reads all three providers on every call and hands
 * the values to the static provideAnalytics, so each call goes through the module again. Callers
 * that already hold the values can use provideAnalytics directly. A null result becomes a
 * NullPointerException instead of being injected.
 */
package com.gmail.legendaryquotesapp.application.di;

import android.content.Context;

import com.gmail.legendaryquotesapp.io.logging.events.impl.firebase.FirebaseAnalyticsConfigurator;
import app.user.merge.UserMergeSource;
import app.prefs.AppPreferences;

import dagger.internal.Preconditions;

public final class AnalyticsEventFactory implements dagger.internal.Factory<FirebaseAnalyticsConfigurator> {
  /**
   * Module whose analytics(...) builds the result; it is kept for the factory's whole lifetime.
   */
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AppPreferences> sessionProvider;

  private final javax.inject.Provider<UserMergeSource> storageProvider;

  public AnalyticsEventFactory(ApplicationModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> sessionProvider,
      javax.inject.Provider<UserMergeSource> storageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public FirebaseAnalyticsConfigurator get() {
    // Arguments are evaluated in the order context, session, storage. If a provider throws,
    // construction stops before the module is reached.
    return provideAnalytics(module, contextProvider.get(), sessionProvider.get(), storageProvider.get());
  }

  public static AnalyticsEventFactory create(ApplicationModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> sessionProvider,
      javax.inject.Provider<UserMergeSource> storageProvider) {
    return new AnalyticsEventFactory(module, contextProvider, sessionProvider, storageProvider);
  }

  public static FirebaseAnalyticsConfigurator provideAnalytics(ApplicationModule instance,
      Context context, AppPreferences session, UserMergeSource storage) {
    // checkNotNull throws NullPointerException with this message if analytics(...) returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(instance.analytics(context, session, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
