package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ProgramStartTest;
import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.AuthorInfoFragment;
import com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested.QuoteInfoItemData;
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoActivity;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testing.ControlWords;

import app.ResourceIds;
import app.modals.editnote.EditNoteModal;
import app.note.query.QuoteNoteFinderImpl;
import app.author.lookup.AuthorRealm;
import app.categories.realm.CategoryRealm;
import app.quote.model.Quote;
import app.quote.feed.QuotesViewModel;
import app.quotes.realm.QuoteRealm;
import io.reactivex.plugins.RxJavaPlugins;
import presentation.billing.DetailedBillingRequiredDialog;

/** Quote details as HomeActivity opens them for a returning user, in the running Application. */
@RunWith(RobolectricTestRunner.class)
public class QuoteDetailsTest {

    /**
     * "more info" on today's quote opens its details: the author's page shows the author's
     * name and bio and the author's other quotes, and its "continue reading" opens the author's link; its
     * heart makes the quote a favourite; a copy from its more actions opens the premium gate for an unpaid user. A
     * tap on a related category lists that category's quotes over the author page, which stays
     * whole beneath it; a quote tapped in that list opens its own author page over it.
     */
    @Test
    public void moreInfoOpensTheAuthorPageAndItsRelatedCategory() throws Exception {
        QuotesViewModel quotes = TestComponents.running().data.quotesProvider.get();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        String quoteId = todaysQuote();
        HomeActivity first = home();
        try {
            QuoteInfoActivity details = openDetails(first);
            RecyclerView sections = details.findViewById(R.id.quote_info_sections);
            assertEquals("Epictetus", text(sections.getChildAt(0), R.id.author_name));
            assertEquals("A Stoic teacher.", text(sections.getChildAt(0), R.id.author_description_text_view));
            List<String> listed = new ArrayList<>();
            ModularAdapter adapter = (ModularAdapter) sections.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Object item = adapter.getItem(i);
                // The author's quotes; suggestions from other rows of the shared store may follow them.
                if (item instanceof QuoteInfoItemData && ((QuoteInfoItemData) item).getQuote().getId().startsWith("p05-details-")) {
                    listed.add(((QuoteInfoItemData) item).getQuote().getId());
                }
            }
            assertEquals(2, listed.size());
            assertTrue(!listed.contains(quoteId));
            sections.getChildAt(0).findViewById(ResourceIds.author_description_continue_reading).performClick();
            TestComponents.idle();
            assertEquals(Uri.parse("https://example.org/epictetus"), shadowOf(details).getNextStartedActivity().getData());

            details.findViewById(R.id.toggle_favorite).performClick();
            TestComponents.idle();
            assertTrue(quotes.getFavoriteIds().blockingFirst().contains(quoteId));
            ViewGroup actions = popupOpenedBy(details.findViewById(R.id.more_actions));
            rowWithText(actions, details.getString(R.string.quote_action_copy)).performClick();
            TestComponents.idle();
            assertTrue(details.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DetailedBillingRequiredDialog));

            sections.scrollToPosition(2);
            TestComponents.idle();
            rowWithText(sections, "Courage").performClick();
            TestComponents.idle();
            assertEquals(details.getString(R.string.activity_author_information_toolbar_title_category_quotes, "Courage"),
                    ((TextView) details.findViewById(R.id.toolbar_title)).getText().toString());
            RecyclerView categoryQuotes = details.findViewById(R.id.quotes_recycler_view);
            assertEquals(3, categoryQuotes.getAdapter().getItemCount());
            // A quote tapped in the list opens its author page, which covers the pages beneath it.
            categoryQuotes.getChildAt(1).performClick();
            TestComponents.idle();
            List<Fragment> pages = details.getSupportFragmentManager().getFragments();
            assertTrue(pages.get(pages.size() - 1) instanceof AuthorInfoFragment);
            View top = pages.get(pages.size() - 1).requireView();
            assertEquals(((QuoteInfoItemData) ((ModularAdapter) categoryQuotes.getAdapter()).getItem(1)).getQuote().getText(),
                    text(((RecyclerView) top.findViewById(R.id.quote_info_sections)).getChildAt(0), R.id.quote_text_view));
            assertEquals(PixelFormat.OPAQUE, top.getBackground().getOpacity());
            // The author page under the category page follows a change of the favourites too.
            quotes.toggleFavorite(quoteId).blockingGet();
            TestComponents.idle();
            assertEquals(new ArrayList<>(), errors);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
            if (quotes.getFavoriteIds().blockingFirst().contains(quoteId)) {
                quotes.toggleFavorite(quoteId).blockingGet();
            }
        }
    }

    /**
     * For an unpaid guest on the details: today's quotes' favourites, from the toolbar's heart and from a row,
     * toggle with no dialog, and the one taken out is shown as the favourites list shows it (its message drawn in the
     * window, its undo puts it back); the favourite of one of the author's quotes that is neither today's nor pinned
     * (stored after today's were drawn) opens the membership dialog and stores nothing, and its "See memberships" opens
     * the plans. With the server's silver membership, that quote's favourite is stored.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGuestsFavouriteOfAQuoteNotOfTodayMeetsTheGateAndOneTakenOutIsShown() throws Exception {
        String todays = todaysQuote();
        ProfileActivityTest.asGuest();
        TestComponents.running().data.realmProvider.get().executeTransaction(realm -> {
            QuoteRealm quote = new QuoteRealm();
            quote.realmSet$_id("p05-details-q4");
            quote.realmSet$_text("Details quote 4");
            realm.where(AuthorRealm.class).equalTo("_id", "p05-details-author").findFirst().getAuthorQuotes().add(realm.copyToRealmOrUpdate(quote));
        });
        QuotesViewModel quotes = TestComponents.running().data.quotesProvider.get();
        String todaysRow = quotes.getActiveQuotes().blockingFirst().getDailyQuotes().stream()
                .map(Quote::getId).filter(id -> !id.equals(todays)).findFirst().get();
        try {
            QuoteInfoActivity details = openDetails(home());
            RecyclerView sections = details.findViewById(R.id.quote_info_sections);
            details.findViewById(R.id.toggle_favorite).performClick();
            TestComponents.idle();
            row(sections, todaysRow).findViewById(R.id.quote_favorite_button).performClick();
            TestComponents.idle();
            assertEquals(2, quotes.getFavoriteIds().blockingFirst().size());
            details.findViewById(R.id.toggle_favorite).performClick();
            TestComponents.idle();
            TextView removed = details.findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals(details.getString(R.string.module_favorites_quotes_list_favorites_removed), removed.getText().toString());
            // The message fades in on frames.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            Bitmap picture = drawn(details.getWindow().getDecorView());
            EditorScreenTest.saved(picture, "details-favourite-removed");
            MessagingInjectorsTest.readsOn(picture, removed, "app");
            details.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            TestComponents.idle();
            assertTrue(quotes.getFavoriteIds().blockingFirst().contains(todays));
            assertTrue(details.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DetailedBillingRequiredDialog));

            row(sections, "p05-details-q4").findViewById(R.id.quote_favorite_button).performClick();
            TestComponents.idle();
            assertTrue(!quotes.getFavoriteIds().blockingFirst().contains("p05-details-q4"));
            View gate = details.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DetailedBillingRequiredDialog).findFirst().get().requireView();
            assertEquals(details.getString(R.string.premium_feature_rationale_message_discovered_add_to_favorites), text(gate, R.id.information_text));
            gate.findViewById(R.id.dialog_basic_positive_button).performClick();
            TestComponents.idle();
            assertEquals(BillingSubscriptionActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

            BillingSubscriptionActivityTest.pushStatuses(FavoritesInjectorsTest.SILVER);
            row(sections, "p05-details-q4").findViewById(R.id.quote_favorite_button).performClick();
            TestComponents.idle();
            assertTrue(quotes.getFavoriteIds().blockingFirst().contains("p05-details-q4"));
        } finally {
            BillingSubscriptionActivityTest.pushStatuses("[]");
            for (String id : quotes.getFavoriteIds().blockingFirst()) {
                quotes.toggleFavorite(id).blockingGet();
            }
        }
    }

    /**
     * A guest's "Add note" in the details' more actions opens the membership dialog and creates no note, as home's and
     * Explore's do; with the server's silver membership it creates the note and opens its editor.
     */
    @Test
    public void aGuestsNoteFromTheDetailsMeetsTheGate() throws Exception {
        String quoteId = todaysQuote();
        ProfileActivityTest.asGuest();
        QuoteNoteFinderImpl notes = new QuoteNoteFinderImpl(TestComponents.running().data.noteRepositoryProvider.get());
        QuoteInfoActivity details = openDetails(home());
        rowWithText(popupOpenedBy(details.findViewById(R.id.more_actions)), details.getString(R.string.quote_action_note_add)).performClick();
        TestComponents.idle();
        assertTrue(!notes.findQuoteNote(quoteId).blockingFirst().isDefined());
        View gate = details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DetailedBillingRequiredDialog).findFirst().get().requireView();
        assertEquals(details.getString(R.string.premium_feature_rationale_message_add_note), text(gate, R.id.information_text));
        BillingSubscriptionActivityTest.pushStatuses(FavoritesInjectorsTest.SILVER);
        try {
            rowWithText(popupOpenedBy(details.findViewById(R.id.more_actions)), details.getString(R.string.quote_action_note_add)).performClick();
            TestComponents.idle();
            assertTrue(notes.findQuoteNote(quoteId).blockingFirst().isDefined());
            EditNoteModal editor = (EditNoteModal) details.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof EditNoteModal).findFirst().get();
            editor.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            TestComponents.idle();
        } finally {
            BillingSubscriptionActivityTest.pushStatuses("[]");
        }
    }

    /**
     * Details brought back after the process died (their saved state, a new view model) show the quote's author page
     * again, with the category page that was open over it gone.
     */
    @Test
    public void detailsBroughtBackAfterTheProcessDiedShowTheAuthorPage() throws Exception {
        todaysQuote();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Intent started = openDetails(home()).getIntent();
            ActivityController<QuoteInfoActivity> before = Robolectric.buildActivity(QuoteInfoActivity.class, started).setup();
            TestComponents.idle();
            RecyclerView sections = before.get().findViewById(R.id.quote_info_sections);
            sections.scrollToPosition(2);
            TestComponents.idle();
            rowWithText(sections, "Courage").performClick();
            TestComponents.idle();
            Bundle saved = new Bundle();
            before.pause().saveInstanceState(saved).stop();
            QuoteInfoActivity details = Robolectric.buildActivity(QuoteInfoActivity.class, started).setup(saved).get();
            TestComponents.idle();
            Fragment top = details.getSupportFragmentManager().findFragmentById(R.id.quote_info_page_container);
            assertTrue(String.valueOf(top), top instanceof AuthorInfoFragment);
            assertEquals("Epictetus", text(((RecyclerView) top.requireView().findViewById(R.id.quote_info_sections)).getChildAt(0), R.id.author_name));
            assertEquals(new ArrayList<>(), errors);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** The row of the quote among the details' sections, scrolled into view. */
    private static View row(RecyclerView sections, String quoteId) {
        ModularAdapter adapter = (ModularAdapter) sections.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof QuoteInfoItemData && ((QuoteInfoItemData) adapter.getItem(i)).getQuote().getId().equals(quoteId)) {
                sections.scrollToPosition(i);
                TestComponents.idle();
                return sections.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(quoteId + " is not listed");
    }

    /**
     * A dislike from the details of today's quote (a dislike that leaves today's quotes as they are): offline, with no other quote
     * stored, the quote is kept out of today's quotes after a new start from the launcher.
     */
    @Test
    public void quoteDislikedInItsDetailsIsNotAmongTodaysAfterANewStart() throws Exception {
        AppComponentImpl component = TestComponents.running();
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(component, true, "p05-c3-author", "Confucius", "p05-c3-q", "Confucius says", 1);
        TestComponents.idle();
        component.data.userPreferencesProvider.get().clearCache().blockingAwait();
        // Offline: the server hands out no other quote in the dislike's place.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity first = home();
        try {
            QuoteInfoActivity details = openDetails(first);
            ViewGroup actions = popupOpenedBy(details.findViewById(R.id.more_actions));
            rowWithText(actions, details.getString(R.string.quote_action_dislike)).performClick();
            TestComponents.idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
            TestComponents.idle();
            // A new start: the quote updater that the Application enqueues, then home as the launcher opens it.
            HomeInjectorsTest.runTheQuoteUpdaterOfANewStart();
            HomeActivity home = home();
            for (Quote quote : quotes.getActiveQuotes().blockingFirst().getDailyQuotes()) {
                assertNotEquals("p05-c3-q1", quote.getId());
            }
            RecyclerView cards = home.findViewById(R.id.quote_cards_list);
            assertTrue(cards.getChildCount() == 0 || !text(cards.getChildAt(0), R.id.quote_text).startsWith("Confucius says"));
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
            // The dislike's undo takes its message away (Material's snackbar manager outlives the test); it pins the quote.
            if (first.findViewById(com.google.android.material.R.id.snackbar_action) != null) {
                first.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            }
            TestComponents.idle();
            quotes.clearPinned().blockingAwait();
            component.data.userPreferencesProvider.get().clearCache().blockingAwait();
        }
    }

    /**
     * The favourite marks of the details, under Dawn applied from the hub's themes modal, show off and on (3:1) on what
     * they are drawn on, and the two look different: the toolbar's (white was 2.7:1 on Dawn's #FF7043 header), tapped on
     * today's quote, and those of the author's other quotes (the placeholder's amber was 1.6:1 on the white page). A tap on
     * one of those quotes' favourite makes it a favourite, listed in the favourites tab, the other staying off; its share
     * opens the share sheet with its text. Both did nothing while KFunction.call, which the rows' clicks run through, had
     * no kotlin-reflect to call.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theDetailsFavouriteMarksShowOnAndOffUnderDawn() throws Exception {
        todaysQuoteUnder("Dawn");
        QuotesViewModel quotes = TestComponents.running().data.quotesProvider.get();
        try {
            HomeActivity home = home();
            QuoteInfoActivity details = openDetails(home);
            View mark = details.findViewById(R.id.toggle_favorite);
            Bitmap off = drawn(details.getWindow().getDecorView());
            mark.performClick();
            TestComponents.idle();
            marksShowAndDiffer(drawn(details.getWindow().getDecorView()), mark, off, mark);

            RecyclerView sections = details.findViewById(R.id.quote_info_sections);
            sections.scrollBy(0, 1300);
            TestComponents.idle();
            int rows = sections.getChildCount();
            View row = sections.getChildAt(rows - 2);
            String rowText = text(row, R.id.quote_text_view);
            row.findViewById(R.id.quote_favorite_button).performClick();
            TestComponents.idle();
            Bitmap picture = drawn(details.getWindow().getDecorView());
            marksShowAndDiffer(picture, row.findViewById(R.id.quote_favorite_button),
                    picture, sections.getChildAt(rows - 1).findViewById(R.id.quote_favorite_button));
            // The system's share sheet, as a device has it.
            ComponentName sheet = new ComponentName("android", "com.android.internal.app.ChooserActivity");
            IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
            chooser.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(details.getPackageManager()).addActivityIfNotPresent(sheet);
            shadowOf(details.getPackageManager()).addIntentFilterForActivity(sheet, chooser);
            row.findViewById(R.id.quote_share_button).performClick();
            TestComponents.idle();
            Intent shared = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(rowText));

            home.findViewById(R.id.home_menu_favorites).performClick();
            FavoritesInjectorsTest.idle();
            assertEquals(1, FavoritesInjectorsTest.search(home.favoritesFragment, rowText).getAdapter().getItemCount());
        } finally {
            ProfileActivityTest.noActiveTheme();
            for (String id : quotes.getFavoriteIds().blockingFirst()) {
                quotes.toggleFavorite(id).blockingGet();
            }
        }
    }

    /** Each mark shows at 3:1 on the pixel at its corner in its picture, and their middles differ (one is on, the other off). */
    private static void marksShowAndDiffer(Bitmap picture, View mark, Bitmap otherPicture, View other) {
        assertTrue(FavoritesInjectorsTest.ringContrast(picture, mark) >= 3 && FavoritesInjectorsTest.ringContrast(otherPicture, other) >= 3);
        assertNotEquals(middle(picture, mark), middle(otherPicture, other));
    }

    private static int middle(Bitmap picture, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return picture.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /**
     * Under Dawn (the lightest primary that a theme gives the details' header, #FF7043, on which the
     * layout's white reads 2.7:1 and its grey 1.9:1), applied from the hub's themes modal, the details opened from today's
     * card draw the quote, the author, his description and its "continue reading" link, and the rows of their more
     * actions (on the same primary), in colours that read (4.5:1) on the pixels under them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDetailsHeaderAndItsActionsReadUnderDawn() throws Exception {
        todaysQuoteUnder("Dawn");
        try {
            QuoteInfoActivity details = openDetails(home());
            View header = ((RecyclerView) details.findViewById(R.id.quote_info_sections)).getChildAt(0);
            assertEquals(Color.parseColor("#FF7043"), ((ColorDrawable) header.getBackground()).getColor());
            Bitmap picture = drawn(details.getWindow().getDecorView());
            for (int id : new int[] {R.id.quote_text_view, R.id.author_name, R.id.author_description_text_view, ResourceIds.author_description_continue_reading}) {
                assertTrue(((TextView) header.findViewById(id)).length() > 0);
                MessagingInjectorsTest.readsOn(picture, header.findViewById(id), "Dawn");
            }
            ViewGroup actions = popupOpenedBy(details.findViewById(R.id.more_actions));
            picture = drawn(actions.getRootView());
            for (int i = 0; i < actions.getChildCount(); i++) {
                MessagingInjectorsTest.readsOn(picture, actions.getChildAt(i), "Dawn");
            }
        } finally {
            ProfileActivityTest.noActiveTheme();
        }
    }

    /**
     * Under Night (primary text #FAFAFA), applied from the hub's themes modal, the dislike dialog opened from the
     * details' more actions draws its "Hide all quotes by ..." box's unticked ring where it shows (3:1) on the white
     * dialog under it; it was the theme's #FAFAFA there, 1.04:1.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void underNightTheDislikeDialogsBoxShows() throws Exception {
        todaysQuoteUnder("Night");
        try {
            QuoteInfoActivity details = openDetails(home());
            ViewGroup actions = popupOpenedBy(details.findViewById(R.id.more_actions));
            rowWithText(actions, details.getString(R.string.quote_action_dislike)).performClick();
            // The box takes its colours on posted frames.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            Dialog dislike = ShadowDialog.getLatestDialog();
            Bitmap picture = drawn(dislike.getWindow().getDecorView());
            // The unticked box's ring, its strongest pixel, against the dialog at the box's corner.
            double ring = FavoritesInjectorsTest.ringContrast(picture, dislike.findViewById(ResourceIds.circleCheckBox));
            assertTrue("ring " + ring, ring >= 3);
            dislike.dismiss();
            TestComponents.idle();
        } finally {
            ProfileActivityTest.noActiveTheme();
        }
    }

    /** Today's card for a guest, with the named theme applied from the hub's themes modal (ProfileActivityTest.noActiveTheme() undoes it). */
    private static void todaysQuoteUnder(String theme) {
        todaysQuote();
        ProfileActivityTest.asGuest();
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileActivityTest.apply(ProfileActivityTest.open(), theme);
    }

    /** The view drawn into a picture of its size. */
    static Bitmap drawn(View root) {
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        return drawn;
    }

    /** Taps the button and returns the rows of the actions popup it opens. */
    private static ViewGroup popupOpenedBy(View button) {
        button.performClick();
        TestComponents.idle();
        return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Opens the first card's more-actions and picks "more info"; returns the screen it starts. */
    static QuoteInfoActivity openDetails(HomeActivity home) {
        ViewGroup rows = popupOpenedBy(((RecyclerView) home.findViewById(R.id.quote_cards_list)).getChildAt(0).findViewById(R.id.quote_more));
        rowWithText(rows, home.getString(R.string.quote_action_more_info)).performClick();
        TestComponents.idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(QuoteInfoActivity.class.getName(), started.getComponent().getClassName());
        QuoteInfoActivity details = Robolectric.buildActivity(QuoteInfoActivity.class, started).setup().get();
        TestComponents.idle();
        return details;
    }

    private static HomeActivity home() throws ClassNotFoundException {
        HomeActivity home = (HomeActivity) ProgramStartTest.start(
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null));
        TestComponents.idle();
        return home;
    }

    /** An author with three quotes, two of them in a category, alone in the store and drawn as today's quotes; returns the active one's id. */
    private static String todaysQuote() {
        AppComponentImpl component = TestComponents.running();
        component.data.realmProvider.get().executeTransaction(realm -> {
            realm.deleteAll();
            AuthorRealm author = new AuthorRealm();
            author.realmSet$_id("p05-details-author");
            author.realmSet$_name("Epictetus");
            author.realmSet$_description("A Stoic teacher.");
            // As the program stores an author from the server: the article link, no source (the link's site is the source).
            author.realmSet$_article("https://example.org/epictetus");
            CategoryRealm category = new CategoryRealm();
            category.realmSet$_id("p05-details-courage");
            category.realmSet$_name("Courage");
            for (int i = 1; i <= 3; i++) {
                QuoteRealm quote = new QuoteRealm();
                quote.realmSet$_id("p05-details-q" + i);
                quote.realmSet$_text("Details quote " + i);
                author.getAuthorQuotes().add(quote);
                category.getCategoryQuotes().add(quote);
            }
            realm.insertOrUpdate(author);
            realm.insertOrUpdate(category);
        });
        QuotesViewModel quotes = component.data.quotesProvider.get();
        quotes.rotateDailyQuotes().test();
        TestComponents.idle();
        return quotes.getActiveQuotes().blockingFirst().getActiveQuote().orNull().getId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The child of the group (or the first of its descendants' rows) that shows the text. */
    private static View rowWithText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(text)) {
                return child;
            }
            if (child instanceof ViewGroup && rowWithText((ViewGroup) child, text) != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * On the quote details, opened from today's card, under the app's colours and under Night applied from the
     * hub's themes modal: the toolbar's favourite, share and more actions, and the favourite, share and more of the
     * author's quotes' rows, each show a word that reads (4.5:1) beside its shape, and so do the rows of a related
     * category's page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theDetailsControlsShowTheirWords() throws Exception {
        int[] rowControls = {R.id.quote_favorite_button, R.id.quote_share_button, R.id.quote_ads_container};
        try {
            for (String theme : new String[] {"Night", "app"}) {
                if (theme.equals("Night")) {
                    todaysQuoteUnder(theme);
                } else {
                    ProfileActivityTest.noActiveTheme();
                    todaysQuote();
                }
                QuoteInfoActivity details = openDetails(home());
                View window = details.getWindow().getDecorView();
                String where = "details under " + theme;
                Bitmap picture = EditorScreenTest.pictured(window, "details-words-" + theme);
                ControlWords.assertWorded(window, picture, where, R.id.toggle_favorite, R.id.share, R.id.more_actions);
                // Scrolled down to the author's first other quote.
                RecyclerView sections = details.findViewById(R.id.quote_info_sections);
                ModularAdapter adapter = (ModularAdapter) sections.getAdapter();
                int first = 0;
                while (!(adapter.getItem(first) instanceof QuoteInfoItemData)) {
                    first++;
                }
                row(sections, ((QuoteInfoItemData) adapter.getItem(first)).getQuote().getId());
                picture = EditorScreenTest.pictured(window, "details-rows-words-" + theme);
                ControlWords.assertWorded(window, picture, where, rowControls);
                sections.scrollToPosition(2);
                TestComponents.idle();
                rowWithText(sections, "Courage").performClick();
                TestComponents.idle();
                List<Fragment> pages = details.getSupportFragmentManager().getFragments();
                View category = pages.get(pages.size() - 1).requireView();
                picture = EditorScreenTest.pictured(category, "details-category-words-" + theme);
                ControlWords.assertWorded(category, picture, "category page under " + theme, rowControls);
            }
        } finally {
            ProfileActivityTest.noActiveTheme();
        }
    }
}
