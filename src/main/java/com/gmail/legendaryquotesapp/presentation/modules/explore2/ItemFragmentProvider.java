package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import h.d.a.m.image.ImageLoader;
import app.base.ui.BaseFragmentFieldInjector;
import presentation.billing.DetailedBillingRequiredDialog;
import app.presentation.dialog.dislike.DislikeQuoteFragment;
import app.modals.editnote.EditNoteModal;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds the fragment and performs its member injection. Each get call creates
 * a new fragment and pulls a fresh value from every Provider.
 */
public final class ItemFragmentProvider
implements Factory<ExploreQuotesFragment> {
    /**
     * Field names do not match their types. For example, quoteRepository supplies a
     * DislikeQuoteFragment and imageLoader supplies an EditNoteModal. Go by the generic type when
     * wiring.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<ImageLoader> bitmapCache;
    private final Provider<DislikeQuoteFragment> quoteRepository;
    private final Provider<EditNoteModal> imageLoader;
    private final Provider<DetailedBillingRequiredDialog> favoritesStore;

    public ItemFragmentProvider(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<ImageLoader> bitmapCache, Provider<DislikeQuoteFragment> quoteRepository, Provider<EditNoteModal> imageLoader, Provider<DetailedBillingRequiredDialog> favoritesStore) {
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.bitmapCache = bitmapCache;
        this.quoteRepository = quoteRepository;
        this.imageLoader = imageLoader;
        this.favoritesStore = favoritesStore;
    }

    @Override
    public ExploreQuotesFragment get() {
        ExploreQuotesFragment exploreQuotesFragment = new ExploreQuotesFragment();
        // The Android injector is set first, then the base fragment's view model factory, then
        // this fragment's own fields. This is the order from superclass members down to subclass
        // members.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(exploreQuotesFragment, this.fragmentInjector.get());
        BaseFragmentFieldInjector.setViewModelFactory(exploreQuotesFragment, this.viewModelFactory.get());
        ItemFragmentInjector.injectBitmapCache(exploreQuotesFragment, this.bitmapCache.get());
        ItemFragmentInjector.injectQuoteRepository(exploreQuotesFragment, this.quoteRepository.get());
        ItemFragmentInjector.injectImageLoader(exploreQuotesFragment, this.imageLoader.get());
        ItemFragmentInjector.injectFavoritesStore(exploreQuotesFragment, this.favoritesStore.get());
        return exploreQuotesFragment;
    }

    public static ItemFragmentProvider create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<ImageLoader> bitmapCache, Provider<DislikeQuoteFragment> quoteRepository, Provider<EditNoteModal> imageLoader, Provider<DetailedBillingRequiredDialog> favoritesStore) {
        return new ItemFragmentProvider(fragmentInjector, viewModelFactory, bitmapCache, quoteRepository, imageLoader, favoritesStore);
    }
}
