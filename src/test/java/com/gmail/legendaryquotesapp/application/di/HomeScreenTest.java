package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ProgramStartTest;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ResourceIds;
import app.onboarding.dialog.OnboardingWidgetDialog;
import app.preferences.realm.UserPreferencesRealm;
import app.prefs.AppPreferences;
import app.quote.feed.QuotesViewModel;

/** Home jobs on HomeActivity as the launcher opens it for a returning user, in the running Application. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** A user who has placed no widget yet: home's review prompt and widget help both read it (the store outlives each test). */
    @Before
    public void noWidgetPlacedYet() {
        TestComponents.running().data.realmProvider.get().executeTransaction(realm -> {
            for (UserPreferencesRealm preferences : realm.where(UserPreferencesRealm.class).findAll()) {
                preferences.set_isWidgetEverDeployed(false);
            }
        });
    }

    /** C2: the card's like saves the like, which reads back; a second tap takes it back. */
    @Test
    public void likeOnTheHomeCardIsSavedAndUndone() throws Exception {
        AppPreferences preferences = TestComponents.running().data.appPreferencesProvider.get();
        String quoteId = todaysQuote();
        HomeActivity home = home();

        firstCard(home).findViewById(R.id.quote_like).performClick();
        TestComponents.idle();
        assertTrue(preferences.isQuoteLiked(quoteId).blockingFirst());
        // The liked card is bound anew.
        firstCard(home).findViewById(R.id.quote_like).performClick();
        TestComponents.idle();
        assertFalse(preferences.isQuoteLiked(quoteId).blockingFirst());
    }

    /** C8: with note suggestions on, a like suggests a note for the quote; the suggestion's action opens the note editor. */
    @Test
    public void aLikeSuggestsANoteAndItsActionOpensTheNoteEditor() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("add_note_suggestion_enabled", true));
        String quoteId = todaysQuote();
        HomeActivity home = home();

        firstCard(home).findViewById(R.id.quote_like).performClick();
        TestComponents.idle();
        View snackbar = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(home.getString(R.string.fragment_section_home_add_note_suggestion_message), ((TextView) snackbar).getText().toString());
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        TestComponents.idle();
        assertTrue(home.homeFragment.editNoteModal.isAdded());
        // The like is taken back, here and on the server, so that no later test meets it.
        TestComponents.running().data.appPreferencesProvider.get().setLikedQuote(quoteId, false, true).test();
        TestComponents.idle();
    }

    /** C9: home shows the add-a-widget help; "never show again" is kept, and the next start shows no help. */
    @Test
    public void widgetHelpIsShownUntilNeverShowAgain() throws Exception {
        AppPreferences preferences = TestComponents.running().data.appPreferencesProvider.get();
        try {
            home();
            Dialog help = ShadowDialog.getLatestDialog();
            assertTrue(help instanceof OnboardingWidgetDialog);
            help.findViewById(ResourceIds.hide_onboarding_toggle).performClick();
            TestComponents.idle();
            help.dismiss();

            home();
            assertTrue(ShadowDialog.getLatestDialog() == help);
        } finally {
            preferences.setOnboardingDialogNoShow(false).blockingAwait();
        }
    }

    private static HomeActivity home() throws ClassNotFoundException {
        HomeActivity home = (HomeActivity) ProgramStartTest.start(
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
        TestComponents.idle();
        return home;
    }

    private static View firstCard(HomeActivity home) {
        RecyclerView cards = home.findViewById(R.id.quote_cards_list);
        return cards.getChildAt(0);
    }

    /**
     * Quotes of this test's own author, alone in the store (so no stored like of an earlier test is left), drawn as today's
     * quotes as the quote updater does; returns the active one's id.
     */
    private static String todaysQuote() {
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(TestComponents.running(), true, "p05-home-author", "Marcus", "p05-home-q", "Home quote", 3);
        TestComponents.idle();
        return quotes.getActiveQuotes().blockingFirst().getActiveQuote().orNull().getId();
    }
}
