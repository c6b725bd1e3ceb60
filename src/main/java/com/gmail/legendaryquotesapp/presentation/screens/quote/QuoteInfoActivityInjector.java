/*
 * Static setters that field-inject a QuoteInfoActivity: each method writes one dependency straight
 * into one field of the given activity and returns. They keep no state and do no null checks, so
 * they must run before the activity reads those fields. The two fragment types arrive as
 * Providers, so the activity fetches them through Provider.get instead of holding one fixed
 * instance.
 */
package com.gmail.legendaryquotesapp.presentation.screens.quote;

import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.AuthorInfoFragment;
import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.CategoryQuotesFragment;
import com.gmail.legendaryquotesapp.ui.browser.CustomTabLauncher;
import h.d.a.m.image.ImageLoader;
import presentation.billing.DetailedBillingRequiredDialog;
import app.presentation.dialog.dislike.DislikeQuoteFragment;
import app.modals.editnote.EditNoteModal;
import javax.inject.Provider;

// Field injection for QuoteInfoActivity
public final class QuoteInfoActivityInjector {
    /**
     * The method name does not follow the type; this sets the imageLoader field.
     */
    public static void injectCache(QuoteInfoActivity quoteInfoActivity, ImageLoader imageLoader) {
        quoteInfoActivity.imageLoader = imageLoader;
    }

    public static void injectUiHelper(QuoteInfoActivity quoteInfoActivity, CustomTabLauncher customTabLauncher) {
        quoteInfoActivity.customTabLauncher = customTabLauncher;
    }

    /**
     * Stores an EditNoteModal in editNoteModal, whatever the method name says.
     */
    public static void injectPresenter(QuoteInfoActivity quoteInfoActivity, EditNoteModal editNoteModal) {
        quoteInfoActivity.editNoteModal = editNoteModal;
    }

    public static void injectModuleProvider(QuoteInfoActivity quoteInfoActivity, Provider<AuthorInfoFragment> provider) {
        quoteInfoActivity.authorInfoFragmentProvider = provider;
    }

    public static void injectSecondaryProvider(QuoteInfoActivity quoteInfoActivity, Provider<CategoryQuotesFragment> provider) {
        quoteInfoActivity.categoryQuotesFragmentProvider = provider;
    }

    /**
     * Stores one DislikeQuoteFragment instance directly, unlike the two fragments above that come
     * through Providers.
     */
    public static void injectController(QuoteInfoActivity quoteInfoActivity, DislikeQuoteFragment dislikeQuoteFragment) {
        quoteInfoActivity.dislikeQuoteFragment = dislikeQuoteFragment;
    }

    public static void injectDataSource(QuoteInfoActivity quoteInfoActivity, DetailedBillingRequiredDialog detailedBillingRequiredDialog) {
        quoteInfoActivity.detailedBillingRequiredDialog = detailedBillingRequiredDialog;
    }
}
