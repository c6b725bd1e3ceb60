/*
 * Writes dependencies straight into the fields of an ExploreQuotesFragment, with one static setter
 * per field, and ItemFragmentProvider.get calls them right after it constructs the fragment. The
 * setters do no checks, so a null argument is stored as given, and each call overwrites any value
 * the field already held.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import h.d.a.m.image.ImageLoader;
import presentation.billing.DetailedBillingRequiredDialog;
import app.presentation.dialog.dislike.DislikeQuoteFragment;
import app.modals.editnote.EditNoteModal;

/**
 * Static setters used by ItemFragmentProvider.
 */
public final class ItemFragmentInjector {
    /**
     * Assigns the fragment's imageLoader field.
     */
    public static void injectImageLoader(ExploreQuotesFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Works like injectImageLoader, and the provider calls this setter last, after the two dialog
     * setters.
     */
    public static void injectDetailedBillingRequiredDialog(ExploreQuotesFragment instance, DetailedBillingRequiredDialog detailedBillingRequiredDialog) {
        instance.detailedBillingRequiredDialog = detailedBillingRequiredDialog;
    }

    public static void injectDislikeQuoteDialog(ExploreQuotesFragment instance, DislikeQuoteFragment dislikeQuoteDialog) {
        instance.dislikeQuoteDialog = dislikeQuoteDialog;
    }

    public static void injectEditNoteModal(ExploreQuotesFragment instance, EditNoteModal editNoteModal) {
        instance.editNoteModal = editNoteModal;
    }
}
