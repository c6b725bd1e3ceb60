package app.quote.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.auth.AuthUser;
import app.auth.impl.AuthRepositoryImpl;
import app.profile.changes.FirebaseProfileChangesApi;
import app.profile.changes.GetProfileResponse;
import app.profile.changes.ProfileChangeFragment;
import app.profile.changes.ProfileChangesRequest;
import arrow.core.Option;
import arrow.core.Some;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs B2 (sign in and merge the anonymous user's data) and B3 (sign out), through the app's auth and remote classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInMergeTest {
  private final FirebaseAuth auth = FirebaseAuth.getInstance();
  private final FirebaseFunctions functions = FirebaseFunctions.getInstance();
  private final Gson gson = new Gson();

  @Before
  public void setUp() {
    RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    auth.signOut();
  }

  @After
  public void tearDown() {
    RxAndroidPlugins.reset();
    RxJavaPlugins.reset();
    auth.signOut();
  }

  @Test
  public void signInMergesTheAnonymousUsersProfileIntoTheAccount() {
    AuthRepositoryImpl authRepository = new AuthRepositoryImpl(auth);
    // With nobody signed in, observing the user signs in anonymously.
    AuthUser anonymous = ((Some<AuthUser>) authRepository.observeUser().blockingFirst()).getT();
    assertTrue(anonymous.isAnonymous());

    FirebaseProfileChangesApi profileApi = new FirebaseProfileChangesApi(functions, gson);
    profileApi.postChanges(new ProfileChangesRequest(Collections.singletonMap("likedQuotes",
        Collections.singletonMap("ids", new ProfileChangeFragment[] {
            new ProfileChangeFragment("q05", Collections.singletonMap("q05", true))})), "device-1"))
        .blockingGet();

    auth.signInWithStandInAccount();
    // The shared stream replays the last user first (the anonymous one), then the current one.
    AuthUser signedIn = ((Some<AuthUser>) authRepository.observeUser().skip(1).blockingFirst()).getT();
    assertFalse(signedIn.isAnonymous());
    new FirebaseRemoteSource(functions, gson).migrateUser(anonymous.getUid(), signedIn.getUid(), false).blockingAwait();

    GetProfileResponse profile = profileApi.getProfile("device-1").blockingGet();
    assertTrue(profile.getUserData().getLikedQuotes().getIds().get("q05"));
  }

  @Test
  public void signOutEndsTheSessionOfASignedInUserOnly() {
    AuthRepositoryImpl authRepository = new AuthRepositoryImpl(auth);
    // Logging out before any sign-in is refused.
    assertTrue(authRepository.logout().blockingGet() instanceof IllegalStateException);
    auth.signInAnonymously();
    assertTrue(authRepository.logout().blockingGet() instanceof IllegalStateException);

    auth.signInWithStandInAccount();
    assertNull(authRepository.logout().blockingGet());
    // The running Application signs in anonymously again once no one is signed in.
    assertTrue(auth.getCurrentUser() == null || auth.getCurrentUser().isAnonymous());
  }

  @Test
  public void mergingIntoAnotherUserThanTheCallerFails() {
    auth.signInAnonymously();
    String uid = auth.getCurrentUser().getUid();
    Throwable error = new FirebaseRemoteSource(functions, gson)
        .migrateUser(uid, FirebaseAuth.STAND_IN_ACCOUNT_UID, false).blockingGet();
    assertEquals("Only the current user can merge into itself.", error.getMessage());
  }
}
