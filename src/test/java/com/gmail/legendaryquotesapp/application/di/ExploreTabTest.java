package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import io.reactivex.android.plugins.RxAndroidPlugins;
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

    /** Opens the explore tab in a host that hands its fragments the component's injectors. */
    private static ExploreFragment openTab(AppComponentImpl component) {
        ExploreInjectorsTest.Host.component = component;
        ExploreInjectorsTest.Host host = Robolectric.buildActivity(ExploreInjectorsTest.Host.class).setup().get();
        ExploreFragment tab = new ExploreFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.content_wrapper, tab).commitNow();
        settle();
        return tab;
    }

    /** The search field rotates its hint for ever, so the looper runs a bounded number of tasks, not until idle. */
    private static void settle() {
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
        FirebaseAuth auth = FirebaseAuth.getInstance();
        boolean signedIn = auth.getCurrentUser() != null;
        auth.signInAnonymously();
        Map<String, Object> like = new HashMap<>();
        like.put("quoteIds", Collections.singletonList("q02"));
        like.put("isLiked", true);
        FirebaseFunctions.getInstance().getHttpsCallable("likeQuote").call(like);
        if (!signedIn) {
            auth.signOut();
        }
        // The trends were synced on an earlier visit.
        ((ExploreViewModel) ExploreTabInjectors.quotesViewModel(component, component.data.entitlementsProvider,
                component.data.analyticsEventsProvider).get()).retryLoading();
        return openTab(component);
    }

    private static AppComponentImpl component() {
        return (AppComponentImpl) AppComponentImpl.createFactory().application(RuntimeEnvironment.getApplication()).build();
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

    /** E4: a like given from the explore list is stored with the user's preferences. */
    @Test
    public void aQuoteLikedFromTheListIsStored() {
        AppComponentImpl component = component();
        ExploreFragment tab = openTabWithALikedQuote(component);
        RecyclerView list = tab.exploreQuotesFragment.requireView().findViewById(R.id.trending_resources_list);

        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains("Real knowledge is to know the extent of one's ignorance.")) {
                list.getChildAt(i).findViewById(R.id.rank_type_icon).performClick();
            }
        }
        settle();

        assertTrue(component.data.appPreferencesProvider.get().getFavoriteQuoteIds().blockingFirst().contains("q02"));
    }
}
