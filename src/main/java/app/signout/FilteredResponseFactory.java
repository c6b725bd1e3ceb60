/*
 * Dagger factory that builds a SignOutUseCaseImpl from eight providers. create and the constructor
 * only store the providers. get asks each provider for an instance and passes the results in a
 * fixed order to the SignOutUseCaseImpl constructor. Each call therefore returns a new use case,
 * and the providers' own scoping decides whether its dependencies are new or shared.
 */
package app.signout;

import app.feature.categories.CategorySelectionProvider;
import app.notes.delete.NoteClearer;
import app.preferences.UserPreferencesRepository;
import app.quote.feed.QuotesViewModel;
import h.d.a.r.j.sync.SyncSource;
import app.sync2.SyncStatusSource;
import app.user.merge.UserMergeSource;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilteredResponseFactory implements Factory<SignOutUseCaseImpl> {
    /**
     * Each provider's type parameter, not its field name, tells which dependency it supplies; the
     * eight fields follow the argument order used in get.
     */
    private final Provider<UserMergeSource> responseRepositoryProvider;
    private final Provider<SyncStatusSource> syncStateProvider;
    private final Provider<QuotesViewModel> idComposerProvider;
    private final Provider<UserPreferencesRepository> settingsProvider;
    private final Provider<ConversationRepository> conversationProvider;
    private final Provider<CategorySelectionProvider> dataSourceProvider;
    private final Provider<NoteClearer> noteCacheProvider;
    private final Provider<SyncSource> changeSourceProvider;

    public FilteredResponseFactory(Provider<UserMergeSource> responseRepositoryProvider,
            Provider<SyncStatusSource> syncStateProvider,
            Provider<QuotesViewModel> idComposerProvider,
            Provider<UserPreferencesRepository> settingsProvider,
            Provider<ConversationRepository> conversationProvider,
            Provider<CategorySelectionProvider> dataSourceProvider,
            Provider<NoteClearer> noteCacheProvider,
            Provider<SyncSource> changeSourceProvider) {
        this.responseRepositoryProvider = responseRepositoryProvider;
        this.syncStateProvider = syncStateProvider;
        this.idComposerProvider = idComposerProvider;
        this.settingsProvider = settingsProvider;
        this.conversationProvider = conversationProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.noteCacheProvider = noteCacheProvider;
        this.changeSourceProvider = changeSourceProvider;
    }

    /**
     * Static entry point taking the same parameters as the constructor and returning a new factory
     * around them; no provider is called here.
     */
    public static FilteredResponseFactory create(Provider<UserMergeSource> responseRepositoryProvider,
            Provider<SyncStatusSource> syncStateProvider,
            Provider<QuotesViewModel> idComposerProvider,
            Provider<UserPreferencesRepository> settingsProvider,
            Provider<ConversationRepository> conversationProvider,
            Provider<CategorySelectionProvider> dataSourceProvider,
            Provider<NoteClearer> noteCacheProvider,
            Provider<SyncSource> changeSourceProvider) {
        return new FilteredResponseFactory(responseRepositoryProvider, syncStateProvider, idComposerProvider,
                settingsProvider, conversationProvider, dataSourceProvider, noteCacheProvider, changeSourceProvider);
    }

    @Override
    public SignOutUseCaseImpl get() {
        // The eight results are passed by position, so they must line up with SignOutUseCaseImpl's
        // constructor parameters; reordering either side requires changing the other.
        return new SignOutUseCaseImpl(responseRepositoryProvider.get(), syncStateProvider.get(),
                idComposerProvider.get(), settingsProvider.get(), conversationProvider.get(),
                dataSourceProvider.get(), noteCacheProvider.get(), changeSourceProvider.get());
    }
}
