/*
 * On each theme assignment, redraws the greeting and background by passing the new theme straight
 * to updateGreeting through the static bridge; afterChange runs after the value is stored.
 */
package com.gmail.legendaryquotesapp.presentation.components.toolbars;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ToolbarThemeObserver extends ObservableProperty {
  final Object initialValue;
  final HomeToolbar toolbar;

  public ToolbarThemeObserver(Object initialValue, Object startValue, HomeToolbar toolbar) {
    super(startValue);
    this.initialValue = initialValue;
    this.toolbar = toolbar;
  }

  @Override
  protected void afterChange(KProperty property, Object oldValue, Object newValue) {
    Intrinsics.checkNotNullParameter(property, "property");
    HomeToolbar.access$updateGreeting(this.toolbar, (HomeToolbar.ToolbarTheme) newValue);
  }
}
