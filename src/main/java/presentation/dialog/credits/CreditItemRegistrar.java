/*
 * Shared lambda that registers the credit item module with an ItemModulesBuilder, pairing the
 * Action class with a new CreditItemDescriptor. CreditAdapterConfigurator passes this instance on,
 * so adapters configured that way display Action items through this descriptor.
 */
package presentation.dialog.credits;

import h.d.a.m.source.Action;

import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CreditItemRegistrar extends Lambda implements Function1 {
    static final CreditItemRegistrar instance;


    public Object invoke(Object builder) {
        this.registerCreditItem((ItemModulesBuilder)builder);
        return Unit.INSTANCE;
    }

    public final void registerCreditItem(@NotNull ItemModulesBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Each run creates its own descriptor rather than sharing one.
        Pair entry = TuplesKt.to(Action.class, (new CreditItemDescriptor()));
        // Appends to the builder's list, so running this twice on one builder adds a second Action
        // entry.
        $receiver.getItemModules().add(entry);
    }

    CreditItemRegistrar() {
        super(1);
    }

    static {
        CreditItemRegistrar registrar = new CreditItemRegistrar();
        instance = registrar;
    }
}
