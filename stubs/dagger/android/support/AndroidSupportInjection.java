// Stand-in for dagger-android-support 2.23 in its AndroidX form (see HasSupportFragmentInjector).
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Injects a fragment with the injector of its nearest parent fragment, else its activity, else the application. */
public final class AndroidSupportInjection {
  private AndroidSupportInjection() {
  }

  public static void inject(Fragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("fragment");
    }
    AndroidInjector<Fragment> injector = null;
    for (Fragment parent = fragment.getParentFragment(); parent != null && injector == null;
        parent = parent.getParentFragment()) {
      injector = injectorOf(parent);
    }
    Activity activity = fragment.getActivity();
    if (injector == null && activity != null) {
      injector = injectorOf(activity);
      if (injector == null) {
        injector = injectorOf(activity.getApplication());
      }
    }
    if (injector == null) {
      throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }
    injector.inject(fragment);
  }

  private static AndroidInjector<Fragment> injectorOf(Object owner) {
    return owner instanceof HasSupportFragmentInjector ? ((HasSupportFragmentInjector) owner).supportFragmentInjector() : null;
  }
}
