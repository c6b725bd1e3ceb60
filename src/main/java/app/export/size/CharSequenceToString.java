/*
 * A Kotlin function reference to CharSequence.toString, used to turn text-change events from the
 * name input into plain strings. The generic invoke casts its argument and delegates to the typed
 * overload. getOwner, getName and getSignature report the referenced member for Kotlin reflection.
 */
package app.export.size;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CharSequenceToString extends FunctionReference implements Function1 {
   @Override
   public Object invoke(Object value) {
      return this.invoke((CharSequence)value);
   }

   public final String invoke(CharSequence p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return p1.toString();
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(CharSequence.class);
   }

   @Override
   public final String getName() {
      return "toString";
   }

   @Override
   public final String getSignature() {
      return "toString()Ljava/lang/String;";
   }

   CharSequenceToString() {
      // Arity 1: the reference takes the receiver as its single argument.
      super(1);
   }

   public static final CharSequenceToString INSTANCE = new CharSequenceToString();
}
