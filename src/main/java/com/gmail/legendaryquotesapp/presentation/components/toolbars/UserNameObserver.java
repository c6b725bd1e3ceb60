/*
 * On each user-name assignment, rebuilds the greeting with the toolbar's current theme.
 * updateGreeting then reads the already-stored new name, so moving between a blank and a non-blank
 * name switches the anonymous wording.
 */
package com.gmail.legendaryquotesapp.presentation.components.toolbars;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class UserNameObserver extends ObservableProperty {
  final Object initialValue;
  final HomeToolbar toolbar;

  public UserNameObserver(Object initialValue, Object startValue, HomeToolbar toolbar) {
    super(startValue);
    this.initialValue = initialValue;
    this.toolbar = toolbar;
  }

  @Override
  protected void afterChange(KProperty property, Object oldValue, Object newValue) {
    Intrinsics.checkNotNullParameter(property, "property");
    HomeToolbar homeToolbar = this.toolbar;
    HomeToolbar.access$updateGreeting(homeToolbar, homeToolbar.getToolbarTheme());
  }
}
