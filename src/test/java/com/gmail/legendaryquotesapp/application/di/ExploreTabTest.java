package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.robinhood.ticker.TickerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragment;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoActivity;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreSearchController;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreQuotesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ListItemData;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDisplay;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ResourceIds;
import app.author.lookup.AuthorRealm;
import app.quotes.realm.QuoteRealm;
import trend.db.TrendEntry;
import app.quote.model.Quote;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import app.collections.changes.ObservableCollection;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;
import com.google.android.material.chip.Chip;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import testing.ControlWords;

/** The explore tab as the component injects it: its quotes page, search and quote actions. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTabTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        Realm.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Opens the explore tab of the home screen, as the user does from its bottom navigation. */
    static ExploreFragment openTab() {
        // The search fields rotate their hints for ever: the home screen is set up on a paused choreographer.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        home.findViewById(R.id.home_menu_explore).performClick();
        ShadowChoreographer.setPaused(false);
        settle();
        return home.exploreFragment;
    }

    /** The search field rotates its hint for ever, so the looper runs a bounded number of tasks, not until idle. */
    static void settle() {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Texts the list shows, from its laid-out item views. */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The explore tab of a component whose stored trends hold a quote liked on the server. */
    private static ExploreFragment openTabWithALikedQuote(AppComponentImpl component) {
        vote("likeQuote", "q02", true);
        // A daily or pinned quote is a favourite or pinned without premium: today's (the last three seen, which an earlier
        // class's random draw may have made q02) are three that no test taps, and nothing is pinned.
        component.data.quotesProvider.get().clearPinned().blockingAwait();
        for (String seen : new String[] {"q09", "q10", "q11"}) {
            component.data.quotesProvider.get().updateQuote(seen).blockingAwait();
        }
        // The trends were synced on an earlier visit.
        ((ExploreViewModel) ExploreTabInjectors.quotesViewModel(component, component.data.entitlementsProvider,
                component.data.analyticsEventsProvider).get()).retryLoading();
        return openTab();
    }

    /** A user likes (likeQuote) or dislikes (dislikeQuote) the quote on the server. */
    private static void vote(String callable, String quoteId, boolean isLiked) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        boolean signedIn = auth.getCurrentUser() != null;
        auth.signInAnonymously();
        Map<String, Object> vote = new HashMap<>();
        vote.put("quoteIds", Collections.singletonList(quoteId));
        vote.put("isLiked", isLiked);
        FirebaseFunctions.getInstance().getHttpsCallable(callable).call(vote);
        if (!signedIn) {
            auth.signOut();
        }
    }

    private static AppComponentImpl component() {
        return TestComponents.running();
    }

    /** The quotes page of the explore tab lists the quotes most liked on the server. */
    @Test
    public void quotesPageListsTheMostLikedQuotes() {
        ExploreFragment tab = openTabWithALikedQuote(component());

        RecyclerView list = tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list);
        List<String> shown = texts(list, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Most liked"));
        assertTrue(shown.toString(), shown.contains("Real knowledge is to know the extent of one's ignorance."));
    }

    /** Each row of the most disliked quotes reads "dislikes" by its count, not the likes of a row drawn before it. */
    @Test
    public void theMostDislikedRowsReadDislikes() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        boolean signedIn = auth.getCurrentUser() != null;
        // One user gives the dislike and takes it back at the end, so later tests see the trends as before.
        auth.signInAnonymously();
        Map<String, Object> dislike = new HashMap<>();
        dislike.put("quoteIds", Collections.singletonList("q04"));
        dislike.put("isBlocked", true);
        FirebaseFunctions.getInstance().getHttpsCallable("dislikeQuote").call(dislike);
        try {
            ExploreFragment tab = openTabWithALikedQuote(component());
            RecyclerView list = tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list);
            ModularAdapter adapter = (ModularAdapter) list.getAdapter();
            List<String> words = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) instanceof ListItemData.QuoteItemData
                        && ((ListItemData.QuoteItemData) adapter.getItem(i)).getTrendType() == TrendType.DISLIKES) {
                    list.scrollToPosition(i);
                    settle();
                    words.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rank_type_value)).getText().toString());
                }
            }
            assertFalse(words.isEmpty());
            assertEquals(Collections.nCopies(words.size(), "dislikes"), words);
        } finally {
            dislike.put("isBlocked", false);
            FirebaseFunctions.getInstance().getHttpsCallable("dislikeQuote").call(dislike);
            if (!signedIn) {
                auth.signOut();
            }
        }
    }

    /**
     * Trends that arrive again while the tab is shown (the sync the page runs as it opens) list a newly
     * liked quote with its count, and the list announces each new row once.
     */
    @Test
    public void trendsSyncedAgainWhileShownListANewlyLikedQuoteWithItsCount() {
        ExploreFragment tab = openTabWithALikedQuote(component());
        FirebaseAuth auth = FirebaseAuth.getInstance();
        boolean signedIn = auth.getCurrentUser() != null;
        // One user gives the like and takes it back at the end, so later tests see the trends as before.
        auth.signInAnonymously();
        vote("likeQuote", "q08", true);
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        RecyclerView list = tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list);
        int[] announced = {list.getAdapter().getItemCount()};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { announced[0] = list.getAdapter().getItemCount(); }
            @Override public void onItemRangeInserted(int start, int count) { announced[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { announced[0] -= count; }
        });

        tab.exploreQuotesFragment.getViewModel().retryLoading();
        settle();

        assertEquals(list.getAdapter().getItemCount(), announced[0]);
        String liked = "One of the most beautiful qualities of true friendship is to understand and to be understood.";
        assertTrue(texts(list, new ArrayList<>()).toString(), texts(list, new ArrayList<>()).contains(liked));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(liked)) {
                String count = ((TickerView) list.getChildAt(i).findViewById(R.id.rank_type_counter)).getText();
                assertTrue(String.valueOf(count), count != null && count.matches("[1-9][0-9]*"));
            }
        }
        vote("likeQuote", "q08", false);
        tab.exploreQuotesFragment.getViewModel().retryLoading();
        settle();
        if (!signedIn) {
            auth.signOut();
        }
        assertEquals(list.getAdapter().getItemCount(), announced[0]);
        assertEquals(new ArrayList<>(), errors);
    }

    /** Trends that fail to load offline offer a retry, which lists them once the network is back. */
    @Test
    public void trendsThatFailToLoadOfflineOfferARetryThatListsThemOnceOnline() {
        vote("likeQuote", "q02", true);
        // No trends were synced before: the list is empty (with some listed, the failure is told by a toast).
        component().data.realmProvider.get().executeTransaction(realm -> realm.where(TrendEntry.class).findAll().deleteAllFromRealm());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        ExploreFragment tab;
        try {
            ExploreInjectorsTest.setNetwork(connectivity, null, true);
            tab = openTab();
            // The sync gives up after its three retries, 1, 2 and 4 s apart.
            SwipeRefreshLayout refresh = tab.exploreQuotesFragment.requireView().findViewById(R.id.swipe_refresh);
            for (int i = 0; i < 50 && refresh.isRefreshing(); i++) {
                settle();
            }
        } finally {
            ExploreInjectorsTest.setNetwork(connectivity, network, false);
        }
        View retry = tab.requireActivity().findViewById(com.google.android.material.R.id.snackbar_action);
        assertTrue("the retry is not shown", retry != null && retry.isShown());

        retry.performClick();
        settle();

        RecyclerView list = tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list);
        assertTrue(texts(list, new ArrayList<>()).contains("Real knowledge is to know the extent of one's ignorance."));
    }

    /** A like given from the explore list is stored with the user's preferences. */
    @Test
    public void aQuoteLikedFromTheListIsStored() {
        AppComponentImpl component = component();
        ExploreFragment tab = openTabWithALikedQuote(component);
        clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", R.id.rank_type_icon);

        assertTrue(component.data.appPreferencesProvider.get().getFavoriteQuoteIds().blockingFirst().contains("q02"));
    }

    /** A favourite asked from the explore list by a user who has not paid opens the premium gate and is not kept. */
    @Test
    public void aFavouriteFromTheListNeedsPremium() {
        AppComponentImpl component = component();
        ExploreFragment tab = openTabWithALikedQuote(component);

        clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", R.id.toggle_favorite_button);

        assertTrue(tab.requireActivity().getSupportFragmentManager().findFragmentByTag("explore.dialog.billing") != null);
        assertFalse(component.data.quotesProvider.get().getFavoriteIds().blockingFirst().contains("q02"));
    }

    /** A quote tapped in the explore list opens its details. */
    @Test
    public void aTappedQuoteOpensItsDetails() {
        ExploreFragment tab = openTabWithALikedQuote(component());

        clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", 0);

        Intent details = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(QuoteInfoActivity.class.getName(), details.getComponent().getClassName());
    }

    /** A quote shared from the explore list is copied with its text. */
    @Test
    public void aSharedQuoteIsCopied() {
        ExploreFragment tab = openTabWithALikedQuote(component());

        clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", R.id.share_button);

        ClipboardManager clipboard = (ClipboardManager) tab.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Real knowledge is to know the extent of one's ignorance.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A note asked from a searched quote's more actions by a user who has not paid opens the premium gate. */
    @Test
    public void aNoteFromASearchedQuotesMoreActionsNeedsPremium() {
        ExploreFragment tab = openTabWithALikedQuote(component());
        new ExploreSearchController.SearchResultClickAction(suggest(tab.exploreQuotesFragment, "Confu").get(0)).invoke(tab.exploreQuotesFragment);
        settle();
        // The first search result (quotes that earlier tests disliked are left out).
        String quote = ((TextView) ((ViewGroup) tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list)).getChildAt(0)
                .findViewById(R.id.quote_text_view)).getText().toString();

        clickOnRow(tab, quote, R.id.more_actions_button);
        pickMoreAction(tab, R.string.quote_action_note_add);

        assertTrue(tab.requireActivity().getSupportFragmentManager().findFragmentByTag("explore.dialog.billing") != null);
    }

    /** A searched quote disliked from its more actions, with a message in the dialog, is blocked. */
    @Test
    public void aQuoteDislikedFromTheMoreActionsIsBlocked() {
        AppComponentImpl component = component();
        ExploreFragment tab = openTabWithALikedQuote(component);
        new ExploreSearchController.SearchResultClickAction(suggest(tab.exploreQuotesFragment, "Confu").get(0)).invoke(tab.exploreQuotesFragment);
        settle();
        Quote quote = ((ListItemData.QuoteSearchResultItemData) ((ModularAdapter) ((RecyclerView) tab.exploreQuotesFragment.requireView()
                .findViewById(R.id.trending_resources_list)).getAdapter()).getItem(0)).getQuote();
        try {
            dislike(tab, quote.getText(), false);

            assertTrue(Arrays.asList(component.data.userPreferencesProvider.get().observeBlockedQuoteIds().blockingFirst()).contains(quote.getId()));
        } finally {
            component.data.appPreferencesProvider.get().setBulkBlocked(Collections.singletonList(quote.getId()), Collections.<String>emptyList(),
                    false, null, false, false).blockingAwait();
        }
    }

    /**
     * A searched quote disliked from its more actions leaves the results, and a quote disliked with its author blocked
     * takes the author's other quotes out with it.
     */
    @Test
    public void aDislikedQuoteAndABlockedAuthorsQuotesLeaveTheSearchResults() {
        AppComponentImpl component = component();
        storeAuthor(component, "p06-gamma", "P06 Gamma");
        storeAuthor(component, "p06-delta", "P06 Delta");
        ExploreFragment tab = openTabWithALikedQuote(component);
        try {
            tap(type(tab, "P06 Gamma"), "P06 Gamma author", 0);
            tap(type(tab, "P06 Delta"), "P06 Delta author", 0);
            // Unshuffled, the rows follow the picked authors, so the quotes disliked are among the rows shown.
            tab.requireView().findViewById(R.id.shuffle_results_icon).performClick();
            settle();
            assertEquals(Arrays.asList("p06-gamma1", "p06-gamma2", "p06-delta1", "p06-delta2"), searchResultIds(tab.exploreQuotesFragment));

            dislike(tab, "P06 Gamma says 1", false);
            dislike(tab, "P06 Delta says 1", true);

            assertEquals(Collections.singletonList("p06-gamma2"), searchResultIds(tab.exploreQuotesFragment));
            List<String> shown = texts(tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list), new ArrayList<>());
            assertTrue(shown.toString(), shown.contains("P06 Gamma says 2") && !shown.contains("P06 Gamma says 1") && !shown.contains("P06 Delta says 2"));
        } finally {
            component.data.appPreferencesProvider.get().setBulkBlocked(Arrays.asList("p06-gamma1", "p06-delta1"), Collections.singletonList("p06-delta"),
                    false, null, false, false).blockingAwait();
            component.data.realmProvider.get().executeTransaction(realm -> {
                realm.where(QuoteRealm.class).beginsWith("_id", "p06-").findAll().deleteAllFromRealm();
                realm.where(AuthorRealm.class).beginsWith("_id", "p06-").findAll().deleteAllFromRealm();
            });
        }
    }

    /** Dislikes the listed quote from its more actions, with a message, its author blocked or not, as the dislike dialog asks. */
    private static void dislike(ExploreFragment tab, String text, boolean blockAuthor) {
        clickOnRow(tab, text, R.id.more_actions_button);
        pickMoreAction(tab, R.string.quote_action_dislike);
        Dialog dialog = ((DialogFragment) tab.requireActivity().getSupportFragmentManager().findFragmentByTag("explore.dialog.dislike")).getDialog();
        ((TextView) dialog.findViewById(ResourceIds.dislike_quote_message_edit_text)).setText("too gloomy");
        if (blockAuthor) {
            dialog.findViewById(ResourceIds.dislike_quote_block_author_toggle).performClick();
        }
        dialog.findViewById(R.id.dialog_positive_button).performClick();
        settle();
    }

    /**
     * Each action of a listed quote's more actions closes the menu as it runs; for a user who has not paid, each opens
     * the premium gate (copying needs premium; Set as current kept its menu open over the gate).
     */
    @Test
    public void eachMoreActionClosesTheMenu() {
        ExploreFragment tab = openTabWithALikedQuote(component());
        for (int action : new int[] {R.string.quote_action_save, R.string.quote_action_pin, R.string.quote_action_note_add, R.string.quote_action_copy}) {
            clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", R.id.quote_more_actions_icon);
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(menu.isShowing());

            pickMoreAction(tab, action);

            assertFalse(tab.getString(action) + ": the menu is open", menu.isShowing());
            DialogFragment gate = (DialogFragment) tab.requireActivity().getSupportFragmentManager().findFragmentByTag("explore.dialog.billing");
            assertTrue(tab.getString(action), gate != null && gate.getDialog().isShowing());
            gate.dismiss();
            settle();
        }
    }

    /** The more actions of a listed quote read on the popup's dark colour. */
    @Test
    public void theMoreActionsReadOnThePopup() {
        ExploreFragment tab = openTabWithALikedQuote(component());
        clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", R.id.quote_more_actions_icon);

        ViewGroup actions = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int popup = ContextCompat.getColor(tab.requireContext(), R.color.color_primary);
        for (int i = 0; i < actions.getChildCount(); i++) {
            assertTrue(contrast(((TextView) actions.getChildAt(i)).getCurrentTextColor(), popup) >= 4.5);
        }
    }

    /**
     * Under Dawn applied from the hub, the sort popup the header's sort icon opens over the picked authors lists
     * each of them readably on the popup's drawn color_primary.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void underDawnTheSortPopupsRowsRead() throws Exception {
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileActivityTest.apply(ProfileActivityTest.open(), "Dawn");
        try {
            ExploreFragment tab = openTabWithALikedQuote(component());
            tap(type(tab, "Confu"), "Confucius author", 0);
            tap(type(tab, "Sene"), "Seneca author", 0);
            tab.requireView().findViewById(R.id.filter_results_icon).performClick();
            settle();

            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView();
            Bitmap drawn = Bitmap.createBitmap(popup.getWidth(), popup.getHeight(), Bitmap.Config.ARGB_8888);
            popup.draw(new Canvas(drawn));
            RecyclerView rows = popup.findViewById(R.id.selected_search_results);
            assertEquals(Arrays.asList("Confucius", "Seneca"), texts(rows, new ArrayList<>()));
            for (int i = 0; i < rows.getChildCount(); i++) {
                MessagingInjectorsTest.readsOn(drawn, rows.getChildAt(i).findViewById(R.id.search_result_text), "Dawn");
            }
        } finally {
            ProfileActivityTest.noActiveTheme();
        }
    }

    /** Picks the action of the given text in the more actions popup that is shown. */
    private static void pickMoreAction(ExploreFragment tab, int actionText) {
        ViewGroup actions = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (texts(actions.getChildAt(i), new ArrayList<>()).contains(tab.getString(actionText))) {
                actions.getChildAt(i).performClick();
            }
        }
        settle();
    }

    /** Clicks the view of the given id (0: the row itself) in the list row that shows the text. */
    private static void clickOnRow(ExploreFragment tab, String text, int viewId) {
        tap(tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list), text, viewId);
    }

    private static void tap(RecyclerView list, String text, int viewId) {
        boolean shown = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) {
                (viewId == 0 ? list.getChildAt(i) : list.getChildAt(i).findViewById(viewId)).performClick();
                shown = true;
            }
        }
        assertTrue("not shown: " + text, shown);
        settle();
    }

    /** The search bar's suggestions for a term, as its popup lists them (past searches, categories, authors). */
    private static List<QuoteItem> suggest(ExploreQuotesFragment quotes, String term) {
        List<? extends ObservableCollection<? extends List<QuoteItem>>> sections = quotes.observeSections().blockingFirst();
        List<Disposable> shown = new ArrayList<>();
        for (ObservableCollection<? extends List<QuoteItem>> section : sections) {
            shown.add(section.getChanges().subscribe());
        }
        new ExploreSearchController.SearchTermAction(term).invoke(quotes);
        settle();
        List<QuoteItem> suggestions = new ArrayList<>();
        for (ObservableCollection<? extends List<QuoteItem>> section : sections) {
            suggestions.addAll(section.getCollection());
        }
        for (Disposable popup : shown) {
            popup.dispose();
        }
        return suggestions;
    }

    /**
     * A term typed into the search field suggests a matching author in the popup; picking it shows the author's chip
     * and lists the author's quotes.
     */
    @Test
    public void aPickedAuthorSuggestionListsTheAuthorsQuotes() {
        ExploreFragment tab = openTabWithALikedQuote(component());
        ExploreQuotesFragment quotes = tab.exploreQuotesFragment;

        RecyclerView suggestions = type(tab, "Confu");
        assertEquals(1, suggestions.getAdapter().getItemCount());
        tap(suggestions, "Confucius author", 0);

        RecyclerView chips = tab.requireView().findViewById(R.id.selected_search_terms);
        assertEquals(Collections.singletonList("Confucius"), texts(chips, new ArrayList<>()));
        List<String> shown = texts(quotes.requireView().findViewById(R.id.trending_resources_list), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("— Confucius"));
        assertFalse(shown.toString(), shown.contains("Most liked"));
        assertTrue(searchResultIds(quotes).toString(), searchResultIds(quotes).containsAll(Arrays.asList("q01", "q04")));
        // The rows on screen are the first of the listed results, in their (shuffled) order.
        RecyclerView list = quotes.requireView().findViewById(R.id.trending_resources_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.quote_text_view)).getText().toString());
            assertEquals(((ListItemData.QuoteSearchResultItemData) ((ModularAdapter) list.getAdapter()).getItem(i)).getQuote().getText(), rows.get(i));
        }
        assertFalse(rows.isEmpty());

        // Closing the last chip while the field is still open lists the trends again.
        ((Chip) chips.getChildAt(0).findViewById(R.id.selected_suggestion_chip)).performCloseIconClick();
        settle();
        shown = texts(quotes.requireView().findViewById(R.id.trending_resources_list), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Most liked"));
        // The header asks to pick a suggestion, in a colour that reads on it.
        TextView pickHint = tab.requireView().findViewById(R.id.search_results_selection_hint);
        assertTrue(pickHint.isShown() && contrast(pickHint.getCurrentTextColor(), ContextCompat.getColor(tab.requireContext(), R.color.colorPrimary)) >= 4.5);

        // Another author picked next lists all his quotes, also those whose categories came with the first author's.
        tap(type(tab, "Sene"), "Seneca author", 0);
        assertTrue(searchResultIds(quotes).toString(), searchResultIds(quotes).containsAll(Arrays.asList("q05", "q06", "q07", "q08")));
    }

    /**
     * Categories and authors picked one after another (Clear between them, once two at a time) list every
     * quote the server holds for them, fetched after the pick while the results show, shuffled and not.
     */
    @Test
    public void picksOneAfterAnotherListEveryQuoteTheServerHoldsForThem() {
        ExploreFragment tab = openTabWithALikedQuote(component());
        String[][] picks = {{"Mark", "Mark Twain author", "q25", "q26", "q27"}, {"Friend", "Friendship category", "q08", "q18", "q24", "q27", "q28"},
                {"Emer", "Ralph Waldo Emerson author", "q28", "q29", "q30"}, {"Learn", "Learning category", "q02", "q03", "q17", "q20", "q21", "q30"}};
        for (int i = 0; i < picks.length; i++) {
            if (i == 2) {
                tab.requireView().findViewById(R.id.shuffle_results_icon).performClick();
            }
            tap(type(tab, picks[i][0]), picks[i][1], 0);
            List<String> ids = searchResultIds(tab.exploreQuotesFragment);
            Collections.sort(ids);
            assertEquals(Arrays.asList(picks[i]).subList(2, picks[i].length), ids);
            tab.requireView().findViewById(R.id.clear_search_chip).performClick();
            settle();
        }
        tap(type(tab, "Work"), "Work category", 0);
        tap(type(tab, "Aris"), "Aristotle author", 0);
        List<String> ids = searchResultIds(tab.exploreQuotesFragment);
        Collections.sort(ids);
        assertEquals(Arrays.asList("q04", "q05", "q12", "q15", "q17", "q18", "q19", "q20", "q21", "q22", "q25"), ids);
    }

    /** The search field's rotating hint, and then the typed term, read on the dark header (pictures under target/). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSearchFieldsHintAndTypedTextReadOnTheHeader() throws Exception {
        ExploreFragment tab = openTabWithALikedQuote(component());
        int header = ContextCompat.getColor(tab.requireContext(), R.color.colorPrimary);
        TextView hint = tab.requireView().findViewById(R.id.hint_dynamic);
        EditorScreenTest.picture(tab.requireActivity(), "explore-search-hint");
        assertTrue(contrast(hint.getCurrentTextColor(), header) >= 4.5);

        // The reveal shows the field at once; with native graphics it never ends, so the term is set without the field's focus.
        tab.requireView().findViewById(R.id.filter_toggle_button).performClick();
        EditText field = tab.requireView().findViewById(R.id.filter_edit_text);
        field.setText("Confu");
        settle();
        EditorScreenTest.picture(tab.requireActivity(), "explore-search-typed");
        assertTrue(contrast(field.getCurrentTextColor(), header) >= 4.5);
    }

    private static double contrast(int text, int background) {
        return ColorUtils.calculateContrast(ColorUtils.compositeColors(text, background), background);
    }

    /** The search's Clear lists the trends again in place of the picked author's quotes, and a tapped trend opens its quote. */
    @Test
    public void clearListsTheTrendsAgainAndATappedTrendOpensItsQuote() {
        ExploreFragment tab = openTabWithALikedQuote(component());
        tap(type(tab, "Confu"), "Confucius author", 0);

        tab.requireView().findViewById(R.id.clear_search_chip).performClick();
        settle();
        List<String> shown = texts(tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Most liked") && !shown.contains("— Confucius"));
        clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", 0);
        Intent details = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals("q02", details.getStringExtra(QuoteInfoActivity.ARG_QUOTE_ID));
    }

    /** Opens the tab's search field with its button (once) and types the term; returns the suggestion popup's list. */
    private static RecyclerView type(ExploreFragment tab, String term) {
        EditText field = tab.requireView().findViewById(R.id.filter_edit_text);
        if (!field.hasFocus()) {
            // The keyboard the field asks for takes a third of the screen, which the screen measures as its visible frame.
            int height = ShadowDisplay.getDefaultDisplay().getHeight();
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class)).setSoftInputVisibilityHandler(
                    shown -> shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(shown ? height * 2 / 3 : height));
            tab.requireView().findViewById(R.id.filter_toggle_button).performClick();
            // The field is revealed in half a second, then takes the focus and the keyboard.
            for (int i = 0; i < 10 && !field.hasFocus(); i++) {
                settle();
            }
            // Under native graphics the reveal never ends: the field takes the focus and the keyboard as its end gives them.
            if (!field.hasFocus()) {
                field.requestFocus();
                field.getContext().getSystemService(InputMethodManager.class).showSoftInput(field, 0);
                settle();
            }
        }
        field.setText(term);
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView suggestions = popup.getContentView().findViewById(R.id.search_results_recycler_view);
        // A bounded settle may end before the popup lists the term's suggestions (it still showed the last term's).
        for (int i = 0; i < 10 && !texts(suggestions, new ArrayList<>()).toString().toLowerCase().contains(term.toLowerCase()); i++) {
            settle();
        }
        return suggestions;
    }

    /**
     * The shuffle: under the app's own colours, Light, Dark, Dawn, Ocean and Night applied from the hub, with two authors
     * picked from the suggestions and the field closed, the searched quotes come shuffled; the header's shuffle icon turns it off
     * and the quotes follow the picks (the author picked first before the other). On and off, the drawn icon reads at 3:1 on the
     * header and looks different (pictures target/explore-shuffle-THEME-on/off.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theShuffleIconReadsOnTheHeaderOnAndOffAndListsTheQuotesInTheOrderOfThePicks() throws Exception {
        AppComponentImpl component = component();
        storeAuthor(component, "p06-alpha", "P06 Alpha");
        storeAuthor(component, "p06-beta", "P06 Beta");
        try {
            ProfileActivityTest.underEveryTheme(theme -> {
                // The user made P06 Beta's first quote a favourite earlier.
                component.data.quotesProvider.get().toggleFavorite("p06-beta1").blockingGet();
                ExploreFragment tab = openTabWithALikedQuote(component);
                tap(type(tab, "P06 Beta"), "P06 Beta author", 0);
                tap(type(tab, "P06 Alpha"), "P06 Alpha author", 0);
                // The field closed and the keyboard put away, the header shows the picks and their icons.
                tab.requireView().findViewById(R.id.filter_toggle_button).performClick();
                tab.requireContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(tab.requireView().getWindowToken(), 0);
                settle();
                ImageView shuffle = tab.requireView().findViewById(R.id.shuffle_results_icon);
                int on = drawnIcon(tab, shuffle, theme + "-on");

                shuffle.performClick();
                settle();

                int off = drawnIcon(tab, shuffle, theme + "-off");
                assertEquals(theme, Arrays.asList("p06-beta1", "p06-beta2", "p06-alpha1", "p06-alpha2"), searchResultIds(tab.exploreQuotesFragment));
                favouriteMarksShowOnAndOff(tab, theme);
                toldApart(theme, on, off);
                // The home screen's search hints rotate for ever: stilled, the hub's frames can settle for the next theme.
                EditorScreenTest.stillHints(tab.requireActivity().getWindow().getDecorView());
            });
        } finally {
            component.data.realmProvider.get().executeTransaction(realm -> {
                realm.where(QuoteRealm.class).beginsWith("_id", "p06-").findAll().deleteAllFromRealm();
                realm.where(AuthorRealm.class).beginsWith("_id", "p06-").findAll().deleteAllFromRealm();
            });
        }
    }

    /**
     * On Explore's results: under the app's colours and under Night applied from the hub, each trending quote's
     * favourite and like and, with an author picked, each searched quote's favourite show a word that reads on the drawn tab
     * (pictures target/explore-results-THEME-trends/search.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void exploresResultsShowAWordByEachControl() throws Exception {
        ProfileActivityTest.underAppColoursAndNight(theme -> {
            ExploreFragment tab = openTabWithALikedQuote(component());
            View root = tab.requireActivity().getWindow().getDecorView();
            ControlWords.assertWorded(root, drawnWindow(tab, "explore-results-" + theme + "-trends"), theme + " trends",
                    R.id.toggle_favorite_button, R.id.rank_type_icon);

            tap(type(tab, "Confu"), "Confucius author", 0);
            tab.requireView().findViewById(R.id.filter_toggle_button).performClick();
            tab.requireContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(root.getWindowToken(), 0);
            settle();

            ControlWords.assertWorded(root, drawnWindow(tab, "explore-results-" + theme + "-search"), theme + " search", R.id.favorite_button);
            EditorScreenTest.stillHints(root);
        });
    }

    /**
     * On the searched quotes' rows: the favourite's mark of a favourite (P06 Beta's first quote) and of another
     * quote read at 3:1 on the row and look different; a tap on the first takes the favourite back, and its mark then reads
     * off (pictures target/explore-favourite-THEME-on/off/tapped.png).
     */
    private static void favouriteMarksShowOnAndOff(ExploreFragment tab, String theme) throws Exception {
        RecyclerView list = tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list);
        int on = drawnMark(tab, list, "P06 Beta says 1", R.id.favorite_button, theme + "-on");
        int off = drawnMark(tab, list, "P06 Beta says 2", R.id.favorite_button, theme + "-off");
        toldApart(theme, on, off);
        mark(list, "P06 Beta says 1", R.id.favorite_button).performClick();
        settle();
        assertEquals(theme, off, drawnMark(tab, list, "P06 Beta says 1", R.id.favorite_button, theme + "-tapped"));
    }

    /**
     * The middle of the row's mark in the tab's drawn window (saved as target/explore-favourite-NAME.png), once its strongest
     * pixel is seen to read at 3:1 on the row just above it.
     */
    private static int drawnMark(ExploreFragment tab, RecyclerView list, String text, int markId, String name) throws Exception {
        Bitmap drawn = drawnWindow(tab, "explore-favourite-" + name);
        View mark = mark(list, text, markId);
        int[] at = new int[2];
        mark.getLocationInWindow(at);
        int row = drawn.getPixel(at[0] + mark.getWidth() / 2, at[1] - 2);
        double most = 1;
        for (int x = at[0]; x < at[0] + mark.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + mark.getHeight(); y++) {
                most = Math.max(most, ColorUtils.calculateContrast(drawn.getPixel(x, y), row));
            }
        }
        int middle = drawn.getPixel(at[0] + mark.getWidth() / 2, at[1] + mark.getHeight() / 2);
        assertTrue(name + ": " + most + " on " + Integer.toHexString(row), mark.isShown() && most >= 3);
        return middle;
    }

    /** The mark of the given id in the first row of the list that shows the text. */
    private static View mark(RecyclerView list, String text, int markId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) {
                return list.getChildAt(i).findViewById(markId);
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    /** The tab's window drawn, and saved as target/NAME.png. */
    private static Bitmap drawnWindow(ExploreFragment tab, String name) throws Exception {
        Bitmap drawn = QuoteDetailsTest.drawn(tab.requireActivity().getWindow().getDecorView());
        EditorScreenTest.saved(drawn, name);
        return drawn;
    }

    /** Told apart: the two drawn colours of a mark, on and off, differ by a quarter of the range in one channel at least. */
    private static void toldApart(String theme, int on, int off) {
        assertTrue(theme + ": on " + Integer.toHexString(on) + ", off " + Integer.toHexString(off), Math.abs(Color.red(on) - Color.red(off)) >= 64
                || Math.abs(Color.green(on) - Color.green(off)) >= 64 || Math.abs(Color.blue(on) - Color.blue(off)) >= 64);
    }

    /**
     * The icon's pixel that stands out most from the header under its corner, in the tab's drawn window (saved as
     * target/explore-shuffle-NAME.png); it reads there at 3:1.
     */
    private static int drawnIcon(ExploreFragment tab, View icon, String name) throws Exception {
        Bitmap drawn = drawnWindow(tab, "explore-shuffle-" + name);
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        int header = drawn.getPixel(at[0] + 1, at[1] + 1);
        int most = header;
        for (int x = at[0]; x < at[0] + icon.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + icon.getHeight(); y++) {
                if (ColorUtils.calculateContrast(drawn.getPixel(x, y), header) > ColorUtils.calculateContrast(most, header)) {
                    most = drawn.getPixel(x, y);
                }
            }
        }
        assertTrue(name + ": " + Integer.toHexString(most) + " on " + Integer.toHexString(header), icon.isShown() && ColorUtils.calculateContrast(most, header) >= 3);
        return most;
    }

    /** An author with two quotes (ids authorId1, authorId2) in the store, as the content sync leaves them. */
    private static void storeAuthor(AppComponentImpl component, String authorId, String name) {
        component.data.realmProvider.get().executeTransaction(realm -> {
            AuthorRealm author = new AuthorRealm();
            author.realmSet$_id(authorId);
            author.realmSet$_name(name);
            for (int i = 1; i <= 2; i++) {
                QuoteRealm quote = new QuoteRealm();
                quote.realmSet$_id(authorId + i);
                quote.realmSet$_text(name + " says " + i);
                author.getAuthorQuotes().add(quote);
            }
            realm.insertOrUpdate(author);
        });
    }

    /** The ids of the searched quotes, in the order the list shows them. */
    private static List<String> searchResultIds(ExploreQuotesFragment quotes) {
        List<String> ids = new ArrayList<>();
        ModularAdapter adapter = (ModularAdapter) ((RecyclerView) quotes.requireView().findViewById(R.id.trending_resources_list)).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(((ListItemData.QuoteSearchResultItemData) adapter.getItem(i)).getQuote().getId());
        }
        return ids;
    }

    /** Tapping a picked author's chip keeps the search; typed again it is suggested, and deleting it from the suggestions removes it. */
    @Test
    public void aPastSearchIsSuggestedUntilDeleted() {
        ExploreFragment tab = openTabWithALikedQuote(component());
        tap(type(tab, "Confu"), "Confucius author", 0);
        tap(tab.requireView().findViewById(R.id.selected_search_terms), "Confucius", R.id.selected_suggestion_chip);

        RecyclerView suggestions = type(tab, "confu");
        assertTrue(texts(suggestions, new ArrayList<>()).toString(), texts(suggestions, new ArrayList<>()).contains("confucius"));

        tap(suggestions, "confucius", R.id.delete_result_icon);
        assertFalse(texts(suggestions, new ArrayList<>()).toString(), texts(suggestions, new ArrayList<>()).contains("confucius"));
    }

    /**
     * A picked author's chip tapped while the suggestions still show saves the search, which joins them; their popup's
     * list is told of that change once, and so counts the rows it holds.
     */
    @Test
    public void aPastSearchJoiningTheShownSuggestionsIsToldToTheirListOnce() {
        ExploreFragment tab = openTabWithALikedQuote(component());
        RecyclerView suggestions = type(tab, "Confu");
        tap(suggestions, "Confucius author", 0);
        int[] told = {suggestions.getAdapter().getItemCount()};
        suggestions.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { told[0] = suggestions.getAdapter().getItemCount(); }
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
        });

        tap(tab.requireView().findViewById(R.id.selected_search_terms), "Confucius", R.id.selected_suggestion_chip);

        assertEquals(suggestions.getAdapter().getItemCount(), told[0]);
        // The past search goes, so that later tests find the author first among the suggestions.
        tap(type(tab, "confu"), "confucius", R.id.delete_result_icon);
    }

    /**
     * A term with more suggestions than fit above the keyboard ("e") lists them in a popup that ends at the keyboard and
     * scrolls to its last suggestion, shown whole (picture target/explore-suggestions-end.png). The field emptied with its
     * Clear, the popup's "Recent searches" title stands above the past search it lists, not over its row (picture
     * target/explore-recent-searches.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theSearchPopupsRowsShowAboveTheKeyboardAndBelowItsTitle() throws Exception {
        ExploreFragment tab = openTabWithALikedQuote(component());
        RecyclerView suggestions = type(tab, "e");
        int lastSuggestion = suggestions.getAdapter().getItemCount() - 1;
        suggestions.scrollToPosition(lastSuggestion);
        settle();
        EditorScreenTest.pictured(suggestions.getRootView(), "explore-suggestions-end");
        Rect aboveKeyboard = new Rect();
        tab.requireView().getWindowVisibleDisplayFrame(aboveKeyboard);
        View last = suggestions.getLayoutManager().findViewByPosition(lastSuggestion);
        int[] lastAt = new int[2];
        last.getLocationOnScreen(lastAt);
        assertTrue(lastAt[1] + " + " + last.getHeight() + " > " + aboveKeyboard.bottom, last.isShown() && lastAt[1] + last.getHeight() <= aboveKeyboard.bottom);

        tap(type(tab, "Confu"), "Confucius author", 0);
        tap(tab.requireView().findViewById(R.id.selected_search_terms), "Confucius", R.id.selected_suggestion_chip);
        tab.requireView().findViewById(R.id.filter_clear_button).performClick();
        settle();

        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditorScreenTest.pictured(popup, "explore-recent-searches");
        View title = popup.findViewById(R.id.default_suggestions_text);
        View row = ((RecyclerView) popup.findViewById(R.id.search_results_recycler_view)).getChildAt(0);
        int[] titleAt = new int[2];
        int[] rowAt = new int[2];
        title.getLocationInWindow(titleAt);
        row.getLocationInWindow(rowAt);
        assertEquals(Collections.singletonList("confucius"), texts(row, new ArrayList<>()));
        assertTrue(titleAt[1] + " + " + title.getHeight() + " > " + rowAt[1], title.isShown() && titleAt[1] + title.getHeight() <= rowAt[1]);
        EditorScreenTest.stillHints(tab.requireActivity().getWindow().getDecorView());
    }
}
