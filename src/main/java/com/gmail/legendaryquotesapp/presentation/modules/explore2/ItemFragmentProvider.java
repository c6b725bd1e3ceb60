/*
 * Builds a fully wired ExploreQuotesFragment on each get call, acting as a Dagger Factory. It
 * holds one Provider per dependency, and get pulls a value from each Provider and pushes it into
 * the new fragment. The Android injector goes in through the DaggerFragment members injector, the
 * view-model factory through BaseFragmentFieldInjector, and the image loader and three dialogs
 * through ItemFragmentInjector. Nothing is cached, so every get returns a new fragment, while
 * whether the dependencies are shared depends on the Providers passed in.
 */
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

public final class ItemFragmentProvider
implements Factory<ExploreQuotesFragment> {
    /**
     * The Providers are queried only inside get and never in the constructor, so building this
     * factory creates no dependency.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<DislikeQuoteFragment> dislikeQuoteDialog;
    private final Provider<EditNoteModal> editNoteModal;
    private final Provider<DetailedBillingRequiredDialog> detailedBillingRequiredDialog;

    public ItemFragmentProvider(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<ImageLoader> imageLoader, Provider<DislikeQuoteFragment> dislikeQuoteDialog, Provider<EditNoteModal> editNoteModal, Provider<DetailedBillingRequiredDialog> detailedBillingRequiredDialog) {
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.imageLoader = imageLoader;
        this.dislikeQuoteDialog = dislikeQuoteDialog;
        this.editNoteModal = editNoteModal;
        this.detailedBillingRequiredDialog = detailedBillingRequiredDialog;
    }

    @Override
    public ExploreQuotesFragment get() {
        // Fields are filled only after construction, so they are still unset while the
        // ExploreQuotesFragment constructor runs.
        ExploreQuotesFragment exploreQuotesFragment = new ExploreQuotesFragment();
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(exploreQuotesFragment, this.fragmentInjector.get());
        BaseFragmentFieldInjector.setViewModelFactory(exploreQuotesFragment, this.viewModelFactory.get());
        ItemFragmentInjector.injectImageLoader(exploreQuotesFragment, this.imageLoader.get());
        ItemFragmentInjector.injectDislikeQuoteDialog(exploreQuotesFragment, this.dislikeQuoteDialog.get());
        ItemFragmentInjector.injectEditNoteModal(exploreQuotesFragment, this.editNoteModal.get());
        ItemFragmentInjector.injectDetailedBillingRequiredDialog(exploreQuotesFragment, this.detailedBillingRequiredDialog.get());
        return exploreQuotesFragment;
    }

    /**
     * Static factory that forwards its six Providers to the constructor unchanged, in the same
     * order.
     */
    public static ItemFragmentProvider create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<ImageLoader> imageLoader, Provider<DislikeQuoteFragment> dislikeQuoteDialog, Provider<EditNoteModal> editNoteModal, Provider<DetailedBillingRequiredDialog> detailedBillingRequiredDialog) {
        return new ItemFragmentProvider(fragmentInjector, viewModelFactory, imageLoader, dislikeQuoteDialog, editNoteModal, detailedBillingRequiredDialog);
    }
}
