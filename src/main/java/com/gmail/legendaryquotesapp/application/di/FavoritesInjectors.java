/*
 * Builds the favourites area's view model creators and registers injectors for the favourites tab
 * and its two pages, the note editor and its delete confirmation, and the contact form. It also
 * registers the blocked-content modal with its tabs, and the inbox and message viewer activities.
 * register reads the shared singletons from the component's DataGraph and adds its own image
 * loader. It fills one creators map that a single lazily built ViewModelFactory serves to each
 * injector here. The favourites tab receives a provider of builders that assemble its two pages in
 * a fixed order. No injector runs until the component attaches the matching fragment or activity.
 */
package com.gmail.legendaryquotesapp.application.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites.DalviVelModuleFactory;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites.DalviVelSubcomponent;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites.FavoriteQuotesModuleFactory;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites.FavoriteQuotesSubcomponent;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites.FavoritesModule;
import com.gmail.legendaryquotesapp.application.di.viewmodel.ViewModelFactory;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import com.gmail.legendaryquotesapp.presentation.modals.contact.ContactFragment;
import com.gmail.legendaryquotesapp.presentation.modals.contact.ContactViewModel;
import com.gmail.legendaryquotesapp.presentation.modals.contact.ContactViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.blockedauthors.BlockedAuthorsFragment;
import com.gmail.legendaryquotesapp.presentation.modules.blockedauthors.BlockedAuthorsFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.blockedquotes.BlockedQuotesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.blockedquotes.BlockedQuotesFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.dalvivel.DalviVelFragment;
import com.gmail.legendaryquotesapp.presentation.modules.dalvivel.DalviVelFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.dalvivel.DalviVelFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.dalvivel.DalviVelViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.dalvivel.DalviVelViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesListFragment;
import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoritesPresenterFactory;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.screens.inbox.InboxActivity;
import com.gmail.legendaryquotesapp.presentation.screens.inbox.InboxViewModel;
import com.gmail.legendaryquotesapp.presentation.screens.inbox.InboxViewModelFactory;
import com.gmail.legendaryquotesapp.presentation.screens.message.MessageViewerActivity;
import com.gmail.legendaryquotesapp.presentation.screens.message.MessageViewerViewModel;
import com.gmail.legendaryquotesapp.ui.browser.ChromeCustomTabLauncher;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.analytics.events.AnalyticsEvents;
import app.base.dialog.DialogFragmentInjection;
import app.base.ui.BaseActivityFieldInjector;
import app.base.ui.BaseFragmentFieldInjector;
import app.blocked.content.BlockedContentFragment;
import app.blocked.content.BlockedContentFragmentMembersInjector;
import app.blocked.content.BlockedContentViewModel;
import app.client.base.data.oblelia.DalviVelDataSource;
import app.config.ConfigRepository;
import app.modals.editnote.EditNoteFragmentInjector;
import app.modals.editnote.EditNoteModal;
import app.modals.editnote.EditNoteViewModel;
import app.modals.notedelete.NoteDeleteConfirmationDialog;
import app.modals.notedelete.NoteDeleteConfirmationDialogFactory;
import app.note.edit.NoteRemoverFactory;
import app.note.edit.NoteUpdaterFactory;
import app.note.query.NoteFinderFactory;
import app.note.query.QuoteNoteFinderFactory;
import app.notes.create.NoteCreatorFactory;
import app.notes.delete.NoteDeleterFactory;
import app.notes.query.NoteRepository;
import app.notes.repository.delegate.NoteRepositoryDelegate;
import app.notes.repository.realm.NoteRealmRepository;
import app.prefs.AppPreferences;
import app.profile.changes.ProfileChangesRepository;
import app.quote.feed.QuotesViewModel;
import app.theme.preview2.ThemePreviewSource;
import app.user.merge.UserMergeSource;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import h.d.a.billing.EntitlementsSource;
import h.d.a.m.image.ImageLoader;
import h.d.a.m.image.glide.GlideImageLoader;
import presentation.billing.DetailedBillingRequiredDialog;

/**
 * The favourites' part of the graph: the favourites tab (quotes list and favourite tips), the note
 * editor, the contact form, the inbox and the message viewer, with their view models, built from
 * the project's own factories, and the blocked-content modal. The data singletons that several areas share
 * come from the component's data graph; the weekly tips source is the one the home tab reads.
 */
final class FavoritesInjectors {

    private FavoritesInjectors() {
    }

    static void register(AppComponentImpl c, Provider<DalviVelDataSource> weeklyTips) {
        DataGraph data = c.data;
        Provider<AnalyticsEvents> analytics = data.analyticsEventsProvider;
        Provider<QuotesViewModel> quotes = data.quotesProvider;
        Provider<AppPreferences> preferences = data.appPreferencesProvider;
        Provider<ThemePreviewSource> themes = data.themePreviewProvider;
        Provider<EntitlementsSource> entitlements = data.entitlementsProvider;
        Provider<ConfigRepository> config = data.configProvider;
        Provider<UserMergeSource> users = data.userMergeSourceProvider;
        Provider<ProfileChangesRepository> profileChanges = data.profileChangesProvider;
        Provider<ConversationRepository> conversations = data.conversationsProvider;
        Provider<NoteRepository> notes = data.noteRepositoryProvider;
        // A separate singleton from the image loaders the explore and home areas build, since each
        // area makes its own DoubleCheck.
        Provider<ImageLoader> imageLoader = DoubleCheck.provider(() -> new GlideImageLoader(c.contextProvider.get()));

        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The raw casts put generated providers of concrete view model types into a map of
        // Provider<ViewModel>; they are unchecked.
        creators.put(FavoritesViewModel.class, (Provider) FavoritesViewModelFactory.create(analytics, config));
        // The quotes list's view model gets note lookup and note creation from generated factories
        // over the same note repository.
        creators.put(FavoriteQuotesViewModel.class, (Provider) FavoritesPresenterFactory.create(quotes, analytics,
                (Provider) QuoteNoteFinderFactory.create(notes), (Provider) NoteCreatorFactory.create(notes, profileChanges), entitlements, preferences));
        // Built on each get; each of the four note factories is created and asked for one object
        // at once, so every EditNoteViewModel gets its own updater, finder, remover and deleter.
        creators.put(EditNoteViewModel.class, () -> new EditNoteViewModel(NoteUpdaterFactory.create(notes, profileChanges).get(),
                NoteFinderFactory.create(notes).get(), NoteRemoverFactory.create(profileChanges).get(),
                NoteDeleterFactory.create(notes, profileChanges).get(), entitlements.get(), config.get(), analytics.get()));
        creators.put(ContactViewModel.class, (Provider) ContactViewModelFactory.create(preferences, conversations, analytics));
        creators.put(InboxViewModel.class, (Provider) InboxViewModelFactory.create(conversations, users, analytics));
        creators.put(MessageViewerViewModel.class, () -> new MessageViewerViewModel(conversations.get()));
        // weeklyTips is the caller's provider, passed through unchanged.
        creators.put(DalviVelViewModel.class, (Provider) DalviVelViewModelFactory.create(preferences, weeklyTips));
        // Built on each get from four objects fetched from the DataGraph at that moment.
        creators.put(BlockedContentViewModel.class, () -> new BlockedContentViewModel(data.userPreferencesProvider.get(), data.appPreferencesProvider.get(),
                data.quotesRepositoryProvider.get(), data.authorsProvider.get()));
        // One factory for every favourites screen, built on first use over the creators map.
        Provider<ViewModelProvider.Factory> viewModels = DoubleCheck.provider(() -> new ViewModelFactory(creators));

        // The tabs of the favourites screen, as FavoritesModule describes them.
        Provider<HomeScreenModulesComponent.Builder> tabs = () -> new HomeScreenModulesComponent.Builder() {
            // Set by addModule and read by build, so addModule must come first; otherwise both
            // module factories receive null. Each get of the tabs provider makes a new builder, so
            // this field is never shared between favourites tabs.
            private FavoritesModule module;

            @Override
            public HomeScreenModulesComponent.Builder addModule(FavoritesModule module) {
                this.module = module;
                return this;
            }

            @Override
            public HomeScreenModulesComponent build() {
                // LinkedHashSet keeps insertion order, so the quotes list always comes before the
                // tips page.
                Set<ModuleData> modules = new LinkedHashSet<>();
                // The quotes list comes from its constructor, while the tips page comes from a
                // generated factory given the component's fragment injector, the view model
                // factory and the image loader.
                modules.add(FavoriteQuotesModuleFactory.create(module, FavoriteQuotesListFragment::new));
                modules.add(DalviVelModuleFactory.create(module, DalviVelFragmentFactory.create(c::supportFragmentInjector, viewModels, imageLoader)));
                // The built component returns this same set on every call.
                return () -> modules;
            }
        };
        // The note editor receives this provider itself, through injectCache, rather than a dialog
        // instance.
        Provider<NoteDeleteConfirmationDialog> deleteDialog =
                NoteDeleteConfirmationDialogFactory.create(c::supportFragmentInjector, viewModels);

        fragment(c, FavoritesFragment.class, favorites -> {
            BaseFragmentFieldInjector.setViewModelFactory(favorites, viewModels.get());
            // The tab gets the builder provider, not built tabs; the tabs are made when it asks
            // for them.
            FavoritesFragmentInjector.injectFactory(favorites, tabs);
        });
        // The builder ignores the fragment it is given and returns an injector that writes the
        // list's fields directly, creating a new browser launcher, note editor and billing dialog
        // on each injection.
        FavoriteQuotesSubcomponent.Builder quotesTab = fragment -> list -> {
            BaseFragmentFieldInjector.setViewModelFactory(list, viewModels.get());
            list.imageLoader = imageLoader.get();
            list.navigator = new ChromeCustomTabLauncher();
            list.editNoteModal = new EditNoteModal();
            list.detailedBillingRequiredDialog = new DetailedBillingRequiredDialog();
        };
        // The builder already maps a fragment to its injector, so it goes into the map as is
        // instead of through fragment().
        c.fragmentInjectors.put(FavoriteQuotesListFragment.class, () -> quotesTab);
        DalviVelSubcomponent.Builder tipsTab = fragment -> tips -> {
            BaseFragmentFieldInjector.setViewModelFactory(tips, viewModels.get());
            DalviVelFragmentInjector.injectImageLoader(tips, imageLoader.get());
        };
        c.fragmentInjectors.put(DalviVelFragment.class, () -> tipsTab);
        // One binding for the note editor (the first commit's DI had two).
        fragment(c, EditNoteModal.class, modal -> {
            // The editor takes the view model factory through its own setter and the app's shared
            // preferences from the component.
            modal.setViewModelFactory(viewModels.get());
            EditNoteFragmentInjector.injectCache(modal, deleteDialog);
            EditNoteFragmentInjector.injectPreferences(modal, c.sharedPreferencesProvider.get());
        });
        // The dialog's factory is set through DialogFragmentInjection rather than the base
        // fragment injector.
        fragment(c, NoteDeleteConfirmationDialog.class, dialog -> DialogFragmentInjection.setViewModelFactory(dialog, viewModels.get()));
        fragment(c, ContactFragment.class, contact -> contact.setViewModelFactory(viewModels.get()));
        // The blocked-content modal (opened from the profile) and its two tabs, which share its view model.
        fragment(c, BlockedContentFragment.class, modal -> {
            modal.setViewModelFactory(viewModels.get());
            // The modal gets providers for its two tabs, each from a new generated factory; the
            // tabs' own fields are filled by the two registrations below when they attach.
            BlockedContentFragmentMembersInjector.injectBlockedQuotesProvider(modal, BlockedQuotesFragmentFactory.create(c::supportFragmentInjector, viewModels));
            BlockedContentFragmentMembersInjector.injectBlockedAuthorsProvider(modal, BlockedAuthorsFragmentFactory.create(c::supportFragmentInjector, viewModels));
        });
        fragment(c, BlockedQuotesFragment.class, tab -> BaseFragmentFieldInjector.setViewModelFactory(tab, viewModels.get()));
        fragment(c, BlockedAuthorsFragment.class, tab -> BaseFragmentFieldInjector.setViewModelFactory(tab, viewModels.get()));

        // One factory shared by two activities; because of the casts each registered activity must
        // extend app.base.ui.BaseActivity, or injection throws ClassCastException.
        AndroidInjector.Factory<Object> screens = activity -> instance -> {
            BaseActivityFieldInjector.setUserPreferencesUseCases((app.base.ui.BaseActivity) instance, preferences.get());
            BaseActivityFieldInjector.setThemeUseCases((app.base.ui.BaseActivity) instance, themes.get());
            BaseActivityFieldInjector.setViewModelFactory((app.base.ui.BaseActivity) instance, viewModels.get());
        };
        // Both classes map to the same factory, so the inbox and the message viewer receive the
        // same three fields from the same providers.
        c.activityInjectors.put(InboxActivity.class, () -> screens);
        c.activityInjectors.put(MessageViewerActivity.class, () -> screens);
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
