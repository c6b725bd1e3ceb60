/*
 * Shared, stateless RxJava Function that maps EditorProjectType to EditorProjectKind:
 * WIDGET_TEMPLATE becomes WIDGET and CONTENT becomes CONTENT. Any other type throws
 * NoWhenBranchMatchedException, and a null input fails the parameter check.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class ProjectKindMapper<T, R> implements Function {
   public static final ProjectKindMapper INSTANCE = new ProjectKindMapper<>();

   public final EditorProjectKind apply(EditorProjectType it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      EditorProjectKind kind;
      switch (it) {
         case WIDGET_TEMPLATE:
            kind = EditorProjectKind.WIDGET;
            break;
         case CONTENT:
            kind = EditorProjectKind.CONTENT;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return kind;
   }

   @Override
   public Object apply(Object value) {
      return apply((EditorProjectType) value);
   }
}
