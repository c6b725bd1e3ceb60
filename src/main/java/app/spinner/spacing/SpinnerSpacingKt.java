/*
 * Adds vertical spacing between the rows of a PowerSpinnerView's dropdown list by attaching one
 * SpacingDecoration to its inner RecyclerView. The decoration is built from the spacing value and
 * then given one OffsetRule. That rule's lambda sets per-item offsets from the adapter position,
 * so the first row gets space above it and later rows get space below them.
 */
package app.spinner.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.powerspinner.PowerSpinnerView;

import app.decor.OffsetRule;
import app.decor.SpacingDecoration;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SpinnerSpacingKt {
  public static final void addSpacingBetweenItems(final PowerSpinnerView $this$addSpacingBetweenItems, final int spacing) {
    Intrinsics.checkParameterIsNotNull($this$addSpacingBetweenItems, "$this$addSpacingBetweenItems");
    RecyclerView spinnerRecyclerView = $this$addSpacingBetweenItems.getSpinnerRecyclerView();
    // Integer division halves spacing for the second and fourth arguments, so spacing 15 passes
    // 15, 7, 15, 7.
    SpacingDecoration decoration = new SpacingDecoration(
        spacing, spacing / 2, spacing, spacing / 2);
    // Top offset for the first item, bottom offset for every other item
    class SpacingDecorator extends Lambda implements Function5 {
      public final void setOffsets(int position, Rect outRect, View view, RecyclerView parent,
          RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 2>");
        Intrinsics.checkParameterIsNotNull(parent, "<anonymous parameter 3>");
        Intrinsics.checkParameterIsNotNull(state, "<anonymous parameter 4>");
        if (position == 0) {
          outRect.top = spacing;
        } else {
          outRect.bottom = spacing;
        }
      }

      SpacingDecorator() {
        super(5);
      }

      /**
       * Kotlin's five-argument function interface calls this untyped bridge, which unboxes the
       * position, casts the other arguments, delegates to setOffsets and returns Unit.
       */
      @Override
      public /* bridge */ /* synthetic */ Object invoke(Object object, Object object2, Object object3,
          Object object4, Object object5) {
        setOffsets(((Number) object).intValue(), (Rect) object2, (View) object3, (RecyclerView) object4,
            (RecyclerView.State) object5);
        return Unit.INSTANCE;
      }
    }
    // The rule is added before the decoration is registered with the RecyclerView, so it is
    // already in place for the first layout pass.
    decoration.addRule(OffsetRule.Companion.createWithDefaults(OffsetRule.Companion,
        new SpacingDecorator(), 0, 2, null));
    spinnerRecyclerView.addItemDecoration(decoration);
  }
}
