package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.io.font.model.CustomisationFont;

/**
 * Pulls the typeface out of a loaded font so the font stream carries only the typeface.
 */
final class FontProperty extends kotlin.jvm.internal.PropertyReference1 {
  public static final kotlin.reflect.KProperty1 INSTANCE = new FontProperty();

  @Override
  public Object get(Object obj) {
    return ((CustomisationFont) obj).getFont();
  }

  @Override
  public String getName() {
    return "font";
  }

  @Override
  public kotlin.reflect.KDeclarationContainer n() {
    return kotlin.jvm.internal.Reflection.b(CustomisationFont.class);
  }

  @Override
  public String p() {
    return "getFont()Landroid/graphics/Typeface;";
  }
}
