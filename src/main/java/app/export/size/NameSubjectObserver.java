/*
 * A Kotlin bound reference to a BehaviorSubject's onNext, used to push each edited name string
 * into ProjectNameField's name subject. The constructor stores the subject as the reference's
 * receiver. invoke casts its argument, forwards it, and returns Unit so that FunctionConsumer's
 * null check passes.
 */
package app.export.size;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NameSubjectObserver extends FunctionReference implements Function1 {
   @Override
   public Object invoke(Object value) {
      this.pushName((String)value);
      return Unit.INSTANCE;
   }

   public final void pushName(String p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      ((io.reactivex.subjects.BehaviorSubject)this.receiver).onNext(p1);
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(io.reactivex.subjects.BehaviorSubject.class);
   }

   @Override
   public final String getName() {
      return "onNext";
   }

   @Override
   public final String getSignature() {
      return "onNext(Ljava/lang/Object;)V";
   }

   NameSubjectObserver(io.reactivex.subjects.BehaviorSubject subject) {
      // Arity 1, with the subject as the bound receiver.
      super(1, subject);
   }
}
