package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import h.d.a.m.image.ImageLoader;
import presentation.billing.DetailedBillingRequiredDialog;
import app.presentation.dialog.dislike.DislikeQuoteFragment;
import app.modals.editnote.EditNoteModal;

/**
 * Static setters used by ItemFragmentProvider. The parameter names follow the provider's
 * mislabeled fields. The target field each setter assigns is the accurate one.
 */
public final class ItemFragmentInjector {
    /**
     * Assigns the fragment's imageLoader field, despite the method name.
     */
    public static void injectBitmapCache(ExploreQuotesFragment instance, ImageLoader bitmapCache) {
        instance.imageLoader = bitmapCache;
    }

    /**
     * Assigns the fragment's billing dialog field.
     */
    public static void injectFavoritesStore(ExploreQuotesFragment instance, DetailedBillingRequiredDialog favoritesStore) {
        instance.detailedBillingRequiredDialog = favoritesStore;
    }

    /**
     * Assigns the fragment's dislike dialog field.
     */
    public static void injectQuoteRepository(ExploreQuotesFragment instance, DislikeQuoteFragment quoteRepository) {
        instance.dislikeQuoteDialog = quoteRepository;
    }

    /**
     * Assigns the fragment's edit-note modal field.
     */
    public static void injectImageLoader(ExploreQuotesFragment instance, EditNoteModal imageLoader) {
        instance.editNoteModal = imageLoader;
    }
}
