/*
 * Static setters that write dependencies straight into ProfileActivity fields, with one setter per
 * field. Five of them store javax.inject.Provider objects for modal and dialog types, so the
 * activity obtains an instance only when it calls get. The browser launcher and the image loader
 * are stored as ready instances.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import presentation.dialog.credits.CreditsDialog;
import app.blocked.content.BlockedContentFragment;
import app.category.viewmodel.ChangeCategoriesDialog;
import app.ui.changetheme.ChangeThemeFragment;
import h.d.a.m.image.ImageLoader;

import com.gmail.legendaryquotesapp.presentation.modals.contact.ContactFragment;
import com.gmail.legendaryquotesapp.ui.browser.CustomTabLauncher;

public final class ProfileActivityInjector {
    /**
     * The setters can run in any order, since each one writes a single field.
     */
    public static void injectY(ProfileActivity instance, javax.inject.Provider<BlockedContentFragment> blockedContentModal) {
        instance.blockedContentModal = blockedContentModal;
    }

    /**
     * Stores the launcher itself rather than a provider.
     */
    public static void injectT(ProfileActivity instance, CustomTabLauncher browserFactory) {
        instance.browserFactory = browserFactory;
    }

    public static void injectV(ProfileActivity instance, javax.inject.Provider<ChangeCategoriesDialog> changeCategoriesModal) {
        instance.changeCategoriesModal = changeCategoriesModal;
    }

    public static void injectW(ProfileActivity instance, javax.inject.Provider<ChangeThemeFragment> changeThemeModal) {
        instance.changeThemeModal = changeThemeModal;
    }

    public static void injectX(ProfileActivity instance, javax.inject.Provider<ContactFragment> contactModal) {
        instance.contactModal = contactModal;
    }

    public static void injectZ(ProfileActivity instance, javax.inject.Provider<CreditsDialog> creditsDialog) {
        instance.creditsDialog = creditsDialog;
    }

    /**
     * Stores the loader itself rather than a provider.
     */
    public static void injectU(ProfileActivity instance, ImageLoader imageRequestManager) {
        instance.imageLoader = imageRequestManager;
    }
}
