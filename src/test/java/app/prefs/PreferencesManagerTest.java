package app.prefs;

import static org.junit.Assert.assertEquals;

import app.categories.CategoriesRepository;
import app.config.ConfigRepository;
import app.messaging.query.SystemMessageRepository;
import app.profile.changes.ProfileChangesRepository;
import app.preferences.realm.RealmUserPreferences;
import com.google.gson.Gson;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import static testing.Answering.answering;

/** The onboarding flag the launcher routes on, written and read through the program's preference store. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesManagerTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());

    private static <T> T await(Single<T> single) {
        TestObserver<T> result = single.test();
        ShadowLooper.idleMainLooper();
        return result.awaitCount(1).values().get(0);
    }

    @Test
    public void completingOnboardingSetsTheOnboardingFlagAndNotTheWidgetFlag() {
        AppPreferences preferences = new PreferencesManager(answering(CategoriesRepository.class, Flowable.never()),
                new RealmUserPreferences(realm), answering(SystemMessageRepository.class, null), new Gson(),
                answering(ConfigRepository.class, null), answering(ProfileChangesRepository.class, null));

        assertEquals(false, await(preferences.isOnboardingComplete().firstOrError()));
        await(preferences.setOnboardingComplete(true).toSingleDefault(true));

        assertEquals(true, await(preferences.isOnboardingComplete().firstOrError()));
        // The widget has still never been deployed (isAppRated answers the widget-not-deployed check).
        assertEquals(true, await(preferences.isAppRated().firstOrError()));
    }
}
