/*
 * Dagger-style member injection for HomeFragment: each static method writes one dependency
 * straight into the matching fragment field. The methods check nothing, so a null argument is
 * stored as given, and a repeated call overwrites the earlier value. They act on an instance that
 * already exists, so they run after construction, for example after HomeFragmentFactory builds
 * one, and they can run in any order.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import android.content.SharedPreferences;

import h.d.a.m.image.ImageLoader;
import presentation.billing.DetailedBillingRequiredDialog;
import app.presentation.dialog.dislike.DislikeQuoteFragment;
import app.modals.editnote.EditNoteModal;
import com.gmail.legendaryquotesapp.ui.browser.CustomTabLauncher;

public final class HomeFragmentMembersInjector {
	public static void injectDislikeQuoteDialog(
			HomeFragment homeFragment, DislikeQuoteFragment dislikeQuoteFragment) {
		homeFragment.dislikeQuoteDialog = dislikeQuoteFragment;
	}

	public static void injectEditNoteModal(HomeFragment homeFragment, EditNoteModal editNoteModal) {
		homeFragment.editNoteModal = editNoteModal;
	}

	public static void injectImageLoader(HomeFragment homeFragment, ImageLoader imageLoader) {
		homeFragment.imageLoader = imageLoader;
	}

	public static void injectBrowserFactory(HomeFragment homeFragment, CustomTabLauncher customTabLauncher) {
		homeFragment.browserFactory = customTabLauncher;
	}

	public static void injectSharedPreferences(HomeFragment homeFragment, SharedPreferences sharedPreferences) {
		homeFragment.sharedPreferences = sharedPreferences;
	}

	public static void injectBillingRequiredDialog(HomeFragment homeFragment, DetailedBillingRequiredDialog detailedBillingRequiredDialog) {
		homeFragment.billingRequiredDialog = detailedBillingRequiredDialog;
	}
}
