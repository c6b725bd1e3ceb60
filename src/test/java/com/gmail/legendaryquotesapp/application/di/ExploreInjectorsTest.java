package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragment;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.media.MediaCardActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

/**
 * Jobs E5 and E6: the books page of the home screen's explore tab lists the first page, refreshes it,
 * and a tapped book opens its media card.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreInjectorsTest {

    /** The search field rotates its hint for ever, so the looper runs a bounded number of tasks, not until idle. */
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void booksPageListsTheFirstPageKeepsItOnRefreshAndOpensATappedBook() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The main thread is the real looper, whatever scheduler an earlier test left initialised.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        Realm.init(RuntimeEnvironment.getApplication());

        // The books page of the home screen's explore tab.
        ExploreFragment explore = ExploreTabTest.openTab();
        ((TabLayout) explore.requireView().findViewById(R.id.explore_content_tabs)).getTabAt(1).select();
        ExploreTabTest.settle();
        ExploreMediaFragment books = explore.booksFragment;

        RecyclerView list = books.requireView().findViewById(R.id.media_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());

        books.onRefresh();
        ExploreTabTest.settle();
        assertEquals(3, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ExploreTabTest.settle();
        Intent card = shadowOf(explore.requireActivity()).getNextStartedActivity();
        assertEquals(MediaCardActivity.class.getName(), card.getComponent().getClassName());
    }
}
