/*
 * Wraps arrow's firstOrNone as a one-argument Kotlin function object, so a list of ObleLia becomes
 * an Option holding its first element, or none when the list is empty. The repository passes the
 * shared INSTANCE through FirstOrNoneFunction to an Rx map.
 */
package app.oblelia.realm;

import arrow.core.Option;
import app.oblelia.model.ObleLia;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FirstOrNoneReference extends FunctionReference implements Function1 {
   public static final FirstOrNoneReference INSTANCE = new FirstOrNoneReference();

   @Override
   public Object invoke(Object p1) {
      // Untyped entry point: any argument that is not a List fails the cast.
      return this.invoke((List) p1);
   }

   public final Option<ObleLia> invoke(List<? extends ObleLia> p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return arrow.core.OptionKt.firstOrNone(p1);
   }

   FirstOrNoneReference() {
      super(1);
   }

   @Override
   public final String getName() {
      return "firstOrNone";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinPackage(arrow.core.OptionKt.class, "app_release");
   }

   @Override
   public final String getSignature() {
      return "firstOrNone(Ljava/lang/Iterable;)Larrow/core/Option;";
   }
}
