package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an optional element to the optional id of that element, keeping None as None.
 */
final class ElementIdMapper implements Function {
   public static final ElementIdMapper instance = new ElementIdMapper();

   public final g.b.f_2<String> apply(g.b.f_2<? extends EditorElement> it) {
      Intrinsics.h(it, "it");
      return it.e(ElementIdProperty.instance);
   }

   @Override
   public Object apply(Object o) {
      return apply((g.b.f_2) o);
   }
}
