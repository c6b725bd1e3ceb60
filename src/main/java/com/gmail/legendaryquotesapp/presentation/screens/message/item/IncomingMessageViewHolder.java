/*
 * View holder for incoming messages. Its constructor tints the bubble background with
 * color_primary_light and then adjusts the text and date colours against that same colour, all
 * before any data is bound. Binding and clearing come from MessageViewHolder.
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

public final class IncomingMessageViewHolder extends MessageViewHolder<IncomingMessageItemData> {

  public IncomingMessageViewHolder(View view) {
    super(view);

    // The layout must contain background_view; a missing view fails the null check that follows.
    View backgroundView = view.findViewById(ResourceIds.background_view);
    Intrinsics.checkExpressionValueIsNotNull(backgroundView, "view.background_view");

    Context context = view.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "view.context");

    // The tint is built once so the same colour reaches both the background and readableOnBubble.
    // Because the list comes from valueOf, getDefaultColor returns exactly that single colour.
    ColorStateList tint = ColorStateList.valueOf(ContextExtKt.getColorCompat(context, R.color.color_primary_light));
    ViewExtKt.setBackgroundTintListCompat(backgroundView, tint);
    readableOnBubble(tint.getDefaultColor());

  }

}
