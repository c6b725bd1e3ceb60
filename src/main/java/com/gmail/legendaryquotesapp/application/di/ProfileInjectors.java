/*
 * Wires the onboarding and profile screens. register reads the shared providers from the data
 * graph, builds the sync-status store and the request sender, puts six view-model creators behind
 * one ViewModelFactory, and records activity and fragment injectors on the component. Objects are
 * created lazily behind providers; DoubleCheck makes the view-model factory, image loader, network
 * monitor and sync store one per component. The helpers fragment and page register one lambda per
 * fragment class and set the shared view-model factory and network monitor on onboarding pages.
 * The onboarding screen gets a builder that makes its three pages each time it is built.
 */
package com.gmail.legendaryquotesapp.application.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding.CategoriesSelectionModuleFactory;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding.LoginModuleFactory;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding.OnboardingModule;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding.ThemeSelectionModuleFactory;
import com.gmail.legendaryquotesapp.application.di.viewmodel.ViewModelFactory;
import com.gmail.legendaryquotesapp.application.di.sync.ContentSyncFactory;
import com.gmail.legendaryquotesapp.application.di.work.OneTimeSyncUserProfileFactory;
import com.gmail.legendaryquotesapp.application.di.work.OneTimeWorkRequests;
import com.gmail.legendaryquotesapp.application.di.sync.FirebaseSourceFactory;
import com.gmail.legendaryquotesapp.application.di.sync.FontsSourceFactory;
import com.gmail.legendaryquotesapp.application.di.sync.FontsSyncFactory;
import com.gmail.legendaryquotesapp.application.di.sync.InitialQuotesSyncFactory;
import com.gmail.legendaryquotesapp.application.di.sync.QuotesSourceFactory;
import com.gmail.legendaryquotesapp.application.di.sync.SyncModule;
import com.gmail.legendaryquotesapp.application.di.sync.SyncSourceModule;
import com.gmail.legendaryquotesapp.application.di.sync.WallpapersSourceFactory;
import com.gmail.legendaryquotesapp.application.di.sync.WallpapersSyncFactory;
import com.gmail.legendaryquotesapp.io.messaging.conversation.realm.RealmConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.remote.RemoteConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.repository.ConversationRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.impl.MessageRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.model.RealmMessageDatabase;
import app.fonts.LocalFontRepository;
import app.notes.delete.NoteClearerImpl;
import app.notes.repository.delegate.NoteRepositoryDelegate;
import app.notes.repository.realm.NoteRealmRepository;
import app.profile.billingsync.BillingProfileSync;
import app.signout.FilteredResponseFactory;
import app.sync.Syncer;
import app.sync.impl.ModuleSyncRepositoryFactory;
import app.user.impl.FirebaseTokenProvider;
import h.d.a.m.wallpaper.impl.WallpaperRepositoryImpl_Factory;
import h.d.a.r.j.sync.ProfileSyncerFactory;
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
 * shared graph; the sync store and the sign-in sender are made here.
 */
final class ProfileInjectors {

    /**
     * Only static methods are used, so the class is never instantiated.
     */
    private ProfileInjectors() {
    }

    /**
     * Registers the screens with the shared data of {@code c.data}, and returns the sender that a
     * sign-in or sign-out goes through (SignOutUseCaseImpl), which the plans share.
     */
    static Provider<RequestSender> register(AppComponentImpl c) {
        // Providers are copied, not values, so nothing from the data graph is created until a
        // screen asks for it.
        DataGraph data = c.data;
        Provider<AppPreferences> preferences = data.appPreferencesProvider;
        Provider<CategorySelectionProvider> defaults = data.categorySelectionProvider;
        Provider<CategoriesRepository> categories = data.categoriesProvider;
        Provider<ThemePreviewSource> themes = data.themePreviewProvider;
        Provider<UserMergeSource> users = data.userMergeSourceProvider;
        Provider<AnalyticsEvents> events = data.analyticsEventsProvider;
        Provider<QuotesViewModel> quotes = data.quotesProvider;
        // systemMessengerProvider is read only when get() is called, so it may be assigned after
        // this method runs, as long as that happens before the first request.
        Provider<SystemMessenger> messages = () -> c.systemMessengerProvider.get();
        Provider<PromotionRepository> promotions = data.promotionsProvider;
        Provider<EntitlementsSource> entitlements = data.entitlementsProvider;
        Provider<ConfigRepository> config = data.configProvider;
        Provider<Gson> gson = data.gsonProvider;
        Provider<ContentUseCases> content = data.contentProvider;
        // A single sync store, passed both to the onboarding view model and to the request sender
        // below.
        Provider<SyncStatusSource> sync = syncStatus(c, content);
        Provider<ConversationRepository> conversations = data.conversationsProvider;
        // Not wrapped in DoubleCheck, so caching is up to FilteredResponseFactory; the
        // NoteClearerImpl lambda reads the note repository each time it is called.
        Provider<RequestSender> profileChanges = (Provider) FilteredResponseFactory.create(users, sync, quotes,
                data.userPreferencesProvider, conversations, defaults, () -> new NoteClearerImpl(data.noteRepositoryProvider.get()),
                (Provider) ProfileSyncerFactory.create(data.profileChangesProvider));
        Provider<BillingSyncContract> billingSync = data.billingProfileSyncProvider;
        // ViewModelFactory looks up the requested class in this map, so a view model missing from
        // it cannot come from viewModels.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The onboarding, subscription and profile view models all share the same request sender
        // and system messenger providers.
        creators.put(OnboardingViewModel.class, (Provider) OnboardingViewModelFactory.create(preferences, defaults,
                categories, themes, users, sync, events, quotes, profileChanges, messages));
        creators.put(SubscriptionViewModel.class, (Provider) SubscriptionViewModelFactory.create(promotions,
                entitlements, users, events, profileChanges, messages));
        creators.put(ProfileViewModel.class, (Provider) ProfileViewModelFactory.create(users, entitlements, preferences,
                conversations, events, config, promotions, profileChanges, messages, billingSync));
        creators.put(CategoryViewModel.class, (Provider) CategoryViewModelFactory.create(categories, preferences, events, content));
        creators.put(ChangeThemeViewModel.class, (Provider) ChangeThemeViewModelFactory.create(themes, preferences, events, promotions));
        // The credits loader is built from the context and the shared Gson.
        creators.put(CreditsViewModel.class, (Provider) CreditsViewModelFactory.create(
                (Provider) CreditsLoaderFactory.create(c.contextProvider, gson)));
        // The map is filled before this provider can run, so the single ViewModelFactory sees all
        // six creators.
        Provider<ViewModelProvider.Factory> viewModels = DoubleCheck.provider(() -> new ViewModelFactory(creators));
        // One Glide-backed image loader per component, shared by the category page, the profile
        // screen and the categories dialog.
        Provider<ImageLoader> imageLoader = DoubleCheck.provider(() -> new GlideImageLoader(c.contextProvider.get()));
        // The cast means contextProvider must yield the Application itself; any other Context
        // fails with a ClassCastException on the first get().
        Provider<NetworkMonitor> network = DoubleCheck.provider(() -> new NetworkMonitor((android.app.Application) c.contextProvider.get()));

        // The pages are filled when they attach to the onboarding screen.
        fragment(c, LoginFragment.class, page -> {
            // Besides the common page fields, the login page also needs the shared preferences.
            page(page, viewModels, network);
            LoginFragmentInjector.injectSharedPreferences(page, c.sharedPreferencesProvider.get());
        });
        // The theme page needs only the common page fields.
        fragment(c, ThemeSelectionFragment.class, page -> page(page, viewModels, network));
        fragment(c, CategorySelectionFragment.class, page -> {
            page(page, viewModels, network);
            // The category page gets the single image loader.
            ImageLoaderInjector.injectImageLoader(page, imageLoader.get());
        });

        // Each get() returns a new builder, so each onboarding screen gets its own module and its
        // own set of pages.
        Provider<QuoteModulesComponent.Builder> pages = () -> onboardingModules(c, viewModels, network, imageLoader);
        // The factory ignores its activity argument; its injector sets the three base-activity
        // fields first and then the onboarding-specific ones.
        AndroidInjector.Factory<OnboardingActivityV2> onboarding = activity -> instance -> {
            BaseActivityFieldInjector.setViewModelFactory(instance, viewModels.get());
            BaseActivityFieldInjector.setUserPreferencesUseCases(instance, preferences.get());
            BaseActivityFieldInjector.setThemeUseCases(instance, themes.get());
            // The screen gets the provider, not a built builder, and decides when to create its
            // pages.
            OnboardingActivityInjector.injectViewModelFactory(instance, pages);
            OnboardingActivityInjector.injectAnalytics(instance, c.workScheduler());
            // Each injection builds a new OneTimeWorkRequests and asks its factory for a
            // WorkerConfig.
            OnboardingActivityInjector.injectRepository(instance, OneTimeSyncUserProfileFactory.create(new OneTimeWorkRequests()).get());
        };
        // Registered by class; each lookup returns the same factory.
        c.activityInjectors.put(OnboardingActivityV2.class, () -> onboarding);

        // The profile hub and the modals it opens: categories, themes,
        // credits, the sync issue and log out dialogs. Each modal is injected when it attaches.
        AndroidInjector.Factory<ProfileActivity> profile = activity -> instance -> {
            // The same three base-activity fields as the onboarding screen, from the same
            // providers.
            BaseActivityFieldInjector.setViewModelFactory(instance, viewModels.get());
            BaseActivityFieldInjector.setUserPreferencesUseCases(instance, preferences.get());
            BaseActivityFieldInjector.setThemeUseCases(instance, themes.get());
            // The screen gets the image loader, a new custom-tab launcher and five constructor
            // references, so a modal is constructed anew each time the screen asks for one.
            ProfileActivityInjector.injectU(instance, imageLoader.get());
            ProfileActivityInjector.injectT(instance, new ChromeCustomTabLauncher());
            ProfileActivityInjector.injectV(instance, ChangeCategoriesDialog::new);
            ProfileActivityInjector.injectW(instance, ChangeThemeFragment::new);
            ProfileActivityInjector.injectX(instance, ContactFragment::new);
            ProfileActivityInjector.injectY(instance, BlockedContentFragment::new);
            ProfileActivityInjector.injectZ(instance, CreditsDialog::new);
        };
        c.activityInjectors.put(ProfileActivity.class, () -> profile);
        // The categories dialog gets its image loader through the ImageLoaderInjector in
        // app.category.viewmodel, not the one the category page uses.
        fragment(c, ChangeCategoriesDialog.class, modal -> {
            modal.setViewModelFactory(viewModels.get());
            app.category.viewmodel.ImageLoaderInjector.injectImageLoader(modal, imageLoader.get());
        });
        // The theme modal sets its view-model factory through its own setter.
        fragment(c, ChangeThemeFragment.class, modal -> modal.setViewModelFactory(viewModels.get()));
        // The credits, sync issue and log out dialogs all take the view-model factory through
        // DialogFragmentInjection.
        fragment(c, CreditsDialog.class, modal -> DialogFragmentInjection.setViewModelFactory(modal, viewModels.get()));
        fragment(c, SyncIssueDialog.class, modal -> DialogFragmentInjection.setViewModelFactory(modal, viewModels.get()));
        fragment(c, LogOutConfirmationDialog.class, modal -> DialogFragmentInjection.setViewModelFactory(modal, viewModels.get()));
        // The returned provider is the same one the onboarding, subscription and profile view
        // models received.
        return profileChanges;
    }

    /**
     * The first sync of the content, fonts and wallpapers that onboarding waits on, and the sync of
     * the user's quotes that a sign-in waits on; one store, so that each module syncs once.
     */
    private static Provider<SyncStatusSource> syncStatus(AppComponentImpl c, Provider<ContentUseCases> content) {
        DataGraph data = c.data;
        // One SyncModule and one SyncSourceModule instance back all the sync factories below.
        SyncModule module = new SyncModule();
        SyncSourceModule sources = new SyncSourceModule();
        // Each get() rebuilds the set and its three syncers; LinkedHashSet keeps the order
        // content, fonts, wallpapers and drops any syncer equal to one already added.
        Provider<Set<Syncer>> modules = () -> new LinkedHashSet<>(Arrays.asList(
                ContentSyncFactory.create(module, content, FirebaseSourceFactory.create(sources, data.firebaseFunctionsProvider,
                        data.gsonProvider, data.appPreferencesProvider)).get(),
                FontsSyncFactory.create(module, data.fontsProvider,
                        FontsSourceFactory.create(sources, c.contextProvider)).get(),
                WallpapersSyncFactory.create(module, (Provider) WallpaperRepositoryImpl_Factory.create(c.contextProvider),
                        WallpapersSourceFactory.create(sources, c.contextProvider)).get()));
        // DoubleCheck gives one store per component; next to the module set, the store gets an
        // initial quotes sync built from the quotes source, preferences, content and the user
        // merge source.
        return (Provider) DoubleCheck.provider((Provider) ModuleSyncRepositoryFactory.create(modules, InitialQuotesSyncFactory.create(
                module, data.appPreferencesProvider, QuotesSourceFactory.create(sources, data.quotesRepositoryProvider), content,
                data.userMergeSourceProvider)));
    }

    /**
     * The onboarding screen's pages (login, theme, categories), made by their factories through
     * the OnboardingModule the screen adds.
     */
    private static QuoteModulesComponent.Builder onboardingModules(AppComponentImpl c,
            Provider<ViewModelProvider.Factory> viewModels, Provider<NetworkMonitor> network,
            Provider<ImageLoader> imageLoader) {
        // The method reference calls supportFragmentInjector on each get(), so the pages always
        // get the component's current injector.
        Provider<DispatchingAndroidInjector<Fragment>> children = c::supportFragmentInjector;
        // build() passes whatever module addModule stored last; if addModule was never called,
        // that module is null.
        return new QuoteModulesComponent.Builder() {
            private OnboardingModule module;

            @Override
            public QuoteModulesComponent.Builder addModule(OnboardingModule module) {
                this.module = module;
                return this;
            }

            @Override
            public QuoteModulesComponent build() {
                // Login and categories pages come from their own factories; the theme page is
                // built by hand with the same page() helper.
                Provider<LoginFragment> login = LoginFragmentFactory.create(children, viewModels, network, c.sharedPreferencesProvider);
                Provider<ThemeSelectionFragment> theme = () -> {
                    ThemeSelectionFragment page = new ThemeSelectionFragment();
                    page(page, viewModels, network);
                    return page;
                };
                Provider<CategorySelectionFragment> pick = CategorySelectionFragment_Factory.create(children, viewModels, network, imageLoader);
                // LinkedHashSet keeps the pages in the order login, theme, categories.
                Set<ModuleData> pages = new LinkedHashSet<>(Arrays.asList(LoginModuleFactory.create(module, login).get(),
                        ThemeSelectionModuleFactory.create(module, theme).get(),
                        CategoriesSelectionModuleFactory.create(module, pick).get()));
                // The set is made once per build(), and the component returns that same set on
                // every call.
                return () -> pages;
            }
        };
    }

    /**
     * Both values come from providers wrapped in DoubleCheck, so every onboarding page shares one
     * view-model factory and one network monitor.
     */
    private static void page(OnboardingPageFragment page, Provider<ViewModelProvider.Factory> viewModels,
            Provider<NetworkMonitor> network) {
        BaseFragmentFieldInjector.setViewModelFactory(page, viewModels.get());
        BaseFragmentInjector.injectDependency(page, network.get());
    }

    /**
     * The factory ignores the fragment it is given and returns the same injector; a second put for
     * the same class replaces the first.
     */
    private static <T> void fragment(AppComponentImpl c, Class<T> type, AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        c.fragmentInjectors.put(type, () -> factory);
    }
}
