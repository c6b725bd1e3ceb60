/*
 * Dagger factory for ContactViewModel. Each get call resolves one dependency from each of the
 * three providers and constructs a new view model, so sharing of dependencies depends on how the
 * providers are scoped.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import app.analytics.events.AnalyticsEvents;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import app.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModelFactory implements Factory<ContactViewModel> {
  private final Provider<AppPreferences> userPreferencesProvider;

  private final Provider<ConversationRepository> messagingProvider;

  private final Provider<AnalyticsEvents> eventProvider;

  public ContactViewModelFactory(Provider<AppPreferences> userPreferencesProvider,
      Provider<ConversationRepository> messagingProvider,
      Provider<AnalyticsEvents> eventProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.messagingProvider = messagingProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public ContactViewModel get() {
    // Returns a new view model on every call. Only unscoped providers also hand out new
    // dependencies.
    return new ContactViewModel(userPreferencesProvider.get(), messagingProvider.get(), eventProvider.get());
  }

  public static ContactViewModelFactory create(
      Provider<AppPreferences> userPreferencesProvider,
      Provider<ConversationRepository> messagingProvider,
      Provider<AnalyticsEvents> eventProvider) {
    // Same as calling the constructor; no provider is resolved until get is called.
    return new ContactViewModelFactory(userPreferencesProvider, messagingProvider, eventProvider);
  }
}
