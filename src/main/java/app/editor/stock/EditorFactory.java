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
public final class EditorFactory implements Factory<StockProjectsRepository> {
    private final Provider<EditorProjectRepository> repositoryProvider;
    /**
     * The field names do not match their types: this one holds WidgetRepository, and
     * schedulersProvider holds AppPreferences.
     */
    private final Provider<WidgetRepository> cacheProvider;
    private final Provider<EditorElementRepository> editorProvider;
    private final Provider<AppPreferences> schedulersProvider;

    public EditorFactory(Provider<EditorProjectRepository> repositoryProvider, Provider<WidgetRepository> cacheProvider,
            Provider<EditorElementRepository> editorProvider, Provider<AppPreferences> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.editorProvider = editorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static EditorFactory create(Provider<EditorProjectRepository> repositoryProvider, Provider<WidgetRepository> cacheProvider,
            Provider<EditorElementRepository> editorProvider, Provider<AppPreferences> schedulersProvider) {
        return new EditorFactory(repositoryProvider, cacheProvider, editorProvider, schedulersProvider);
    }

    @Override
    public StockProjectsRepository get() {
        // Argument order must match the StockProjectsRepository constructor: project repository,
        // widget repository, element repository, preferences. Swapping two providers of different
        // types fails to compile, but the names here will not warn you.
        return new StockProjectsRepository(
                repositoryProvider.get(),
                cacheProvider.get(),
                editorProvider.get(),
                schedulersProvider.get());
    }
}
