// Stand-in for com.firebase.ui.auth.IdpResponse (FirebaseUI Auth): the result of the sign-in flow.
package com.firebase.ui.auth;

import android.content.Intent;

import androidx.annotation.Nullable;

public class IdpResponse {
  private static final String EXTRA_PROVIDER = "stand_in.idp.provider";
  private static final String EXTRA_NEW_USER = "stand_in.idp.new_user";
  private static final String EXTRA_ERROR = "stand_in.idp.error";

  @Nullable private final String providerType;
  private final boolean newUser;
  @Nullable private final FirebaseUiException error;

  IdpResponse(@Nullable String providerType, boolean newUser, @Nullable FirebaseUiException error) {
    this.providerType = providerType;
    this.newUser = newUser;
    this.error = error;
  }

  /** Null when the intent holds no response, as when the user backed out of the flow. */
  @Nullable
  public static IdpResponse fromResultIntent(@Nullable Intent data) {
    // Unlike FirebaseUI's single parcelled response, this reads the stub's own extras; with
    // neither a provider nor an error, it gives null.
    if (data == null || !(data.hasExtra(EXTRA_PROVIDER) || data.hasExtra(EXTRA_ERROR))) {
      return null;
    }
    FirebaseUiException error = data.hasExtra(EXTRA_ERROR)
        ? new FirebaseUiException(data.getIntExtra(EXTRA_ERROR, ErrorCodes.UNKNOWN_ERROR)) : null;
    // Carries only provider, new-user flag and error; FirebaseUI's response also holds email and
    // tokens.
    return new IdpResponse(data.getStringExtra(EXTRA_PROVIDER), data.getBooleanExtra(EXTRA_NEW_USER, false), error);
  }

  Intent toIntent() {
    Intent intent = new Intent();
    if (providerType != null) {
      intent.putExtra(EXTRA_PROVIDER, providerType).putExtra(EXTRA_NEW_USER, newUser);
    }
    if (error != null) {
      intent.putExtra(EXTRA_ERROR, error.getErrorCode());
    }
    return intent;
  }

  @Nullable
  public String getProviderType() {
    return providerType;
  }

  public boolean isNewUser() {
    return newUser;
  }

  @Nullable
  public FirebaseUiException getError() {
    return error;
  }
}
