package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui.ExploreMediaFragment;
import com.gmail.legendaryquotesapp.presentation.screens.media.MediaCardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.analytics.events.UiEventTracker;
import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.Completable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Jobs E5 and E6: the books page of the explore tab, injected through the component, lists the first
 * page, refreshes it, and a tapped book opens its media card.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreInjectorsTest {

    /** Hands its fragments the component's injectors, as the home screen does. */
    public static class Host extends FragmentActivity implements HasSupportFragmentInjector {
        static AppComponentImpl component;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.content_wrapper);
            setContentView(content);
        }

        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            return component.supportFragmentInjector();
        }
    }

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
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        Host.component = (AppComponentImpl) AppComponentImpl.createFactory().application(RuntimeEnvironment.getApplication()).build();
        List<String> events = new ArrayList<>();
        ExploreInjectors.register(Host.component, () -> new UiEventTracker((id, payload, source) -> {
            events.add(id);
            return Completable.complete();
        }));

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ExploreMediaFragment books = new ExploreMediaFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.content_wrapper, books).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = books.requireView().findViewById(R.id.media_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());

        books.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent card = shadowOf(host).getNextStartedActivity();
        assertEquals(MediaCardActivity.class.getName(), card.getComponent().getClassName());
        assertTrue(events.contains("clickMediaItem"));
    }
}
