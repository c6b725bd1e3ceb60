/*
 * Holds four providers and, on each get, takes one value from each to build a
 * StockProjectsRepository. Whether those values are fresh or shared is up to each provider.
 */
package app.editor.stock;

import app.prefs.AppPreferences;
import app.widget.model.WidgetRepository;

import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new StockProjectsRepository on every get call; none is cached here.
 */
public final class StockProjectsRepositoryFactory implements Factory<StockProjectsRepository> {
    /**
     * Providers are only read inside get, so no dependency is resolved until a repository is
     * requested.
     */
    private final Provider<EditorProjectRepository> repositoryProvider;
    private final Provider<WidgetRepository> widgetRepositoryProvider;
    private final Provider<EditorElementRepository> elementRepositoryProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public StockProjectsRepositoryFactory(Provider<EditorProjectRepository> repositoryProvider, Provider<WidgetRepository> widgetRepositoryProvider,
            Provider<EditorElementRepository> elementRepositoryProvider, Provider<AppPreferences> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.widgetRepositoryProvider = widgetRepositoryProvider;
        this.elementRepositoryProvider = elementRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Equivalent to the constructor, with the providers kept in the same order.
     */
    public static StockProjectsRepositoryFactory create(Provider<EditorProjectRepository> repositoryProvider, Provider<WidgetRepository> widgetRepositoryProvider,
            Provider<EditorElementRepository> elementRepositoryProvider, Provider<AppPreferences> preferencesProvider) {
        return new StockProjectsRepositoryFactory(repositoryProvider, widgetRepositoryProvider, elementRepositoryProvider, preferencesProvider);
    }

    /**
     * All four providers are called in argument order before construction, so a failing provider
     * throws before the repository exists.
     */
    @Override
    public StockProjectsRepository get() {
        // Argument order must match the StockProjectsRepository constructor: project repository,
        // widget repository, element repository, preferences. Swapping two providers of different
        // types fails to compile.
        return new StockProjectsRepository(
                repositoryProvider.get(),
                widgetRepositoryProvider.get(),
                elementRepositoryProvider.get(),
                preferencesProvider.get());
    }
}
