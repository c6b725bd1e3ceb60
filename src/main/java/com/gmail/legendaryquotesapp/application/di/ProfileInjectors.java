package com.gmail.legendaryquotesapp.application.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding.CategoriesSelectionModuleFactory;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding.LoginModuleFactory;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding.OnboardingModule;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding.ThemeSelectionModuleFactory;
import com.gmail.legendaryquotesapp.application.di.viewmodel.ViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.BaseFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.OnboardingPageFragment;
import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment.CategorySelectionFragment;
import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment.CategorySelectionFragment_Factory;
import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment.ImageLoaderInjector;
import com.gmail.legendaryquotesapp.presentation.modules.login.LoginFragment;
import com.gmail.legendaryquotesapp.presentation.modules.login.LoginFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.login.LoginFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.onboardingtheme.ThemeSelectionFragment;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingActivityInjector;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingActivityV2;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingViewModel;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingViewModelFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.base.dialog.DialogFragmentInjection;
import app.category.viewmodel.CategoryViewModel;
import app.category.viewmodel.CategoryViewModelFactory;
import app.category.viewmodel.ChangeCategoriesDialog;
import app.blocked.content.BlockedContentFragment;
import app.config.ConfigRepository;
import app.content.ContentUseCases;
import app.modals.logout.LogOutConfirmationDialog;
import app.profile.billingsync.BillingSyncContract;
import app.profile.syncissue.SyncIssueDialog;
import app.ui.changetheme.ChangeThemeFragment;
import app.ui.changetheme.ChangeThemeViewModel;
import app.ui.changetheme.ChangeThemeViewModelFactory;
import com.gmail.legendaryquotesapp.io.configuration.impl.CreditsLoaderFactory;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import com.gmail.legendaryquotesapp.presentation.modals.contact.ContactFragment;
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileActivity;
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileActivityInjector;
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileViewModel;
import com.gmail.legendaryquotesapp.presentation.screens.profile.ProfileViewModelFactory;
import com.gmail.legendaryquotesapp.ui.browser.ChromeCustomTabLauncher;
import com.google.gson.Gson;
import presentation.dialog.credits.CreditsDialog;
import presentation.dialog.credits.CreditsViewModel;
import presentation.dialog.credits.CreditsViewModelFactory;
import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseActivityFieldInjector;
import app.base.ui.BaseFragmentFieldInjector;
import app.billing.effect.SubscriptionViewModel;
import app.billing.effect.SubscriptionViewModelFactory;
import app.categories.CategoriesRepository;
import app.feature.categories.CategorySelectionProvider;
import app.messaging.system.SystemMessenger;
import app.network.NetworkMonitor;
import app.prefs.AppPreferences;
import app.promotion.domain.PromotionRepository;
import app.quote.feed.QuotesViewModel;
import app.signout.RequestSender;
import app.sync2.SyncStatusSource;
import app.theme.preview2.ThemePreviewSource;
import app.user.merge.UserMergeSource;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import h.d.a.billing.EntitlementsSource;
import h.d.a.m.image.ImageLoader;
import h.d.a.m.image.glide.GlideImageLoader;

/**
 * Onboarding's part of the graph (the screen, its three pages and their shared view model), the
 * plans' view model and the profile screen with its modals, built from the project's own factories. The data collaborators come from the
 * shared graph.
 */
final class ProfileInjectors {

    private ProfileInjectors() {
    }

    static void register(AppComponentImpl c, Provider<AppPreferences> preferences,
            Provider<CategorySelectionProvider> defaults, Provider<CategoriesRepository> categories,
            Provider<ThemePreviewSource> themes, Provider<UserMergeSource> users, Provider<SyncStatusSource> sync,
            Provider<AnalyticsEvents> events, Provider<QuotesViewModel> quotes, Provider<RequestSender> profileChanges,
            Provider<SystemMessenger> messages, Provider<PromotionRepository> promotions,
            Provider<EntitlementsSource> entitlements, Provider<ConversationRepository> conversations,
            Provider<ConfigRepository> config, Provider<BillingSyncContract> billingSync,
            Provider<ContentUseCases> content, Provider<Gson> gson) {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        creators.put(OnboardingViewModel.class, (Provider) OnboardingViewModelFactory.create(preferences, defaults,
                categories, themes, users, sync, events, quotes, profileChanges, messages));
        creators.put(SubscriptionViewModel.class, (Provider) SubscriptionViewModelFactory.create(promotions,
                entitlements, users, events, profileChanges, messages));
        creators.put(ProfileViewModel.class, (Provider) ProfileViewModelFactory.create(users, entitlements, preferences,
                conversations, events, config, promotions, profileChanges, messages, billingSync));
        creators.put(CategoryViewModel.class, (Provider) CategoryViewModelFactory.create(categories, preferences, events, content));
        creators.put(ChangeThemeViewModel.class, (Provider) ChangeThemeViewModelFactory.create(themes, preferences, events, promotions));
        creators.put(CreditsViewModel.class, (Provider) CreditsViewModelFactory.create(
                (Provider) CreditsLoaderFactory.create(c.contextProvider, gson)));
        Provider<ViewModelProvider.Factory> viewModels = DoubleCheck.provider(() -> new ViewModelFactory(creators));
        Provider<ImageLoader> imageLoader = DoubleCheck.provider(() -> new GlideImageLoader(c.contextProvider.get()));
        Provider<NetworkMonitor> network = DoubleCheck.provider(() -> new NetworkMonitor((android.app.Application) c.contextProvider.get()));

        // The pages are filled when they attach to the onboarding screen.
        fragment(c, LoginFragment.class, page -> {
            page(page, viewModels, network);
            LoginFragmentInjector.injectSharedPreferences(page, c.sharedPreferencesProvider.get());
        });
        fragment(c, ThemeSelectionFragment.class, page -> page(page, viewModels, network));
        fragment(c, CategorySelectionFragment.class, page -> {
            page(page, viewModels, network);
            ImageLoaderInjector.injectImageLoader(page, imageLoader.get());
        });

        Provider<QuoteModulesComponent.Builder> pages = () -> onboardingModules(c, viewModels, network, imageLoader);
        AndroidInjector.Factory<OnboardingActivityV2> onboarding = activity -> instance -> {
            BaseActivityFieldInjector.setViewModelFactory(instance, viewModels.get());
            BaseActivityFieldInjector.setUserPreferencesUseCases(instance, preferences.get());
            BaseActivityFieldInjector.setThemeUseCases(instance, themes.get());
            OnboardingActivityInjector.injectViewModelFactory(instance, pages);
            OnboardingActivityInjector.injectAnalytics(instance, c.workScheduler());
            OnboardingActivityInjector.injectRepository(instance, c.uploadProfileChangesWork());
        };
        c.activityInjectors.put(OnboardingActivityV2.class, () -> onboarding);

        // The profile hub (I1, I4, I5) and the modals it opens: categories (I2), themes (I3),
        // credits, the sync issue and log out dialogs. Each modal is injected when it attaches.
        AndroidInjector.Factory<ProfileActivity> profile = activity -> instance -> {
            BaseActivityFieldInjector.setViewModelFactory(instance, viewModels.get());
            BaseActivityFieldInjector.setUserPreferencesUseCases(instance, preferences.get());
            BaseActivityFieldInjector.setThemeUseCases(instance, themes.get());
            ProfileActivityInjector.injectU(instance, imageLoader.get());
            ProfileActivityInjector.injectT(instance, new ChromeCustomTabLauncher());
            ProfileActivityInjector.injectV(instance, ChangeCategoriesDialog::new);
            ProfileActivityInjector.injectW(instance, ChangeThemeFragment::new);
            ProfileActivityInjector.injectX(instance, ContactFragment::new);
            ProfileActivityInjector.injectY(instance, BlockedContentFragment::new);
            ProfileActivityInjector.injectZ(instance, CreditsDialog::new);
        };
        c.activityInjectors.put(ProfileActivity.class, () -> profile);
        fragment(c, ChangeCategoriesDialog.class, modal -> {
            modal.setViewModelFactory(viewModels.get());
            app.category.viewmodel.ImageLoaderInjector.injectImageLoader(modal, imageLoader.get());
        });
        fragment(c, ChangeThemeFragment.class, modal -> modal.setViewModelFactory(viewModels.get()));
        fragment(c, CreditsDialog.class, modal -> DialogFragmentInjection.setViewModelFactory(modal, viewModels.get()));
        fragment(c, SyncIssueDialog.class, modal -> DialogFragmentInjection.setViewModelFactory(modal, viewModels.get()));
        fragment(c, LogOutConfirmationDialog.class, modal -> DialogFragmentInjection.setViewModelFactory(modal, viewModels.get()));
    }

    /**
     * The onboarding screen's pages (login, theme, categories), made by their factories through
     * the OnboardingModule the screen adds.
     */
    private static QuoteModulesComponent.Builder onboardingModules(AppComponentImpl c,
            Provider<ViewModelProvider.Factory> viewModels, Provider<NetworkMonitor> network,
            Provider<ImageLoader> imageLoader) {
        Provider<DispatchingAndroidInjector<Fragment>> children = c::supportFragmentInjector;
        return new QuoteModulesComponent.Builder() {
            private OnboardingModule module;

            @Override
            public QuoteModulesComponent.Builder addModule(OnboardingModule module) {
                this.module = module;
                return this;
            }

            @Override
            public QuoteModulesComponent build() {
                Provider<LoginFragment> login = LoginFragmentFactory.create(children, viewModels, network, c.sharedPreferencesProvider);
                Provider<ThemeSelectionFragment> theme = () -> {
                    ThemeSelectionFragment page = new ThemeSelectionFragment();
                    page(page, viewModels, network);
                    return page;
                };
                Provider<CategorySelectionFragment> pick = CategorySelectionFragment_Factory.create(children, viewModels, network, imageLoader);
                Set<ModuleData> pages = new LinkedHashSet<>(Arrays.asList(LoginModuleFactory.create(module, login).get(),
                        ThemeSelectionModuleFactory.create(module, theme).get(),
                        CategoriesSelectionModuleFactory.create(module, pick).get()));
                return () -> pages;
            }
        };
    }

    private static void page(OnboardingPageFragment page, Provider<ViewModelProvider.Factory> viewModels,
            Provider<NetworkMonitor> network) {
        BaseFragmentFieldInjector.setViewModelFactory(page, viewModels.get());
        BaseFragmentInjector.injectDependency(page, network.get());
    }

    private static <T> void fragment(AppComponentImpl c, Class<T> type, AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        c.fragmentInjectors.put(type, () -> factory);
    }
}
