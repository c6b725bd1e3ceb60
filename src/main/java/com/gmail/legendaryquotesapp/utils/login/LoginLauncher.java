package com.gmail.legendaryquotesapp.utils.login;

import android.app.Activity;
import android.content.Intent;

import com.firebase.ui.auth.f_2;
import com.firebase.ui.auth.h_2;
import com.gmail.legendaryquotesapp.R;

import p.b0.n_2;
import p.g0.c.l_2;
import p.g0.d.p_2;
import p.z;

/**
 * Starts the sign-in screen and routes its result to one of the two callbacks. Only results
 * carrying requestCode are handled.
 */
public final class LoginLauncher {
    private final int requestCode;
    private final l_2<Boolean, z> onLoginSuccessful;
    private final l_2<Integer, z> onLoginFailed;

    private final Intent buildSignInIntent(LoginProvider provider) {
        // The builder gets the launcher icon, LoginTheme and exactly one provider config.
        com.firebase.ui.auth.c.c_2 builder = com.firebase.ui.auth.c.e().b();
        builder.d(R.mipmap.ic_launcher);
        builder.e(R.style.LoginTheme);
        builder.c(n_2.b(buildIdpConfig(provider)));
        Intent intent = builder.a();
        p_2.d(intent, "AuthUI.getInstance()\n   …rovider)))\n      .build()");
        return intent;
    }

    private final com.firebase.ui.auth.c.b buildIdpConfig(LoginProvider provider) {
        // Each LoginProvider constant needs its own case. A constant without one reaches the
        // default branch and throws instead of building an intent.
        switch (provider) {
            case GOOGLE:
                com.firebase.ui.auth.c.b googleConfig = new com.firebase.ui.auth.c.b.e_2().b();
                p_2.d(googleConfig, "IdpConfig.GoogleBuilder()\n        .build()");
                return googleConfig;

            case ANONYMOUS:
                com.firebase.ui.auth.c.b anonymousConfig = new com.firebase.ui.auth.c.b.b_2().b();
                p_2.d(anonymousConfig, "IdpConfig.AnonymousBuilder()\n        .build()");
                return anonymousConfig;

            default:
                throw new p.p_2();
        }
    }

    public final void startLogin(Activity activity, LoginProvider provider) {
        p_2.h(activity, "activity");
        p_2.h(provider, "provider");
        // The result comes back through the activity, which must forward it to handleResult with
        // the same request code.
        activity.startActivityForResult(buildSignInIntent(provider), requestCode);
    }

    /**
     * Returns true only when this launcher consumed the result, so the caller can try other
     * handlers on false.
     */
    public final boolean handleResult(int receivedRequestCode, int resultCode, Intent data) {
        if (receivedRequestCode != requestCode) {
            return false;
        }
        // With no response parsed from data, neither callback runs and the result counts as not
        // handled.
        h_2 response = h_2.g(data);
        if (response == null) {
            return false;
        }
        p_2.d(response, "IdpResponse.fromResultIntent(data) ?: return false");
        // Any result code other than RESULT_OK counts as a failure, even one that carries no
        // error.
        if (resultCode != Activity.RESULT_OK) {
            f_2 error = response.j();
            // The failure callback gets null when the response has no error object, so receivers
            // must accept a null code.
            Integer errorCode = error != null ? Integer.valueOf(error.a()) : null;
            onLoginFailed.f(errorCode);
        } else {
            // Success passes along whether the signed-in account is new.
            onLoginSuccessful.f(response.isNewUser());
        }
        return true;
    }

    public LoginLauncher(int requestCode, l_2<? super Boolean, z> onLoginSuccessful, l_2<? super Integer, z> onLoginFailed) {
        p_2.h(onLoginSuccessful, "onLoginSuccessful");
        p_2.h(onLoginFailed, "onLoginFailed");
        this.requestCode = requestCode;
        this.onLoginSuccessful = (l_2<Boolean, z>) onLoginSuccessful;
        this.onLoginFailed = (l_2<Integer, z>) onLoginFailed;
    }
}
