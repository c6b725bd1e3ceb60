/*
 * Unbound Kotlin function reference to Timber.e(Throwable). It serves as the doOnError callback of
 * the content sync, so each error is logged before it is turned into completion.
 */
package app.category.viewmodel;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ErrorLogger extends FunctionReference implements Function1 {
    static {
        ErrorLogger logger = new ErrorLogger();
        INSTANCE = logger;
    }

    @Override
    public Object invoke(Object o) {
      this.logError((Throwable) o);
      return Unit.INSTANCE;
   }

    public final void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    ErrorLogger() {
        // Arity one with no receiver, because Timber.e is called statically.
        super(1);
    }

    /**
     * Name, owner and signature only describe Timber.e for reflection.
     */
    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    public static final ErrorLogger INSTANCE;

}
