/*
 * Observes the toolbar's back-arrow flag and shows or hides the back button and its label together
 * after each assignment. The flag starts false in the toolbar's constructor, and this callback
 * runs only on later sets.
 */
package com.gmail.legendaryquotesapp.presentation.components.toolbars;

import androidx.appcompat.widget.AppCompatImageView;

import com.gmail.legendaryquotesapp.R;

import app.ResourceIds;
import app.view.extensions.ViewVisibilityKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ArrowBackEnabledObserver extends ObservableProperty {
  final Object initialValue;
  final HomeToolbar toolbar;

  public ArrowBackEnabledObserver(Object initialValue, Object startValue, HomeToolbar toolbar) {
    super(startValue);
    this.initialValue = initialValue;
    this.toolbar = toolbar;
  }

  @Override
  protected void afterChange(KProperty prop, Object oldValue, Object newValue) {
    Intrinsics.checkNotNullParameter( prop,"property");
    // Unboxing assumes the property only ever holds a Boolean; setArrowBackEnabled always boxes a
    // primitive, so this path cannot see null.
    boolean booleanValue = (Boolean) newValue;
    AppCompatImageView appCompatImageView =  ((AppCompatImageView) toolbar.findViewCached(ResourceIds.back_button));
    Intrinsics.checkExpressionValueIsNotNull( appCompatImageView,"back_button");
    ViewVisibilityKt.goneIf( appCompatImageView,!booleanValue);
    // Its word goes with it.
    ViewVisibilityKt.goneIf(toolbar.findViewById(R.id.back_button_label), !booleanValue);
  }
}
