/*
 * View holder for outgoing messages. Its constructor tints the bubble background with color_accent
 * and then adjusts the text and date colours against that same colour before any data is bound.
 * Binding and clearing come from MessageViewHolder.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.ResourceIds;
import app.android.ContextExtKt;
import app.binding.ViewExtKt;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class OutgoingMessageViewHolder extends MessageViewHolder<OutgoingMessageItemData> {

  public OutgoingMessageViewHolder(View view) {
    super(view);

    // The layout must contain background_view; a missing view fails the null check that follows.
    View backgroundView = view.findViewById(ResourceIds.background_view);
    Intrinsics.checkExpressionValueIsNotNull(backgroundView, "view.background_view");

    Context context = view.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
    // A single ColorStateList feeds both the background tint and readableOnBubble, so the text
    // colours are judged against the colour actually drawn.
    ColorStateList tint = ColorStateList.valueOf(ContextExtKt.getColorCompat(context, R.color.color_accent));
    ViewExtKt.setBackgroundTintListCompat(backgroundView, tint);
    readableOnBubble(tint.getDefaultColor());
  }
}
