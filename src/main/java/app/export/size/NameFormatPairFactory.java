package app.export.size;

import app.query.ImageFormat;
import p.g0.c.Function2;
import p.g0.d.FunctionReference;
import p.g0.d.Intrinsics;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.r_2;

/**
 * Constructor reference that pairs the latest name with the latest format for combineLatest.
 */
final class NameFormatPairFactory extends FunctionReference implements Function2<String, ImageFormat, r_2<? extends String, ? extends ImageFormat>> {
   @Override
   public final r_2<String, ImageFormat> i(String p1, ImageFormat p2) {
      Intrinsics.h(p1, "p1");
      Intrinsics.h(p2, "p2");
      // Both values must be non-null; a null in either stream fails here.
      return new r_2<>(p1, p2);
   }

   @Override
   public final KDeclarationContainer n() {
      return Reflection.b(r_2.class);
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final String p() {
      return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V";
   }

   NameFormatPairFactory() {
      super(2);
   }

   public static final NameFormatPairFactory INSTANCE = new NameFormatPairFactory();
}
