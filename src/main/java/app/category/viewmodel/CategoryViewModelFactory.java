/*
 * Dagger factory that builds a CategoryViewModel from four Providers, one per constructor
 * argument. Dependencies are held as providers and resolved only when a view model is requested.
 */
package app.category.viewmodel;

import app.categories.CategoriesRepository;
import app.content.ContentUseCases;
import app.analytics.events.AnalyticsEvents;
import app.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModelFactory implements Factory<CategoryViewModel> {
    /**
     * Providers are stored unresolved. Nothing is fetched when the factory is built, only inside
     * get().
     */
    private final Provider<CategoriesRepository> categoryRepositoryProvider;
    private final Provider<AppPreferences> userPreferencesProvider;
    private final Provider<AnalyticsEvents> eventUseCasesProvider;
    private final Provider<ContentUseCases> contentUseCasesProvider;

    public CategoryViewModelFactory(
            Provider<CategoriesRepository> categoryRepositoryProvider, Provider<AppPreferences> userPreferencesProvider,
            Provider<AnalyticsEvents> eventUseCasesProvider, Provider<ContentUseCases> contentUseCasesProvider) {
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.eventUseCasesProvider = eventUseCasesProvider;
        this.contentUseCasesProvider = contentUseCasesProvider;
    }

    /**
     * Static alternative to the constructor. It wraps the same four providers unchanged in a new
     * factory.
     */
    public static CategoryViewModelFactory create(
            Provider<CategoriesRepository> categoryRepositoryProvider, Provider<AppPreferences> userPreferencesProvider,
            Provider<AnalyticsEvents> eventUseCasesProvider, Provider<ContentUseCases> contentUseCasesProvider) {
        return
               new CategoryViewModelFactory(categoryRepositoryProvider, userPreferencesProvider,
                eventUseCasesProvider,
                contentUseCasesProvider);
    }

    /**
     * Calls each provider's get() on every call, so each view model receives whatever instances
     * the providers return at that moment. Nothing is cached here, and the order of get() calls
     * matches the constructor's parameter order.
     */
    @Override
    public CategoryViewModel get() {
        return
                new CategoryViewModel(
                        categoryRepositoryProvider.get(), userPreferencesProvider.get(), eventUseCasesProvider.get(),
                        contentUseCasesProvider.get()
                );
    }
}
