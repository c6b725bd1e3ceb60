package com.gmail.legendaryquotesapp.services.maintenance;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

import u.a.Timber;

/**
 * Bound function reference that logs an error through the given tree.
 */
final class LogErrorFunction extends FunctionReference implements Function1 {
    /**
     * Forwards the error to the bound tree's error log. The receiver is the tree given to the
     * constructor.
     */
    public final void invoke(Throwable p1) {
        ((Timber.Tree) this.receiver).c(p1);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.b(Timber.Tree.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    LogErrorFunction(Timber.Tree tree) {
        super(1, tree);
    }
}
