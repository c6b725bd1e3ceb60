package app.export.size;

import android.view.View;

import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Intrinsics;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Constructor reference that builds a FileFormatViewHolder around the inflated format-field
 * layout.
 */
final class FormatFieldFactory extends FunctionReference implements Function1<View, FileFormatViewHolder> {
   @Override
   public final FileFormatViewHolder f(View p1) {
      Intrinsics.h(p1, "p1");
      return new FileFormatViewHolder(p1);
   }

   @Override
   public final KDeclarationContainer n() {
      return Reflection.b(FileFormatViewHolder.class);
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final String p() {
      return "<init>(Landroid/view/View;)V";
   }

   /**
    * Arity 1: takes only the item view.
    */
   FormatFieldFactory() {
      super(1);
   }

   public static final FormatFieldFactory INSTANCE = new FormatFieldFactory();
}
