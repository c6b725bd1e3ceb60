package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.robinhood.ticker.TickerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragment;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoActivity;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreSearchController;
import com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected.ClearSearchResultClickHookData;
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
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ResourceIds;
import app.quote.model.Quote;
import app.collections.changes.ObservableCollection;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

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

    /** E1: the quotes page of the explore tab lists the quotes most liked on the server. */
    @Test
    public void quotesPageListsTheMostLikedQuotes() {
        ExploreFragment tab = openTabWithALikedQuote(component());

        RecyclerView list = tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list);
        List<String> shown = texts(list, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Most liked"));
        assertTrue(shown.toString(), shown.contains("Real knowledge is to know the extent of one's ignorance."));
    }

    /**
     * E1 refresh: trends that arrive again while the tab is shown (the sync the page runs as it opens) list a newly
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

    /** E4: a like given from the explore list is stored with the user's preferences. */
    @Test
    public void aQuoteLikedFromTheListIsStored() {
        AppComponentImpl component = component();
        ExploreFragment tab = openTabWithALikedQuote(component);
        clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", R.id.rank_type_icon);

        assertTrue(component.data.appPreferencesProvider.get().getFavoriteQuoteIds().blockingFirst().contains("q02"));
    }

    /** E4: a favourite asked from the explore list by a user who has not paid opens the premium gate and is not kept. */
    @Test
    public void aFavouriteFromTheListNeedsPremium() {
        AppComponentImpl component = component();
        ExploreFragment tab = openTabWithALikedQuote(component);

        clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", R.id.toggle_favorite_button);

        assertTrue(tab.requireActivity().getSupportFragmentManager().findFragmentByTag("explore.dialog.billing") != null);
        assertFalse(component.data.quotesProvider.get().getFavoriteIds().blockingFirst().contains("q02"));
    }

    /** E4: a quote tapped in the explore list opens its details. */
    @Test
    public void aTappedQuoteOpensItsDetails() {
        ExploreFragment tab = openTabWithALikedQuote(component());

        clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", 0);

        Intent details = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(QuoteInfoActivity.class.getName(), details.getComponent().getClassName());
    }

    /** E4: a quote shared from the explore list is copied with its text. */
    @Test
    public void aSharedQuoteIsCopied() {
        ExploreFragment tab = openTabWithALikedQuote(component());

        clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", R.id.share_button);

        ClipboardManager clipboard = (ClipboardManager) tab.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Real knowledge is to know the extent of one's ignorance.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** E4: copying a quote from the explore list's more actions needs premium. */
    @Test
    public void aCopyFromTheMoreActionsNeedsPremium() {
        ExploreFragment tab = openTabWithALikedQuote(component());
        clickOnRow(tab, "Real knowledge is to know the extent of one's ignorance.", R.id.quote_more_actions_icon);

        pickMoreAction(tab, R.string.quote_action_copy);

        assertTrue(tab.requireActivity().getSupportFragmentManager().findFragmentByTag("explore.dialog.billing") != null);
    }

    /** E4: a note asked from a searched quote's more actions by a user who has not paid opens the premium gate. */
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

    /** E4: a searched quote disliked from its more actions, with a message in the dialog, is blocked. */
    @Test
    public void aQuoteDislikedFromTheMoreActionsIsBlocked() {
        AppComponentImpl component = component();
        ExploreFragment tab = openTabWithALikedQuote(component);
        new ExploreSearchController.SearchResultClickAction(suggest(tab.exploreQuotesFragment, "Confu").get(0)).invoke(tab.exploreQuotesFragment);
        settle();
        Quote quote = ((ListItemData.QuoteSearchResultItemData) ((ModularAdapter) ((RecyclerView) tab.exploreQuotesFragment.requireView()
                .findViewById(R.id.trending_resources_list)).getAdapter()).getItem(0)).getQuote();
        try {
            clickOnRow(tab, quote.getText(), R.id.more_actions_button);
            pickMoreAction(tab, R.string.quote_action_dislike);
            Dialog dialog = ((DialogFragment) tab.requireActivity().getSupportFragmentManager().findFragmentByTag("explore.dialog.dislike")).getDialog();
            ((TextView) dialog.findViewById(ResourceIds.dislike_quote_message_edit_text)).setText("too gloomy");
            dialog.findViewById(R.id.dialog_positive_button).performClick();
            settle();

            assertTrue(Arrays.asList(component.data.userPreferencesProvider.get().observeBlockedQuoteIds().blockingFirst()).contains(quote.getId()));
        } finally {
            component.data.appPreferencesProvider.get().setBulkBlocked(Collections.singletonList(quote.getId()), Collections.<String>emptyList(),
                    false, null, false, false).blockingAwait();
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
        RecyclerView list = tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) {
                (viewId == 0 ? list.getChildAt(i) : list.getChildAt(i).findViewById(viewId)).performClick();
            }
        }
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

    /** E2: a term typed in the search bar suggests a matching author; picking it lists the author's quotes. */
    @Test
    public void aPickedAuthorSuggestionListsTheAuthorsQuotes() {
        ExploreQuotesFragment quotes = openTabWithALikedQuote(component()).exploreQuotesFragment;

        List<QuoteItem> suggestions = suggest(quotes, "Confu");
        assertEquals(1, suggestions.size());
        assertEquals("Confucius", suggestions.get(0).getText());

        new ExploreSearchController.SearchResultClickAction(suggestions.get(0)).invoke(quotes);
        settle();
        List<String> shown = texts(quotes.requireView().findViewById(R.id.trending_resources_list), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("— Confucius"));
        // A quote that an earlier test disliked (the store is shared across tests) is rightly left out.
        assertTrue(shown.toString(), shown.contains("Real knowledge is to know the extent of one's ignorance.")
                || shown.contains("Learning without thought is labor lost; thought without learning is perilous."));
        assertFalse(shown.toString(), shown.contains("Most liked"));

        // Clearing the picked author's chip takes the list back to the trends.
        new ExploreSearchController.RecentSearchDispatchAction(new ClearSearchResultClickHookData(suggestions.get(0).getId())).invoke(quotes);
        settle();
        shown = texts(quotes.requireView().findViewById(R.id.trending_resources_list), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Most liked"));
    }

    /** E3: a submitted search is kept and suggested again; deleting it from the suggestions removes it. */
    @Test
    public void aPastSearchIsSuggestedUntilDeleted() {
        ExploreQuotesFragment quotes = openTabWithALikedQuote(component()).exploreQuotesFragment;

        quotes.onSearchSubmit("wisdom of old");
        settle();
        List<QuoteItem> suggestions = suggest(quotes, "wisdom of");
        assertEquals(1, suggestions.size());
        assertEquals("wisdom of old", suggestions.get(0).getText());

        new ExploreSearchController.HistoricDeleteAction(suggestions.get(0).getId()).invoke(quotes);
        settle();
        assertTrue(suggest(quotes, "wisdom of").isEmpty());
    }
}
