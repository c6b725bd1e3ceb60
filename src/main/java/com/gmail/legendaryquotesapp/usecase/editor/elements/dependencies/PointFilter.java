/*
 * Picks the first visible editor element whose relative bounds contain the point given at
 * construction, or None when no element does. ProjectElementsUseCase.getElementsAtPoint uses it as
 * a map step over a project's element list.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PointFilter implements Function {
   final float x;
   final float y;

   PointFilter(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public final arrow.core.Option<EditorElement> apply(List<? extends EditorElement> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      final class PointHitTest extends Lambda implements Function1 {
         public final boolean containsPoint(EditorElement element) {
            Intrinsics.checkParameterIsNotNull(element, "element");
            // The bounds are inclusive on all four edges, so a point exactly on an edge counts as
            // a hit. For example, an element at x 0.2 with width 0.3 contains x 0.5 but not x
            // 0.51. Hidden elements never match.
            return !element.isHidden() && PointFilter.this.x >= element.getRelativeX() && PointFilter.this.y >= element.getRelativeY() && PointFilter.this.x <= element.getRelativeX() + element.getRelativeWidth() && PointFilter.this.y <= element.getRelativeY() + element.getRelativeHeight();
         }

         @Override
         public Object invoke(Object o) {
            return containsPoint((EditorElement) o);
         }

         PointHitTest() {
            super(1);
         }
      }

      // firstOrNone stops at the first match, so when elements overlap, the one earliest in the
      // list wins.
      return arrow.core.OptionKt.firstOrNone(it, new PointHitTest());
   }

   @Override
   public Object apply(Object o) {
      return apply((List) o);
   }
}
