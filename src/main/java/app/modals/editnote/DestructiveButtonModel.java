/*
 * Describes a delete-style modal button with a fixed delete icon, a destructive color and a
 * delete-confirmation title; the caller supplies whether it is enabled and what a click does, and
 * onClick runs that callback on each call.
 */
package app.modals.editnote;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.ui.modal.ButtonItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class DestructiveButtonModel implements ButtonItem {
  private final int iconRes;
  /**
   * Returned as is on every getClickable call; never subscribed here.
   */
  private final Flowable<Boolean> clickable;
  private final int colorRes;
  private final Function0<Unit> onButtonClick;

  public DestructiveButtonModel(Flowable<Boolean> clickable,
      Function0<Unit> onButtonClick) {
    // Null arguments throw here, so later calls never see null.
    Intrinsics.checkNotNullParameter(clickable, "clickable");
    Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
    this.clickable = clickable;
    this.onButtonClick = onButtonClick;
    this.iconRes = R.drawable.ic_delete_white;
    this.colorRes = R.color.color_destructive;
  }

  @Override
  public int getIconRes() {
    return this.iconRes;
  }

  @Override
  public int getTitleRes() {
    return R.string.dialog_note_delete_confirmation_button_positive;
  }

  @Override
  public void onClick() {
    this.onButtonClick.invoke();
  }

  @Override
  public int getColorRes() {
    return this.colorRes;
  }

  @Override
  public Flowable<Boolean> getClickable() {
    return this.clickable;
  }
}
