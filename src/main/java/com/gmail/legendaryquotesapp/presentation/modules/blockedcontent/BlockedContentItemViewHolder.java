/*
 * Binds one blocked-content row: a round check box showing the item's text and flag. The
 * constructor registers a listener on the box that, once an id is known, wraps the id and new flag
 * in BlockedContentCheckedChangeHookData and dispatches it through the
 * BlockedContentCheckedChangeHook that HookedView supplies; bind fills the box and records the id
 * the listener reports.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedcontent;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBoxWithText;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import app.android.ContextExtKt;
import app.theme.ColorUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockedContentItemViewHolder extends HookedView<BlockedContentItemData> {
  /**
   * Null until the first bind, so box changes before any item is bound dispatch nothing.
   */
  private String itemId;

  private final View view;

  public BlockedContentItemViewHolder(View view) {
    super();
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
    // Reports check changes of the bound item through the checked-change hook.
    final class CheckedChangeListener extends Lambda implements Function1 {
      public final void onCheckedChanged(boolean checked) {
        // Reads the id at the moment of the change, so after a rebind the listener reports the
        // newly bound item.
        String id = BlockedContentItemViewHolder.getItemId(BlockedContentItemViewHolder.this);
        if (id != null) {
          // Looks up the hook by class on every change; the listener registered for that class in
          // the fragment receives the data.
          BlockedContentItemViewHolder.this.getHook(BlockedContentCheckedChangeHook.class).dispatch(new BlockedContentCheckedChangeHookData(id, checked));
        }
      }

      @Override
      public Object invoke(Object o) {
        onCheckedChanged((Boolean) o);
        return Unit.INSTANCE;
      }

      CheckedChangeListener() {
        super(1);
      }
    }
    ((CircleCheckBoxWithText) view.findViewById(R.id.circle_check_box)).setCheckedChangeListener(new CheckedChangeListener());
    // The unticked ring shows on the page under every theme (Night's primary text is near white, the page white).
    CircleCheckBoxWithText box = view.findViewById(R.id.circle_check_box);
    box.setUncheckedColor(ColorUtilsKt.readableTextColor(box.getUncheckedColor(), ContextExtKt.pageColor(view.getContext())));
  }

  /** Getter for the {@link #itemId} field of the given holder. */
  public static final String getItemId(BlockedContentItemViewHolder holder) {
    // Static accessor for the private id, used by the listener class declared in the constructor.
    return holder.itemId;
  }

  @Override
  public void bind(BlockedContentItemData data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    // Lets HookedView run its own binding before the box is filled.
    super.bind(data);
    ((CircleCheckBoxWithText) this.view.findViewById(R.id.circle_check_box)).setText(data.getText());
    ((CircleCheckBoxWithText) this.view.findViewById(R.id.circle_check_box)).setChecked(data.getChecked());
    // Remembered so later box changes can name the item they belong to.
    this.itemId = data.getId();
  }
}
