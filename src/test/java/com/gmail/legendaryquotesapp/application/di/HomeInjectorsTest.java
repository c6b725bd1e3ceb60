package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ProgramStartTest;
import com.gmail.legendaryquotesapp.presentation.modules.home.HomeFragmentFactory;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ResourceIds;
import app.quote.feed.QuotesViewModel;
import app.quote.model.Quote;

/** Part 05's screens as the component injects them. */
@RunWith(RobolectricTestRunner.class)
public class HomeInjectorsTest {

    /**
     * C1 and C4 on the home tab of HomeActivity as the launcher opens it: the card shows today's
     * quote, its heart makes it a favourite, and the cycle
     * button makes the next of today's quotes the active one.
     */
    @Test
    public void homeTabShowsTodaysQuoteFavouritesItAndCyclesToTheNext() throws Exception {
        AppComponentImpl component = TestComponents.running();
        QuotesViewModel quotes = component.data.quotesProvider.get();
        Quote today = todaysQuote(component);
        AppCompatActivity host = homeTab();
        RecyclerView cards = host.findViewById(R.id.quote_cards_list);
        assertEquals(today.getText(), ((TextView) cards.getChildAt(0).findViewById(R.id.quote_text)).getText().toString());

        cards.getChildAt(0).findViewById(R.id.quote_favorite).performClick();
        TestComponents.idle();
        assertTrue(quotes.getFavoriteIds().blockingFirst().contains(today.getId()));
        cards.getChildAt(0).findViewById(R.id.quote_cycle_button).performClick();
        TestComponents.idle();
        assertNotEquals(today.getId(), quotes.getActiveQuotes().blockingFirst().getActiveQuote().orNull().getId());
    }

    /**
     * C3: once the day's stored dislikes reach the remote limit (3), the card's dislike shows the limit message; under it,
     * the dislike opens the dialog the component injects, and a dislike with a message blocks the quote.
     */
    @Test
    public void dislikeFromTheHomeTabBlocksTheQuoteUnderTheDailyLimit() {
        AppComponentImpl component = TestComponents.running();
        Quote today = todaysQuote(component);
        AppCompatActivity host = hostedHomeTab();
        Dialog before = ShadowDialog.getLatestDialog();
        try {
            component.data.appPreferencesProvider.get().setBulkBlocked(java.util.Arrays.asList("p02-limit-q1", "p02-limit-q2", "p02-limit-q3"),
                    Collections.<String>emptyList(), true, null, false, false).blockingAwait();
            ((RecyclerView) host.findViewById(R.id.quote_cards_list)).getChildAt(0).findViewById(R.id.quote_dislike).performClick();
            TestComponents.idle();
            assertTrue(ShadowDialog.getLatestDialog() == before);
            assertEquals(host.getString(R.string.fragment_section_home_daily_dislike_limit_text),
                    ((TextView) host.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

            component.data.userPreferencesProvider.get().clearCache().blockingAwait();
            ((RecyclerView) host.findViewById(R.id.quote_cards_list)).getChildAt(0).findViewById(R.id.quote_dislike).performClick();
            TestComponents.idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(ResourceIds.dislike_quote_message_edit_text)).setText("too gloomy");
            dialog.findViewById(R.id.dialog_positive_button).performClick();
            TestComponents.idle();

            assertTrue(java.util.Arrays.asList(component.data.userPreferencesProvider.get().observeBlockedQuoteIds().blockingFirst())
                    .contains(today.getId()));
        } finally {
            component.data.userPreferencesProvider.get().clearCache().blockingAwait();
        }
    }

    /** C5: "pin" in the card's more-actions popup keeps today's quote as the current one (no membership needed for it). */
    @Test
    public void pinFromTheMoreActionsKeepsTodaysQuote() throws Exception {
        AppComponentImpl component = TestComponents.running();
        Quote today = todaysQuote(component);
        AppCompatActivity host = homeTab();

        ((RecyclerView) host.findViewById(R.id.quote_cards_list)).getChildAt(0).findViewById(R.id.quote_more).performClick();
        TestComponents.idle();
        ViewGroup rows = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(RuntimeEnvironment.getApplication().getString(R.string.quote_action_pin))) {
                rows.getChildAt(i).performClick();
            }
        }
        TestComponents.idle();

        assertEquals(today.getId(), component.data.quotesProvider.get().getActiveQuotes().blockingFirst().getPinnedQuote().orNull().getId());
    }

    /** C6: the card's share opens the system chooser with the quote's text. */
    @Test
    public void shareFromTheHomeTabOpensTheChooserWithTheQuote() throws Exception {
        AppComponentImpl component = TestComponents.running();
        // The system's share sheet, as a device has it.
        ComponentName sheet = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter chooserFilter = new IntentFilter(Intent.ACTION_CHOOSER);
        chooserFilter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(sheet);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(sheet, chooserFilter);
        Quote today = todaysQuote(component);
        AppCompatActivity host = homeTab();

        ((RecyclerView) host.findViewById(R.id.quote_cards_list)).getChildAt(0).findViewById(R.id.quote_share).performClick();
        TestComponents.idle();

        Intent chooser = shadowOf(host).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(today.getText(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Three quotes of one author in the component's (emptied) store, drawn as today's quotes (as the quote updater does); returns the active one. */
    private static Quote todaysQuote(AppComponentImpl component) {
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(component, true, "p05-tab-author", "Seneca", "p05-tab-q", "Quote", 3);
        TestComponents.idle();
        return quotes.getActiveQuotes().blockingFirst().getActiveQuote().orNull();
    }

    /** The home tab in HomeActivity as the launcher opens it for a returning user, the component injecting both. */
    private static AppCompatActivity homeTab() throws ClassNotFoundException {
        AppCompatActivity home = (AppCompatActivity) ProgramStartTest.start(
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
        TestComponents.idle();
        return home;
    }

    /** The home tab, injected by the component, in a plain host activity. */
    private static AppCompatActivity hostedHomeTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragmentFactory.newInstance()).commitNow();
        TestComponents.idle();
        return host;
    }
}
