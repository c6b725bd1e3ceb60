/*
 * Wraps BlockedContentUtilsKt.anyUnblockedContentChanges as one shared Kotlin function object, so
 * the fragment can map view states to booleans through FunctionMapper.
 */
package app.blocked.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to BlockedContentUtilsKt.anyUnblockedContentChanges.
final class UnblockedChangesPredicate extends FunctionReference implements Function1 {
   public static final UnblockedChangesPredicate INSTANCE = new UnblockedChangesPredicate();

   @Override
   public Object invoke(Object state) {
      // The untyped entry point casts to a view state and returns the result boxed as a Boolean.
      return this.invoke((BlockedContentViewState)state);
   }

   public final boolean invoke(BlockedContentViewState p1) {
      return BlockedContentUtilsKt.anyUnblockedContentChanges(p1);
   }

   UnblockedChangesPredicate() {
      // Arity 1 with no bound receiver, because the target is a static function.
      super(1);
   }

   /**
    * Name, owner and signature are reflective metadata; invoke does not read them.
    */
   @Override
   public final String getName() {
      return "anyUnblockedContentChanges";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinPackage(BlockedContentUtilsKt.class, "app_release");
   }

   @Override
   public final String getSignature() {
      return "anyUnblockedContentChanges(Lcom/gmail/legendaryquotesapp/presentation/modals/blocked/BlockedContentViewState;)Z";
   }
}
