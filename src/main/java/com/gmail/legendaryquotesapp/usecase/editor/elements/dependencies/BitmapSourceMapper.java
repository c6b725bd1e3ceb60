/*
 * Rx mapping step that wraps a bitmap option into an ImageSource.BitmapImage, the type
 * CombineFunction takes as its fourth argument.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import android.graphics.Bitmap;

final class BitmapSourceMapper<T, R> implements io.reactivex.functions.Function {
  public static final BitmapSourceMapper INSTANCE = new BitmapSourceMapper<>();

  BitmapSourceMapper() {
  }

  @Override
  public Object apply(Object obj) {
    // The untyped Rx entry point casts the input to Option and delegates to the typed overload.
    return apply(((arrow.core.Option) obj));
  }

  public final arrow.core.Option<ElementDependencyValues.ImageSource> apply(arrow.core.Option<Bitmap> bitmapOption) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bitmapOption, "it");
    // The result is always some: the bitmap is taken out with orNull and placed inside a new
    // BitmapImage.
    return arrow.core.OptionKt.some(new ElementDependencyValues.ImageSource.BitmapImage(bitmapOption.orNull()));
  }
}
