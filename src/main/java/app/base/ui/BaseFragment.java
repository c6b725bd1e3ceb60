/*
 * Gives subclasses one Rx container, a snackbar queue, an optional ViewModelStore that a static
 * helper turns into an owner, and dialog display. When there is no BaseActivity host, dialogs take
 * the same remove-by-tag, back-stack and show steps on the parent fragment manager.
 */
package app.base.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import app.ui.snackbar.SnackbarHost;
import app.ui.snackbar.SnackbarQueue;

import dagger.android.support.DaggerFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base fragment that clears its disposables in onDestroy and its view cache in onDestroyView, and sends dialogs
 * through the host BaseActivity when there is one.
 */
public abstract class BaseFragment extends DaggerFragment implements SnackbarHost {
  /**
   * Cache of looked-up views, emptied in onDestroyView; null means nothing has been cached.
   */
  private HashMap _$_findViewCache;

  private final CompositeDisposable disposables = new CompositeDisposable();
  private final SnackbarQueue snackbarHelper = new SnackbarQueue();
  /**
   * Null by default, in which case getViewModelStoreOwner returns null.
   */
  private ViewModelStore viewModelStoreOverride;

  /* Dependencies */
  public ViewModelProvider.Factory viewModelFactory;

  protected final CompositeDisposable getDisposables() { return this.disposables; }

  public final ViewModelProvider.Factory getViewModelFactory() {
    return this.viewModelFactory;
  }

  protected ViewModelStore getViewModelStoreOverride() {
    return this.viewModelStoreOverride;
  }

  protected void setViewModelStoreOverride(ViewModelStore viewModelStore) {
    this.viewModelStoreOverride = viewModelStore;
  }

  /** The owner of the overriding store when one was set, else null (view models then live elsewhere). */
  public static ViewModelStoreOwner getViewModelStoreOwner(BaseFragment fragment) {
    final ViewModelStore store = fragment.getViewModelStoreOverride();
    // The lambda is the owner's single method and returns the store captured at call time, so a
    // later setViewModelStoreOverride does not change owners already handed out.
    return store == null ? null : () -> store;
  }

  public final void showDialog(DialogFragment dialog, Bundle bundle, String tag) {
    FragmentActivity activity = getActivity();
    // A host that is not a BaseActivity is treated as no host.
    if (!(activity instanceof BaseActivity)) {
      activity = null;
    }
    BaseActivity baseActivity = (BaseActivity) activity;
    if (baseActivity != null) {
      baseActivity.showDialog(dialog, bundle, tag);
      return;
    }
    // Same steps as BaseActivity.showDialog, but on the parent fragment manager.
    FragmentTransaction beginTransaction = getParentFragmentManager().beginTransaction();
    Fragment findFragmentByTag = getParentFragmentManager().findFragmentByTag(tag);
    if (findFragmentByTag != null) {
      beginTransaction.remove(findFragmentByTag);
    }
    beginTransaction.addToBackStack(null);
    if (bundle != null) {
      dialog.setArguments(bundle);
    }
    dialog.show(beginTransaction, tag);
  }

  public final void showModal(DialogFragment modal, Bundle bundle, String tag) {
    showDialog(modal, bundle, tag);
  }

  @Override
  public void onDestroy() {
    // clear, unlike dispose, leaves the container usable for later additions.
    this.disposables.clear();
    super.onDestroy();
  }

  @Override
  public void attachSnackbar(Snackbar snackbar) {
    this.snackbarHelper.enqueue(snackbar);
  }

  public void clearViewCache() {
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    // The cache is emptied once the view is torn down, so later lookups fill it again from the new
    // view.
    super.onDestroyView();
    clearViewCache();
  }

}
