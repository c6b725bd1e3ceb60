/*
 * Dagger factory for ChangeThemeViewModel. Every get() reads the four providers and passes their
 * values to a new view model, so nothing is cached here. The constructor takes the providers in
 * the view model's parameter order: theme source, preferences, analytics, promotions. That order
 * differs from the order in which the fields are declared.
 */
package app.ui.changetheme;

import app.analytics.events.AnalyticsEvents;
import app.prefs.AppPreferences;
import app.promotion.domain.PromotionRepository;
import app.theme.preview2.ThemePreviewSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeThemeViewModelFactory implements Factory<ChangeThemeViewModel> {
    private final Provider<AnalyticsEvents> eventUseCasesProvider;
    private final Provider<PromotionRepository> promotionUseCasesProvider;
    private final Provider<ThemePreviewSource> themeUseCasesProvider;
    private final Provider<AppPreferences> userPreferencesUseCasesProvider;

    public ChangeThemeViewModelFactory(Provider<ThemePreviewSource> themeUseCasesProvider2, Provider<AppPreferences> userPreferencesUseCasesProvider2, Provider<AnalyticsEvents> eventUseCasesProvider2, Provider<PromotionRepository> promotionUseCasesProvider2) {
        this.themeUseCasesProvider = themeUseCasesProvider2;
        this.userPreferencesUseCasesProvider = userPreferencesUseCasesProvider2;
        this.eventUseCasesProvider = eventUseCasesProvider2;
        this.promotionUseCasesProvider = promotionUseCasesProvider2;
    }

    @Override
    public ChangeThemeViewModel get() {
        // Each call builds a new view model, whose constructor at once subscribes to its state
        // stream and marks theme promotions seen, so get() has effects beyond allocation.
        return new ChangeThemeViewModel(this.themeUseCasesProvider.get(), this.userPreferencesUseCasesProvider.get(), this.eventUseCasesProvider.get(), this.promotionUseCasesProvider.get());
    }

    /**
     * Takes the providers in the same order as the constructor.
     */
    public static ChangeThemeViewModelFactory create(Provider<ThemePreviewSource> themeUseCasesProvider2, Provider<AppPreferences> userPreferencesUseCasesProvider2, Provider<AnalyticsEvents> eventUseCasesProvider2, Provider<PromotionRepository> promotionUseCasesProvider2) {
        return new ChangeThemeViewModelFactory(themeUseCasesProvider2, userPreferencesUseCasesProvider2, eventUseCasesProvider2, promotionUseCasesProvider2);
    }
}
