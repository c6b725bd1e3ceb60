/*
 * Assigns the shared preferences to LoginFragment's public field. LoginFragmentFactory calls it
 * right after constructing the fragment.
 */
package com.gmail.legendaryquotesapp.presentation.modules.login;

import android.content.SharedPreferences;

public final class LoginFragmentInjector {
    public static void injectSharedPreferences(LoginFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
