package com.gmail.legendaryquotesapp.presentation.screens.home;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.gmail.legendaryquotesapp.R;
import com.skydoves.balloon.Balloon;

import app.android.ContextExtKt;
import app.android.dimension.DimensionUtils;
import app.theme.ColorUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the balloon that points out the location feature on the home screen.
 */
public final class LocationBalloonFactory {
  public final Balloon createLocationBalloon(Context context, LifecycleOwner lifecycleOwner) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
    Balloon.Builder builder = new Balloon.Builder(context);
    // Sizes are given in dp, which the builder converts so they match across screen densities, e.g. 80 dp is 240 px at a
    // 3x density.
    builder.setHeight(80);
    builder.setCornerRadius(4.0f);
    builder.setArrowPosition(0.9f);
    builder.setDismissWhenClicked(true);
    builder.setDismissWhenTouchOutside(true);
    builder.setDismissWhenShowAgain(true);
    // Ten thousand milliseconds, so the balloon goes away after ten seconds.
    builder.setAutoDismissDuration(10000L);
    builder.setBackgroundColor(ContextExtKt.getColorCompat(context, R.color.color_accent));
    // The bright contrast where it reads on the accent (the app's amber and the themes' pinks are light), else a readable tone of it.
    builder.setTextColor(ColorUtilsKt.readableTextColor(ContextExtKt.getColorCompat(context, R.color.color_bright_contrast), ContextExtKt.getColorCompat(context, R.color.color_accent)));
    String text = context.getString(R.string.activity_home_notes_location_balloon_text);
    Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.stri\u2026es_location_balloon_text)");
    builder.setText(text);
    // Ties the balloon to the owner's lifecycle so it is cleaned up with the screen.
    builder.setLifecycleOwner(lifecycleOwner);
    builder.setPadding(8);
    return builder.build();
  }
}
