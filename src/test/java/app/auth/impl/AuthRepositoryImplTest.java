package app.auth.impl;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rule the sign-out rests on: only a signed-in account is signed out (ProfileSignInTest runs sign-in and sign-out from the profile). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthRepositoryImplTest {
  private final FirebaseAuth auth = FirebaseAuth.getInstance();

  @After
  public void tearDown() {
    auth.signOut();
  }

  @Test
  public void signOutEndsTheSessionOfASignedInUserOnly() {
    auth.signOut();
    AuthRepositoryImpl authRepository = new AuthRepositoryImpl(auth);
    // Logging out before any sign-in is refused.
    assertTrue(authRepository.logout().blockingGet() instanceof IllegalStateException);
    auth.signInAnonymously();
    assertTrue(authRepository.logout().blockingGet() instanceof IllegalStateException);

    auth.signInWithStandInAccount();
    assertNull(authRepository.logout().blockingGet());
    // Observers that earlier tests' Applications left on the auth stand-in sign in anonymously again.
    assertTrue(auth.getCurrentUser() == null || auth.getCurrentUser().isAnonymous());
  }
}
