// Stand-in for FirebaseUI Auth's sign-in screen (com.firebase.ui.auth.KickoffActivity). It shows nothing:
// it signs in through the Firebase Auth stand-in with the first provider asked for and returns the
// IdpResponse result that FirebaseUI returns.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public class KickoffActivity extends Activity {
  static final String ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN";
  static final String EXTRA_PROVIDERS = "stand_in.providers";
  static final String EXTRA_LOGO = "stand_in.logo";
  static final String EXTRA_THEME = "stand_in.theme";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    List<String> providers = getIntent().getStringArrayListExtra(EXTRA_PROVIDERS);
    if (providers == null || providers.isEmpty()) {
      setResult(RESULT_CANCELED, new IdpResponse(null, false, new FirebaseUiException(ErrorCodes.DEVELOPER_ERROR)).toIntent());
    } else if (AuthUI.GOOGLE_PROVIDER.equals(providers.get(0))) {
      boolean isNew = FirebaseAuth.getInstance().signInWithStandInAccount().getResult().isNewUser();
      setResult(RESULT_OK, new IdpResponse(AuthUI.GOOGLE_PROVIDER, isNew, null).toIntent());
    } else {
      FirebaseAuth.getInstance().signInAnonymously();
      setResult(RESULT_OK, new IdpResponse(AuthUI.ANONYMOUS_PROVIDER, true, null).toIntent());
    }
    finish();
  }
}
