package app.modals.logout;

import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ResourceIds;
import app.base.dialog.BasicDialogFragment;
import app.base.dialog.DialogAnimation;
import app.base.ui.BaseViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to confirm log-out and hands both answers to the lambdas given at construction.
 */
public final class LogOutConfirmationDialog extends BasicDialogFragment<BaseViewModel> {
  private HashMap viewCache;
  /**
   * The callbacks are set by the constructor; a dialog the fragment manager rebuilt gets them
   * through setCallbacks.
   */
  private Function0<Unit> onConfirmed;
  private Function0<Unit> onDismissed;

  @Override
  protected DialogAnimation getDialogAnimation() {
    return DialogAnimation.SLIDE_FROM_DOWN;
  }

  @Override
  protected int getAccentColorRes() {
    return com.gmail.legendaryquotesapp.R.color.color_destructive;
  }

  @Override
  protected int getStubLayoutResId() {
    return com.gmail.legendaryquotesapp.R.layout.dialog_information;
  }

  @Override
  protected Float getHeightRatio() {
    // A third of a turned screen's height is less than the card needs: there the window takes the screen's height, the card at its middle.
    return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? null : Float.valueOf(0.3F);
  }

  @Override
  protected String getTitle() {
    String title = this.getString(com.gmail.legendaryquotesapp.R.string.dialog_log_out_confirmation_title);
    return title;
  }

  @Override
  protected String getNegativeButtonText() {
    String text = this.getString(com.gmail.legendaryquotesapp.R.string.dialog_log_out_confirmation_negative_button);
    return text;
  }

  @Override
  protected String getPositiveButtonText() {
    String text = this.getString(com.gmail.legendaryquotesapp.R.string.dialog_log_out_confirmation_positive_button);
    return text;
  }

  @Override
  protected void onStubInflated(View view) {
    super.onStubInflated(view);
    // The stub layout dialog_information must contain a view with id information_text, or this
    // cast and setText fail.
    AppCompatTextView informationText = (AppCompatTextView)view.findViewById(ResourceIds.information_text);
    informationText.setText(this.getString(com.gmail.legendaryquotesapp.R.string.dialog_log_out_confirmation_message));
  }

  @Override
  protected boolean onPositiveButtonClick() {
    // The caller's action runs before the base click handling, which may close the dialog.
    this.onConfirmed.invoke();
    return super.onPositiveButtonClick();
  }

  @Override
  protected boolean onNegativeButtonClick() {
    // Dismissal is reported through onDismissed before the base negative handling.
    this.onDismissed.invoke();
    return super.onNegativeButtonClick();
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  public LogOutConfirmationDialog(Function0<Unit> onConfirmed, Function0<Unit> onDismissed) {
    super();
    this.onConfirmed = onConfirmed;
    this.onDismissed = onDismissed;
    // Kept as it is when the device turns, since the screen's fragments are made again without a constructor's arguments.
    this.setRetainInstance(true);
  }

  /** Used by the fragment manager when it restores the dialog; its host hands on the callbacks through setCallbacks. */
  public LogOutConfirmationDialog() {
    this(noAction(), noAction());
  }

  public void setCallbacks(Function0<Unit> onConfirmed, Function0<Unit> onDismissed) {
    this.onConfirmed = onConfirmed;
    this.onDismissed = onDismissed;
  }

  private static Function0<Unit> noAction() {
    return new Function0<Unit>() {
      @Override
      public Unit invoke() {
        return Unit.INSTANCE;
      }
    };
  }
}
