// Stand-in for dagger-android-support 2.23 in its AndroidX form (see HasSupportFragmentInjector).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/** Sets DaggerFragment's injector field; the app's generated members injectors call it under both names. */
public final class DaggerFragment_MembersInjector {
  private DaggerFragment_MembersInjector() {
  }

  public static void injectChildFragmentInjector(DaggerFragment instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.childFragmentInjector = injector;
  }

  public static void injectAndroidInjector(DaggerFragment instance, DispatchingAndroidInjector<Fragment> injector) {
    injectChildFragmentInjector(instance, injector);
  }
}
