/*
 * Creates a new CreditsViewModel on each get() with the ActionSource the provider returns. Because
 * the view model subscribes in its constructor, each call starts a new subscription.
 */
package presentation.dialog.credits;

import h.d.a.m.source.ActionSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsViewModelFactory implements Factory<CreditsViewModel> {
    private final Provider<ActionSource> configurationRepositoryProvider;

    public CreditsViewModelFactory(Provider<ActionSource> configurationRepositoryProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    public static CreditsViewModelFactory create(Provider<ActionSource> configurationRepositoryProvider) {
        return new CreditsViewModelFactory(configurationRepositoryProvider);
    }

    public CreditsViewModel get() {
        return new CreditsViewModel(this.configurationRepositoryProvider.get());
    }
}
