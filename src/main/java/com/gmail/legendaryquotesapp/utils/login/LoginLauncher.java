/*
 * Runs a FirebaseUI sign-in flow for one chosen provider and routes its activity result to two
 * callbacks. startLogin has buildSignInIntent build an intent, with buildIdpConfig choosing the
 * provider config, the app logo and LoginTheme, and launches it under the stored requestCode. The
 * owning activity must pass its result arguments to handleResult, which claims only results that
 * carry that same request code and hold an IdpResponse. The success callback receives whether the
 * user is new; the failure callback receives the FirebaseUI error code, or null.
 */
package com.gmail.legendaryquotesapp.utils.login;

import android.app.Activity;
import android.content.Intent;

import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.IdpResponse;
import com.gmail.legendaryquotesapp.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LoginLauncher {
    private final int requestCode;
    private final Function1<Boolean, Unit> onLoginSuccessful;
    private final Function1<Integer, Unit> onLoginFailed;

    private final Intent buildSignInIntent(LoginProvider provider) {
        com.firebase.ui.auth.AuthUI.SignInIntentBuilder builder = com.firebase.ui.auth.AuthUI.getInstance().createSignInIntentBuilder();
        builder.setLogo(R.mipmap.ic_launcher);
        builder.setTheme(R.style.LoginTheme);
        // Only the one requested provider is listed, so the sign-in screen offers just that
        // method.
        builder.setAvailableProviders(CollectionsKt.listOf(buildIdpConfig(provider)));
        Intent intent = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(intent, "AuthUI.getInstance()\n   …rovider)))\n      .build()");
        return intent;
    }

    private final com.firebase.ui.auth.AuthUI.IdpConfig buildIdpConfig(LoginProvider provider) {
        // Each LoginProvider value maps to one FirebaseUI provider builder; a value with no case
        // here reaches the default branch and throws NoWhenBranchMatchedException.
        switch (provider) {
            case GOOGLE:
                com.firebase.ui.auth.AuthUI.IdpConfig googleConfig = new com.firebase.ui.auth.AuthUI.IdpConfig.GoogleBuilder().build();
                Intrinsics.checkExpressionValueIsNotNull(googleConfig, "IdpConfig.GoogleBuilder()\n        .build()");
                return googleConfig;

            case ANONYMOUS:
                com.firebase.ui.auth.AuthUI.IdpConfig anonymousConfig = new com.firebase.ui.auth.AuthUI.IdpConfig.AnonymousBuilder().build();
                Intrinsics.checkExpressionValueIsNotNull(anonymousConfig, "IdpConfig.AnonymousBuilder()\n        .build()");
                return anonymousConfig;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final void startLogin(Activity activity, LoginProvider provider) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        // The result comes back through the activity, so it must be forwarded to handleResult,
        // which matches it by this same requestCode.
        activity.startActivityForResult(buildSignInIntent(provider), requestCode);
    }

    public final boolean handleResult(int receivedRequestCode, int resultCode, Intent data) {
        // Returning false tells the caller the result belongs to some other request, and no
        // callback runs.
        if (receivedRequestCode != requestCode) {
            return false;
        }
        // When the data holds no IdpResponse, handleResult also returns false and neither callback
        // runs.
        IdpResponse response = IdpResponse.fromResultIntent(data);
        if (response == null) {
            return false;
        }
        Intrinsics.checkExpressionValueIsNotNull(response, "IdpResponse.fromResultIntent(data) ?: return false");
        // Any result code other than RESULT_OK counts as a failure; the error code passed on is
        // null when the response carries no error.
        if (resultCode != Activity.RESULT_OK) {
            FirebaseUiException error = response.getError();
            Integer errorCode = error != null ? Integer.valueOf(error.getErrorCode()) : null;
            onLoginFailed.invoke(errorCode);
        } else {
            onLoginSuccessful.invoke(response.isNewUser());
        }
        return true;
    }

    /**
     * Both callbacks are required and are kept for handleResult, which invokes at most one of them
     * per call.
     */
    public LoginLauncher(int requestCode, Function1<? super Boolean, Unit> onLoginSuccessful, Function1<? super Integer, Unit> onLoginFailed) {
        Intrinsics.checkParameterIsNotNull(onLoginSuccessful, "onLoginSuccessful");
        Intrinsics.checkParameterIsNotNull(onLoginFailed, "onLoginFailed");
        this.requestCode = requestCode;
        this.onLoginSuccessful = (Function1<Boolean, Unit>) onLoginSuccessful;
        this.onLoginFailed = (Function1<Integer, Unit>) onLoginFailed;
    }
}
