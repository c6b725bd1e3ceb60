package com.gmail.legendaryquotesapp.services.upload;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Function object that passes a Throwable to u.a.a.c, letting a method reference be used where a
 * Function1 is expected.
 */
final class ThrowableLogger extends FunctionReference implements Function1 {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    ThrowableLogger() {
        super(1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final KDeclarationContainer n() {
        return Reflection.b(u.a.a.class);
    }

    @Override
    public final String p() {
        return "e(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object f(Object throwable) {
        invoke((Throwable) throwable);
        return Unit.a;
    }

    /**
     * Always returns normally; the throwable is only logged and not rethrown.
     */
    public final void invoke(Throwable e) {
        u.a.a.c(e);
    }
}
