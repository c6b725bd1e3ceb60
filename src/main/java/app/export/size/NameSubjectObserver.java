package app.export.size;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Bound reference to the subject's onNext. Each typed name becomes the field's latest value.
 */
final class NameSubjectObserver extends FunctionReference implements Function1 {
   @Override
   public Object f(Object value) {
      this.pushName((String)value);
      return Unit.a;
   }

   public final void pushName(String p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      ((io.reactivex.subjects.BehaviorSubject)this.g_4).onNext(p1);
   }

   @Override
   public final KDeclarationContainer n() {
      return Reflection.getOrCreateKotlinClass(io.reactivex.subjects.BehaviorSubject.class);
   }

   @Override
   public final String getName() {
      return "onNext";
   }

   @Override
   public final String p() {
      return "onNext(Ljava/lang/Object;)V";
   }

   NameSubjectObserver(io.reactivex.subjects.BehaviorSubject subject) {
      // The subject is passed as the bound receiver and later read back from the inherited field.
      super(1, subject);
   }
}
