package com.gmail.legendaryquotesapp.application.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment_Factory;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreQuotesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ItemFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ItemFragmentProvider;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast.PodcastsFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.modules.i.t.video.VideosFragmentFactory;

import java.util.Map;

import javax.inject.Provider;

import app.base.ui.BaseFragmentFieldInjector;
import app.modals.editnote.EditNoteModal;
import app.network.NetworkMonitor;
import app.presentation.dialog.dislike.DislikeQuoteFragment;
import dagger.android.DispatchingAndroidInjector;
import h.d.a.m.image.ImageLoader;
import presentation.billing.DetailedBillingRequiredDialog;

/**
 * The explore tab host and its quotes page. The host gets its four pages built by their factories;
 * the quotes page gets its dialogs, which are filled by their own injectors when they attach.
 * Called from ExploreInjectors.register with its view model creators, to which the quotes page's
 * view model is added (made by QuoteViewModelFactory from the shared graph).
 */
final class ExploreTabInjectors {

    private ExploreTabInjectors() {
    }

    static void register(AppComponentImpl c, Map<Class<? extends ViewModel>, Provider<ViewModel>> creators,
            Provider<? extends ViewModel> quotesViewModel, Provider<ViewModelProvider.Factory> viewModels,
            Provider<ImageLoader> imageLoader, Provider<NetworkMonitor> network) {
        creators.put(ExploreViewModel.class, (Provider<ViewModel>) quotesViewModel);
        Provider<DispatchingAndroidInjector<Fragment>> children = c::supportFragmentInjector;
        Provider<ExploreQuotesFragment> quotes = ItemFragmentProvider.create(children, viewModels, imageLoader,
                DislikeQuoteFragment::new, EditNoteModal::new, DetailedBillingRequiredDialog::new);
        ExploreInjectors.fragment(c, ExploreFragment.class, explore -> {
            BaseFragmentFieldInjector.setViewModelFactory(explore, viewModels.get());
            ExploreFragmentInjector.injectPresenter(explore, ExploreMediaFragment_Factory.create(children, viewModels, imageLoader, network).get());
            ExploreFragmentInjector.injectRepository(explore, VideosFragmentFactory.create(children, viewModels, imageLoader, network).get());
            ExploreFragmentInjector.injectNavigator(explore, PodcastsFragmentFactory.create(children, viewModels, imageLoader, network).get());
            ExploreFragmentInjector.injectEventHandler(explore, quotes.get());
            ExploreFragmentInjector.injectImageLoader(explore, imageLoader.get());
        });
        // The quotes page made by the host's pager is filled again when it attaches.
        ExploreInjectors.fragment(c, ExploreQuotesFragment.class, page -> {
            BaseFragmentFieldInjector.setViewModelFactory(page, viewModels.get());
            ItemFragmentInjector.injectBitmapCache(page, imageLoader.get());
            ItemFragmentInjector.injectQuoteRepository(page, new DislikeQuoteFragment());
            ItemFragmentInjector.injectImageLoader(page, new EditNoteModal());
            ItemFragmentInjector.injectFavoritesStore(page, new DetailedBillingRequiredDialog());
        });
    }
}
