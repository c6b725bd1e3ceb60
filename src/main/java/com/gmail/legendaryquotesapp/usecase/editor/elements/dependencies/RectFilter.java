/*
 * Picks the first visible editor element whose relative bounds overlap the area given at
 * construction, or None. ProjectElementsUseCase.getElementsInRect applies it to a project's
 * element list.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import android.graphics.RectF;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RectFilter implements Function {
   final RectF area;

   RectFilter(RectF area) {
      this.area = area;
   }

   public final arrow.core.Option<EditorElement> apply(List<? extends EditorElement> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      final class RectHitTest extends Lambda implements Function1 {
         /**
          * The element's x, y, width and height are turned into left, top, right and bottom before
          * the test. RectF.intersects compares with strict inequalities, so an element that only
          * touches the area does not match, for example a right edge at 0.5 against an area
          * starting at 0.5. PointFilter's inclusive test differs here.
          */
         public final boolean intersectsRect(EditorElement element) {
            Intrinsics.checkParameterIsNotNull(element, "element");
            // The static RectF.intersects leaves area as it is, so each check on the same filter
            // uses the whole area.
            return !element.isHidden() && RectF.intersects(RectFilter.this.area, new RectF(element.getRelativeX(), element.getRelativeY(), element.getRelativeX() + element.getRelativeWidth(), element.getRelativeY() + element.getRelativeHeight()));
         }

         @Override
         public Object invoke(Object o) {
            return intersectsRect((EditorElement) o);
         }

         RectHitTest() {
            super(1);
         }
      }

      // Only the earliest match in list order is returned, and later overlapping elements are
      // ignored.
      return arrow.core.OptionKt.firstOrNone(it, new RectHitTest());
   }

   @Override
   public Object apply(Object o) {
      return apply((List) o);
   }
}
