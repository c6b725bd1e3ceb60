// Stand-in for dagger-android-support 2.23 in its AndroidX form (the served artifact of that version is built on
// android.support, which the app's AndroidX fragments cannot use). Only the members the app calls.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Provides the injector of the fragments attached to this object. */
public interface HasSupportFragmentInjector {
  AndroidInjector<Fragment> supportFragmentInjector();
}
