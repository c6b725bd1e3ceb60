/*
 * Builds the home area's view model creators and registers injectors for the main activity, the
 * home tab, the dislike dialog, the tips screen, and the quote details activity with its author
 * and category pages. register takes the cross-area singletons as parameters and reads the rest
 * from the component's DataGraph. It fills one creators map that a single lazily built
 * ViewModelFactory serves. All three activities get their base fields through screen, and one
 * dislike dialog provider serves both the home tab and quote details. Nothing is built until an
 * injector or provider is first used.
 */
package com.gmail.legendaryquotesapp.application.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.application.di.viewmodel.ViewModelFactory;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import com.gmail.legendaryquotesapp.io.messaging.conversation.realm.RealmConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.remote.RemoteConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.repository.ConversationRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.impl.MessageRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.model.RealmMessageDatabase;
import com.gmail.legendaryquotesapp.io.metadata.MetadataRepository;
import com.gmail.legendaryquotesapp.io.metadata.impl.DelegatingMetadataRepository;
import com.gmail.legendaryquotesapp.io.metadata.query.RealmMetadataStore;
import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.AuthorInfoFragment;
import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.CategoryQuotesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.QuoteFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.QuoteFragmentMembersInjector;
import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.CategoryQuotesFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.CategoryQuotesFragmentMembersInjector;
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoActivity;
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoActivityInjector;
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoViewModel;
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteViewModelFactory;
import app.content.metadata.MetadataContentRefresher;
import com.gmail.legendaryquotesapp.presentation.modules.customization.CustomizationFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragment;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.home.HomeDependenciesFactory;
import com.gmail.legendaryquotesapp.presentation.modules.home.HomeFragment;
import com.gmail.legendaryquotesapp.presentation.modules.home.HomeFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.home.HomeFragmentMembersInjector;
import com.gmail.legendaryquotesapp.presentation.modules.home.HomeSectionViewModel;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivityInjector;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeViewModel;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity;
import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaViewModel;
import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaViewModelFactory;
import com.gmail.legendaryquotesapp.ui.browser.ChromeCustomTabLauncher;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.analytics.events.AnalyticsEvents;
import app.base.dialog.DialogFragmentInjection;
import app.base.ui.BaseActivity;
import app.base.ui.BaseActivityFieldInjector;
import app.base.ui.BaseFragmentFieldInjector;
import app.client.base.data.oblelia.DalviVelDataSource;
import app.modals.editnote.EditNoteModal;
import app.note.query.NoteCounterFactory;
import app.note.query.QuoteNoteFinderFactory;
import app.notes.create.NoteCreatorFactory;
import app.notes.query.NoteRepository;
import app.notes.repository.delegate.NoteRepositoryDelegate;
import app.notes.repository.realm.NoteRealmRepository;
import app.prefs.AppPreferences;
import app.presentation.dialog.dislike.DislikeQuoteFragment;
import app.presentation.dialog.dislike.DislikeQuoteFragmentFactory;
import app.presentation.dialog.dislike.DislikeQuoteViewModel;
import app.promotion.domain.PromotionRepository;
import app.theme.preview2.ThemePreviewSource;
import app.wallpaper.sync2.WallpaperSyncSource;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import h.d.a.billing.EntitlementsSource;
import h.d.a.m.image.ImageLoader;
import h.d.a.m.image.glide.GlideImageLoader;
import presentation.billing.DetailedBillingRequiredDialog;

/**
 * The home part of the graph: the main screen (HomeActivity with its four tabs), the home tab
 * (HomeFragment and its section view model), the full tips view (ObleLiaActivity) and the dislike
 * dialog, quote details (QuoteInfoActivity with its author and category pages), built from the
 * project's own factories. The quotes, users, config and profile changes
 * come from the shared DataGraph; the other areas' singletons come in as providers.
 */
final class HomeInjectors {

    private HomeInjectors() {
    }

    static void register(AppComponentImpl c, Provider<AppPreferences> preferences, Provider<ThemePreviewSource> themes,
            Provider<AnalyticsEvents> events, Provider<EntitlementsSource> entitlements,
            Provider<WallpaperSyncSource> wallpapers, Provider<DalviVelDataSource> tips) {
        DataGraph data = c.data;
        Provider<ConversationRepository> conversations = data.conversationsProvider;
        Provider<NoteRepository> notes = data.noteRepositoryProvider;
        Provider<PromotionRepository> promotions = data.promotionsProvider;
        // This area's own image loader, separate from the explore and favourites ones, built on
        // first use.
        Provider<ImageLoader> imageLoader = DoubleCheck.provider(() -> new GlideImageLoader(c.contextProvider.get()));

        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The raw casts put generated providers into a map of Provider<ViewModel>; they are
        // unchecked.
        creators.put(HomeViewModel.class, (Provider) HomeViewModelFactory.create(preferences, events, data.quotesProvider));
        // The section view model draws on many sources, among them three note helpers from
        // generated factories over the same note repository: a quote's note finder, a note creator
        // and a note counter.
        creators.put(HomeSectionViewModel.class, (Provider) HomeDependenciesFactory.create(data.quotesProvider,
                data.userMergeSourceProvider, entitlements, conversations, wallpapers, preferences, events, tips,
                data.configProvider, promotions, (Provider) QuoteNoteFinderFactory.create(notes),
                (Provider) NoteCreatorFactory.create(notes, data.profileChangesProvider), (Provider) NoteCounterFactory.create(notes)));
        creators.put(ObleLiaViewModel.class, (Provider) ObleLiaViewModelFactory.create(tips, preferences, events));
        // Built on each get from the quotes, preferences and analytics events fetched at that
        // moment.
        creators.put(DislikeQuoteViewModel.class, () -> new DislikeQuoteViewModel(data.quotesProvider.get(), preferences.get(), events.get()));
        // A metadata repository local to this area and built on first use, so it is a separate
        // instance from the one ExploreTabInjectors builds; only the refresher below uses it.
        Provider<MetadataRepository> metadata = DoubleCheck.provider(() -> new DelegatingMetadataRepository(new RealmMetadataStore(data.realmProvider.get())));
        // The refresher lambda builds a new MetadataContentRefresher on each get, while the id
        // generator, category and author quote sources and suggested quotes come straight from the
        // DataGraph.
        creators.put(QuoteInfoViewModel.class, (Provider) QuoteViewModelFactory.create(data.quotesProvider, events,
                (Provider) QuoteNoteFinderFactory.create(notes), (Provider) NoteCreatorFactory.create(notes, data.profileChangesProvider),
                entitlements, data.idGeneratorProvider, data.categoryQuotesProvider, data.authorQuotesProvider,
                () -> new MetadataContentRefresher(data.quotesRepositoryProvider.get(), data.contentProvider.get(), metadata.get()),
                preferences, wallpapers, data.suggestedQuotesProvider));
        // One factory for every home screen, built on first use over the creators map.
        Provider<ViewModelProvider.Factory> viewModels = DoubleCheck.provider(() -> new ViewModelFactory(creators));

        // One binding for the dislike dialog (the first commit's DI had one under the home screen
        // and one under the quote details); it is injected again when it attaches.
        Provider<DislikeQuoteFragment> dislikeDialog = DislikeQuoteFragmentFactory.create(c::supportFragmentInjector, viewModels);
        // Besides the view model factory, the dialog gets the component's fragment injector, which
        // supportFragmentInjector() returns at injection time.
        fragment(c, DislikeQuoteFragment.class, dialog -> {
            DialogFragmentInjection.setViewModelFactory(dialog, viewModels.get());
            DialogFragmentInjection.setChildFragmentInjector(dialog, c.supportFragmentInjector());
        });
        fragment(c, HomeFragment.class, home -> {
            BaseFragmentFieldInjector.setViewModelFactory(home, viewModels.get());
            // The home tab gets this area's image loader, a new browser launcher and the app's
            // shared preferences.
            HomeFragmentMembersInjector.injectImageLoader(home, imageLoader.get());
            HomeFragmentMembersInjector.injectBrowserFactory(home, new ChromeCustomTabLauncher());
            HomeFragmentMembersInjector.injectSharedPreferences(home, c.sharedPreferencesProvider.get());
            // Asks the shared dislike dialog provider, which quote details also uses, for a
            // dialog.
            HomeFragmentMembersInjector.injectDislikeQuoteDialog(home, dislikeDialog.get());
            // The note editor and the billing dialog are new on each injection.
            HomeFragmentMembersInjector.injectEditNoteModal(home, new EditNoteModal());
            HomeFragmentMembersInjector.injectBillingRequiredDialog(home, new DetailedBillingRequiredDialog());
        });

        // The tabs are injected by their own areas when they attach.
        AndroidInjector.Factory<HomeActivity> home = activity -> instance -> {
            // screen sets the three base fields before the tab fields are assigned.
            screen(instance, viewModels, preferences, themes);
            // Each injection creates four new tab fragments, the home tab through
            // HomeFragmentFactory.newInstance and the others by their constructors.
            HomeActivityInjector.setHomeFragment(instance, HomeFragmentFactory.newInstance());
            HomeActivityInjector.setCustomizationFragment(instance, new CustomizationFragment());
            HomeActivityInjector.setFavoritesFragment(instance, new FavoritesFragment());
            HomeActivityInjector.setExploreFragment(instance, new ExploreFragment());
            HomeActivityInjector.setSharedPreferences(instance, c.sharedPreferencesProvider.get());
        };
        // The factory ignores its argument and returns the same injector for every HomeActivity.
        c.activityInjectors.put(HomeActivity.class, () -> home);

        // Quote details: the author page and the category pages it opens, both over the activity's view model.
        fragment(c, AuthorInfoFragment.class, page -> {
            BaseFragmentFieldInjector.setViewModelFactory(page, viewModels.get());
            QuoteFragmentMembersInjector.injectImageLoader(page, imageLoader.get());
        });
        fragment(c, CategoryQuotesFragment.class, page -> {
            BaseFragmentFieldInjector.setViewModelFactory(page, viewModels.get());
            CategoryQuotesFragmentMembersInjector.injectImageLoader(page, imageLoader.get());
        });
        // After the base fields, quote details gets the image loader, a new browser launcher and
        // note editor, the shared dislike dialog and a new billing dialog.
        QuoteInfoActivitySubcomponent.Builder details = activity -> instance -> {
            screen(instance, viewModels, preferences, themes);
            QuoteInfoActivityInjector.injectCache(instance, imageLoader.get());
            QuoteInfoActivityInjector.injectUiHelper(instance, new ChromeCustomTabLauncher());
            QuoteInfoActivityInjector.injectPresenter(instance, new EditNoteModal());
            // New page factories on each injection, each given the component's fragment injector,
            // the view model factory and the image loader provider.
            QuoteInfoActivityInjector.injectModuleProvider(instance, QuoteFragmentFactory.create(c::supportFragmentInjector, viewModels, imageLoader));
            QuoteInfoActivityInjector.injectSecondaryProvider(instance, CategoryQuotesFragmentFactory.create(c::supportFragmentInjector, viewModels, imageLoader));
            QuoteInfoActivityInjector.injectController(instance, dislikeDialog.get());
            QuoteInfoActivityInjector.injectDataSource(instance, new DetailedBillingRequiredDialog());
        };
        c.activityInjectors.put(QuoteInfoActivity.class, () -> details);
        ObleLiaActivitySubcomponent.Builder tipsScreen = activity -> instance -> {
            screen(instance, viewModels, preferences, themes);
            // The tips screen's image loader is written to its field directly, after the base
            // fields.
            instance.imageLoader = imageLoader.get();
        };
        c.activityInjectors.put(ObleLiaActivity.class, () -> tipsScreen);
    }

    /**
     * Sets the three fields each activity here needs; the view model factory is the area's single
     * instance, and preferences and themes come from the providers register received.
     */
    private static void screen(BaseActivity activity, Provider<ViewModelProvider.Factory> viewModels,
            Provider<AppPreferences> preferences, Provider<ThemePreviewSource> themes) {
        BaseActivityFieldInjector.setViewModelFactory(activity, viewModels.get());
        BaseActivityFieldInjector.setUserPreferencesUseCases(activity, preferences.get());
        BaseActivityFieldInjector.setThemeUseCases(activity, themes.get());
    }

    /**
     * Same as ExploreInjectors.fragment: wraps the injector in a factory that returns it for every
     * instance, keyed by type in the component's fragment injector map.
     */
    private static <T> void fragment(AppComponentImpl c, Class<T> type, AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        c.fragmentInjectors.put(type, () -> factory);
    }
}
