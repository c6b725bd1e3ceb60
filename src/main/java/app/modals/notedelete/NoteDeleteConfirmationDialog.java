/*
 * Asks the user to confirm deleting a note. It uses EditNoteViewModel, resolved either from a
 * shared store or from the dialog itself; onChanged hands it a store owner's ViewModelStore. Each
 * button click calls straight into that view model. The dialog closes itself only in response to
 * the view model's effects, which it reads as an Rx stream from onActivityCreated and handles in
 * handleViewEffects.
 */
package app.modals.notedelete;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.android.utils.rx.LiveDataRx;
import app.base.dialog.BaseDialogFragment;
import app.base.dialog.BasicDialogFragment;
import app.modals.editnote.EditNoteViewEffects;
import app.modals.editnote.EditNoteViewModel;

import com.gmail.legendaryquotesapp.core.lifecycle.LifecycleCallback;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NoteDeleteConfirmationDialog extends BasicDialogFragment<EditNoteViewModel>
    implements LifecycleCallback {

  private HashMap viewCache;

  // Resolved from the shared view model store when one was set, else from this dialog itself.
  private final Lazy<EditNoteViewModel> viewModel = LazyKt.lazy(() -> {
    ViewModelStoreOwner sharedStore = BaseDialogFragment.getViewModelStoreOwner(this);
    return new ViewModelProvider(sharedStore == null ? this : sharedStore, this.getViewModelFactory()).get(EditNoteViewModel.class);
  });

  static final KProperty[] delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NoteDeleteConfirmationDialog.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modals/note/EditNoteViewModel;"))};

  /**
   * The Lazy builds the view model on the first call and returns that same instance afterwards. A
   * store set after that first call does not change which instance comes back.
   */
  protected EditNoteViewModel getViewModel() {
    Lazy lazy = this.viewModel;
    KProperty property = delegatedProperties[0];
    return (EditNoteViewModel)lazy.getValue();
  }

  @Override
  protected int getAccentColorRes() {
    return com.gmail.legendaryquotesapp.R.color.color_destructive;
  }

  @Override
  protected int getStubLayoutResId() {
    return com.gmail.legendaryquotesapp.R.layout.dialog_note_delete_confirmation;
  }

  /**
   * The card takes 90% of the window's width whatever the orientation.
   */
  @Override
  protected Float getWidthRatio() {
    return Float.valueOf(0.9F);
  }

  @Override
  protected Float getHeightRatio() {
    // A third of a turned screen's height is less than the card needs: there the window takes the screen's height, the card at its middle.
    return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? null : Float.valueOf(0.3F);
  }

  @Override
  protected String getTitle() {
    String title = this.getString(com.gmail.legendaryquotesapp.R.string.dialog_note_delete_confirmation_title);
    return title;
  }

  @Override
  protected String getNegativeButtonText() {
    String text = this.getString(com.gmail.legendaryquotesapp.R.string.dialog_note_delete_confirmation_button_negative);
    return text;
  }

  @Override
  protected String getPositiveButtonText() {
    String text = this.getString(com.gmail.legendaryquotesapp.R.string.dialog_note_delete_confirmation_button_positive);
    return text;
  }

  /**
   * Hands the delete to the view model and returns true without calling the base method.
   */
  @Override
  protected boolean onPositiveButtonClick() {
    this.getViewModel().onDeleteNote();
    return true;
  }

  /**
   * The negative button calls the view model's onShareNote, likewise without calling the base
   * method.
   */
  @Override
  protected boolean onNegativeButtonClick() {
    this.getViewModel().onShareNote();
    return true;
  }

  /**
   * Any other effect type is ignored; only Opened and Confirmed dismiss the dialog.
   */
  public final void handleViewEffects(EditNoteViewEffects viewEffects) {
    if(viewEffects instanceof EditNoteViewEffects.Opened || viewEffects instanceof EditNoteViewEffects.Confirmed) {
      this.dismiss();
    }

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The view-effects LiveData becomes an Observable tied to the view's lifecycle owner. Each
    // emission goes through ViewEffectConsumer to handleViewEffects.
    LiveData<EditNoteViewEffects> viewEffects = this.getViewModel().getViewEffects();
    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
    Observable observable = LiveDataRx.toObservable(viewEffects, viewLifecycleOwner);
    Function1<EditNoteViewEffects, Unit> handler = effect -> {
      this.handleViewEffects(effect);
      return Unit.INSTANCE;
    };
    Disposable disposable = observable.subscribe(new ViewEffectConsumer(handler));
    // The subscription joins the base class's disposables, so it is released together with them
    // rather than held on its own.
    DisposableKt.addTo(disposable, this.getDisposables());
  }

  /**
   * Stores the given owner's ViewModelStore as the shared store. Once getViewModel has run, the
   * cached view model stays as it is.
   */
  @Override
  public void onChanged(ViewModelStoreOwner viewModelStoreOwner) {
    this.setSharedViewModelStore(viewModelStoreOwner.getViewModelStore());
  }

  @Override
  public void clearViewCache() {
    // A null cache means nothing was cached, so clearing is skipped.
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    // The base teardown runs first; only then are the cached views dropped.
    super.onDestroyView();
    this.clearViewCache();
  }
}
