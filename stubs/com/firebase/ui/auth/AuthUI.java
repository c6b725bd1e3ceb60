// Stand-in for com.firebase.ui.auth.AuthUI (FirebaseUI Auth), which needs Firebase Auth and so cannot be
// had here. Sign-in is not rebuilt: the intent opens KickoffActivity, which signs in the stand-in account
// (Google) or an anonymous user through the Firebase Auth stand-in. The intent names it by its action (the
// manifest declares it), as the stand-in has no FirebaseApp to take a context from.
package com.firebase.ui.auth;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AuthUI {
  public static final String GOOGLE_PROVIDER = "google.com";
  public static final String ANONYMOUS_PROVIDER = "anonymous";

  private static AuthUI instance;

  public static synchronized AuthUI getInstance() {
    if (instance == null) {
      instance = new AuthUI();
    }
    return instance;
  }

  public SignInIntentBuilder createSignInIntentBuilder() {
    return new SignInIntentBuilder();
  }

  public static class IdpConfig {
    private final String providerId;

    IdpConfig(String providerId) {
      this.providerId = providerId;
    }

    public String getProviderId() {
      return providerId;
    }

    public static class GoogleBuilder {
      public IdpConfig build() {
        return new IdpConfig(GOOGLE_PROVIDER);
      }
    }

    public static class AnonymousBuilder {
      public IdpConfig build() {
        return new IdpConfig(ANONYMOUS_PROVIDER);
      }
    }
  }

  public class SignInIntentBuilder {
    private List<IdpConfig> providers = Collections.emptyList();
    private int logo;
    private int theme;

    public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
      this.providers = providers;
      return this;
    }

    public SignInIntentBuilder setLogo(int logo) {
      this.logo = logo;
      return this;
    }

    public SignInIntentBuilder setTheme(int theme) {
      this.theme = theme;
      return this;
    }

    public Intent build() {
      ArrayList<String> ids = new ArrayList<>();
      for (IdpConfig config : providers) {
        ids.add(config.getProviderId());
      }
      return new Intent(KickoffActivity.ACTION_SIGN_IN)
          .putStringArrayListExtra(KickoffActivity.EXTRA_PROVIDERS, ids)
          .putExtra(KickoffActivity.EXTRA_LOGO, logo)
          .putExtra(KickoffActivity.EXTRA_THEME, theme);
    }
  }
}
