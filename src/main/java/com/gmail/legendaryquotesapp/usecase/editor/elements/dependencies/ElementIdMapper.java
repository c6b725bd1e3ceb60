/*
 * Turns an optional editor element into its optional id for use as an RxJava map step. A Some
 * element becomes Some of its getId() value, and None stays None. The single shared instance holds
 * no state.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ElementIdMapper implements Function {
   public static final ElementIdMapper instance = new ElementIdMapper();

   public final arrow.core.Option<String> apply(arrow.core.Option<? extends EditorElement> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it.map(ElementIdProperty.instance);
   }

   @Override
   public Object apply(Object o) {
      return apply((arrow.core.Option) o);
   }
}
