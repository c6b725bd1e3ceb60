package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import android.graphics.Bitmap;

/**
 * Wraps the bitmap option in a BitmapImage source, whether or not it holds a bitmap.
 */
final class BitmapSourceMapper<T, R> implements m.a.h0.k_2 {
  public static final BitmapSourceMapper INSTANCE = new BitmapSourceMapper<>();

  BitmapSourceMapper() {
  }

  @Override
  public Object apply(Object obj) {
    return apply(((g.b.f_2) obj));
  }

  public final g.b.f_2<ElementDependencies2.ImageSource> apply(g.b.f_2<Bitmap> bitmapOption) {
    p.g0.d.p_2.h(bitmapOption, "it");
    return g.b.g_2.e(new ElementDependencies2.ImageSource.BitmapImage(bitmapOption.f()));
  }
}
