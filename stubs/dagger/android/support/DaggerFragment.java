// Stand-in for dagger-android-support 2.23 in its AndroidX form (see HasSupportFragmentInjector).
package dagger.android.support;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/** A fragment that is injected when attached and injects its child fragments. */
public abstract class DaggerFragment extends Fragment implements HasSupportFragmentInjector {
  @Inject
  DispatchingAndroidInjector<Fragment> childFragmentInjector;

  @Override
  public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return childFragmentInjector;
  }
}
