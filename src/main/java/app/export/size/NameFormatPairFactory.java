/*
 * A Kotlin constructor reference to Pair. ProjectNameField uses it as the combineLatest combiner
 * that joins the latest name and format into one value for NameLengthValidator. Both parts must be
 * non-null. The Object overload casts to String and ImageFormat and delegates to the typed invoke.
 */
package app.export.size;

import app.query.ImageFormat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Pair;

final class NameFormatPairFactory extends FunctionReference implements Function2 {
   public final Pair<String, ImageFormat> invoke(String p1, ImageFormat p2) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      Intrinsics.checkParameterIsNotNull(p2, "p2");
      return new Pair<>(p1, p2);
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Pair.class);
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final String getSignature() {
      return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V";
   }

   NameFormatPairFactory() {
      // Arity 2, matching the two combined sources.
      super(2);
   }

   public static final NameFormatPairFactory INSTANCE = new NameFormatPairFactory();

   @Override
   public Object invoke(Object p1, Object p2) {
      return invoke((String) p1, (ImageFormat) p2);
   }
}
