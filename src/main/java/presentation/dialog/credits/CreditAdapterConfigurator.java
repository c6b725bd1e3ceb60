/*
 * Single shared lambda that configures a ModularAdapter for the credits list. It passes the
 * builder's item-module setup to CreditItemRegistrar. The instance is built once in the static
 * initializer and reused by every CreditsDialog.
 */
package presentation.dialog.credits;

import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CreditAdapterConfigurator extends Lambda implements Function1 {
    static final CreditAdapterConfigurator instance;


    /**
     * Casts the builder and returns Unit, because Function1 must produce a result.
     */
    public Object invoke(Object builder) {
        this.configure((ConfigurationBuilder)builder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull ConfigurationBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.configureItemModules((Function1)CreditItemRegistrar.instance);
    }

    CreditAdapterConfigurator() {
        super(1);
    }

    static {
        CreditAdapterConfigurator configurator = new CreditAdapterConfigurator();
        instance = configurator;
    }
}
