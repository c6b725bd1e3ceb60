package app.export.size;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Intrinsics;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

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
      Intrinsics.h(p1, "p1");
      ((m.a.p0.a)this.g_4).e(p1);
   }

   @Override
   public final KDeclarationContainer n() {
      return Reflection.b(m.a.p0.a.class);
   }

   @Override
   public final String getName() {
      return "onNext";
   }

   @Override
   public final String p() {
      return "onNext(Ljava/lang/Object;)V";
   }

   NameSubjectObserver(m.a.p0.a subject) {
      // The subject is passed as the bound receiver and later read back from the inherited field.
      super(1, subject);
   }
}
