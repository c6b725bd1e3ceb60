// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication), which no registry here
// serves. Sign-in is not rebuilt: an anonymous user on request, and one stand-in account after the
// FirebaseUI stand-in flow (com.firebase.ui.auth.KickoffActivity). State lives in memory.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
  public interface AuthStateListener {
    void onAuthStateChanged(FirebaseAuth auth);
  }

  /** Uid of the one account the stand-in sign-in flow signs into. */
  public static final String STAND_IN_ACCOUNT_UID = "stand-in-account";

  private static FirebaseAuth instance;

  private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
  @Nullable private FirebaseUser currentUser;
  private boolean standInAccountCreated;

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) {
      instance = new FirebaseAuth();
    }
    return instance;
  }

  @Nullable
  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public Task<AuthResult> signInAnonymously() {
    if (currentUser == null) {
      setUser(new FirebaseUser(UUID.randomUUID().toString(), true, null, null));
      return Tasks.forResult(new AuthResult(currentUser, true));
    }
    return Tasks.forResult(new AuthResult(currentUser, false));
  }

  /** What the stand-in sign-in flow does: the stand-in account becomes the current user. */
  public Task<AuthResult> signInWithStandInAccount() {
    boolean isNew = !standInAccountCreated;
    standInAccountCreated = true;
    setUser(new FirebaseUser(STAND_IN_ACCOUNT_UID, false, "Stand-in User", null));
    return Tasks.forResult(new AuthResult(currentUser, isNew));
  }

  public void signOut() {
    setUser(null);
  }

  public void addAuthStateListener(AuthStateListener listener) {
    listeners.add(listener);
    listener.onAuthStateChanged(this);
  }

  public void removeAuthStateListener(AuthStateListener listener) {
    listeners.remove(listener);
  }

  private void setUser(@Nullable FirebaseUser user) {
    currentUser = user;
    for (AuthStateListener listener : listeners) {
      listener.onAuthStateChanged(this);
    }
  }
}
