/*
 * Property handle over CustomisationFont whose get returns the font's Typeface.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.font.model.CustomisationFont;

final class FontProperty extends kotlin.jvm.internal.PropertyReference1 {
  /**
   * One shared instance is enough because the handle holds no state.
   */
  public static final kotlin.reflect.KProperty1 INSTANCE = new FontProperty();

  @Override
  public Object get(Object obj) {
    // The cast is unchecked, so any argument other than a CustomisationFont throws
    // ClassCastException.
    return ((CustomisationFont) obj).getTypeface();
  }

  @Override
  public String getName() {
    return "font";
  }

  @Override
  public kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CustomisationFont.class);
  }

  @Override
  public String getSignature() {
    return "getFont()Landroid/graphics/Typeface;";
  }
}
