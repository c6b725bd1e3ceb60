/*
 * Declares the injector for LoginFragment, with a Builder that serves as its
 * AndroidInjector.Factory.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding;

import com.gmail.legendaryquotesapp.presentation.modules.login.LoginFragment;
import dagger.android.AndroidInjector;

public interface LoginSubcomponent extends AndroidInjector<LoginFragment> {
  interface Builder extends AndroidInjector.Factory<LoginFragment>{}
}
