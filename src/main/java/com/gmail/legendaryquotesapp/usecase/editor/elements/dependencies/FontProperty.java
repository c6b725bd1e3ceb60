package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.io.font.model.CustomisationFont;

/**
 * Pulls the typeface out of a loaded font so the font stream carries only the typeface.
 */
final class FontProperty extends p.g0.d.y {
  public static final p.k0.i_2 INSTANCE = new FontProperty();

  @Override
  public Object get(Object obj) {
    return ((CustomisationFont) obj).getFont();
  }

  @Override
  public String getName() {
    return "font";
  }

  @Override
  public p.k0.d_2 n() {
    return p.g0.d.d0.b(CustomisationFont.class);
  }

  @Override
  public String p() {
    return "getFont()Landroid/graphics/Typeface;";
  }
}
