/*
 * Checks OnboardingViewModel against an AppPreferences proxy that keeps onboarding progress in two
 * BehaviorProcessors and logs every write. Getters return the processors and setters push into
 * them, so the view model reads back what it wrote. Other collaborators come from the quiet
 * helper. Only the categories repository returns data: four categories, two of them favourites.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.analytics.events.AnalyticsEvents;
import app.categories.CategoriesRepository;
import app.categories.Category;
import app.feature.categories.CategorySelectionProvider;
import app.messaging.system.SystemMessenger;
import app.prefs.AppPreferences;
import app.quote.feed.QuotesViewModel;
import app.signout.RequestSender;
import app.sync2.SyncStatusSource;
import app.theme.preview2.ThemePreviewSource;
import app.user.merge.UserMergeSource;
import com.gmail.legendaryquotesapp.utils.login.LoginProvider;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static testing.Answering.quiet;

/** Onboarding walks its pages, counts the categories still to pick, and marks itself complete after the last page. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingViewModelTest {
    /**
     * Setter calls in order, each as the method name, a space and its argument.
     */
    private final List<String> writes = new ArrayList<>();
    /**
     * Starts at page 0 and replays the latest page to each new subscriber.
     */
    private final BehaviorProcessor<Integer> page = BehaviorProcessor.createDefault(0);
    /**
     * Starts false and turns true once setOnboardingComplete is called with true.
     */
    private final BehaviorProcessor<Boolean> complete = BehaviorProcessor.createDefault(false);

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Category category(String id) {
        // getId returns the id, hashCode the id's hash and equals compares identity; every other
        // method also returns the id.
        return proxy(Category.class, (p, m, a) -> m.getName().equals("getId") ? id : m.getName().equals("hashCode") ? id.hashCode() : m.getName().equals("equals") ? p == a[0] : id);
    }

    private final AppPreferences preferences = quiet(AppPreferences.class, (p, m, a) -> {
        switch (m.getName()) {
            case "getLastOnboardingPage": return page;
            case "isOnboardingComplete": return complete;
            // Only love and life are favourites, so two of the four categories count as already
            // picked.
            case "isCategoryFavorite": return Flowable.just(a[0].equals("love") || a[0].equals("life"));
            // Setters break out of the switch after updating their processor, so only they reach
            // the log; getters and unknown methods return earlier.
            case "setLastOnboardingPage": page.onNext((Integer) a[0]); break;
            case "setOnboardingComplete": complete.onNext((Boolean) a[0]); break;
            default: return null;
        }
        // a[0] is the single argument, so an entry reads like setLastOnboardingPage 1.
        writes.add(m.getName() + " " + a[0]);
        return Completable.complete();
    });

    private final OnboardingViewModel viewModel = new OnboardingViewModel(preferences,
            quiet(CategorySelectionProvider.class, null),
            quiet(CategoriesRepository.class, (p, m, a) -> m.getName().equals("getCategories")
                    ? Flowable.just(Arrays.asList(category("love"), category("life"), category("art"), category("war"))) : null),
            quiet(ThemePreviewSource.class, null), quiet(UserMergeSource.class, null), quiet(SyncStatusSource.class, null),
            quiet(AnalyticsEvents.class, null), quiet(QuotesViewModel.class, null), quiet(RequestSender.class, null),
            quiet(SystemMessenger.class, null));

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anonymousSignInTurnsThePageAndTheLastPageCompletesOnboarding() {
        viewModel.setCurrentPageIndex(3);
        viewModel.login(LoginProvider.ANONYMOUS);
        viewModel.nextPage();
        idle();
        // The log holds exactly these two writes, so setCurrentPageIndex itself wrote nothing to
        // preferences.
        assertEquals(Arrays.asList("setLastOnboardingPage 1", "setLastOnboardingPage 2"), writes);

        viewModel.nextPage();
        idle();
        // Index 2 is the third write, so completion is logged after both page writes.
        assertEquals("setOnboardingComplete true", writes.get(2));
        // Once onboarding completes, the latest view effect is the Dismiss singleton.
        assertSame(LoginAction.Dismiss.INSTANCE, viewModel.getViewEffects().getValue());
    }

    @Test
    public void fiveCategoriesMustBePicked() {
        idle();
        // With two of the four categories already favourites, 3 selections remain, which matches a
        // target of five picks.
        assertEquals(Integer.valueOf(3), viewModel.getRemainingSelections().getValue());
    }
}
