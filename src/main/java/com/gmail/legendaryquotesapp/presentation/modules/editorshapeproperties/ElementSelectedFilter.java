/*
 * Predicate that keeps only element properties of the Shape kind, so that the later cast to Shape
 * in the view model cannot fail.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ElementSelectedFilter<T> implements Predicate<EditorElementProperties> {
   public static final ElementSelectedFilter INSTANCE = new ElementSelectedFilter<>();

   @Override
   public final boolean test(EditorElementProperties properties) {
      Intrinsics.checkParameterIsNotNull(properties, "it");
      boolean isShape;
      if (properties instanceof EditorElementProperties.Shape) {
         isShape = true;
      } else {
         isShape = false;
      }

      return isShape;
   }
}
