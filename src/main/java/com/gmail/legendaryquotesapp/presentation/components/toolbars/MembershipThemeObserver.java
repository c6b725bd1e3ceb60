/*
 * Reacts to each membership-level assignment by showing or hiding the indicator badge and
 * retinting the avatar background. Each paid level maps to a string, a badge drawable and a color.
 * NONE maps to zeros, which takes a reset path that only restores the avatar tint.
 */
package com.gmail.legendaryquotesapp.presentation.components.toolbars;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gmail.legendaryquotesapp.R;

import app.ResourceIds;
import app.view.extensions.ViewVisibilityKt;
import app.android.ContextExtKt;
import app.binding.ViewExtKt;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class MembershipThemeObserver extends ObservableProperty {
  final Object initialValue;
  final HomeToolbar toolbar;
  final Context context;

  public MembershipThemeObserver(Object initialValue, Object startValue, HomeToolbar toolbar, Context context) {
    super(startValue);
    this.initialValue = initialValue;
    this.toolbar = toolbar;
    this.context = context;
  }

  @Override
  protected void afterChange(KProperty prop, Object oldValue, Object newValue) {
    Intrinsics.checkNotNullParameter(prop, "property");
    HomeToolbar.MembershipTheme theme = (HomeToolbar.MembershipTheme) newValue;
    HomeToolbar homeToolbar = this.toolbar;
    AppCompatTextView membership_indicator = (AppCompatTextView) homeToolbar.findViewCached(ResourceIds.membership_indicator);
    Intrinsics.checkExpressionValueIsNotNull(membership_indicator,"membership_indicator");
    // Visibility is set before the switch, so NONE hides the badge even though the reset path
    // below leaves its old text and background in place.
    ViewVisibilityKt.goneIf(membership_indicator, theme == HomeToolbar.MembershipTheme.NONE);
    Integer zero = 0;
    Triple<Integer, Integer, Integer> aggregate;
    // The Triple holds, in order, the indicator text, the badge background and the avatar tint
    // color; NONE falls to the all-zero default.
    switch (theme) {
      case SILVER:
        aggregate = new Triple<>(R.string.home_toolbar_profile_membership_indicator_silver, R.drawable.profile_membership_indicator_silver, R.color.silver_subscription_theme_color);
        break;
      case GOLD:
        aggregate = new Triple<>(R.string.home_toolbar_profile_membership_indicator_gold, R.drawable.profile_membership_indicator_golden, R.color.golden_subscription_theme_color);
        break;
      case PLATINUM:
        aggregate = new Triple<>(R.string.home_toolbar_profile_membership_indicator_platinum, R.drawable.home_toolbar_profile_membership_indicator_platinum, R.color.platinum_subscription_theme_color);
        break;
      default:
        aggregate = new Triple<>(zero, zero, zero);
        break;
    }
    int intValue = aggregate.getFirst().intValue();
    int intValue2 = aggregate.getSecond().intValue();
    int intValue3 = aggregate.getThird().intValue();
    // Zero is never a valid resource id, so any zero means no level. The avatar tint goes back to
    // -1, the color int for opaque white, and the indicator is left unchanged. For example, NONE
    // yields (0, 0, 0) and returns here.
    if (intValue == 0 || intValue2 == 0 || intValue3 == 0) {
      AppCompatImageView profile_avatar = ((AppCompatImageView) homeToolbar.findViewCached(ResourceIds.profile_avatar));
      Intrinsics.checkExpressionValueIsNotNull(profile_avatar,"profile_avatar");
      ViewExtKt.setBackgroundTintListCompat(profile_avatar,
              ColorStateList.valueOf(-1));
      return;
    }
    ((AppCompatTextView) homeToolbar.findViewCached(ResourceIds.membership_indicator)).setText(intValue);
    ((AppCompatTextView) homeToolbar.findViewCached(ResourceIds.membership_indicator)).setBackgroundResource(intValue2);
    AppCompatImageView appCompatImageView =  ((AppCompatImageView) homeToolbar.findViewCached(ResourceIds.profile_avatar));
    Intrinsics.checkExpressionValueIsNotNull(appCompatImageView,"profile_avatar");
    // The color id is resolved against the context captured at construction, which is the
    // toolbar's own context.
    ViewExtKt.setBackgroundTintListCompat(appCompatImageView, ColorStateList.valueOf(
            ContextExtKt.getColorCompat(this.context,intValue3)));
  }
}
