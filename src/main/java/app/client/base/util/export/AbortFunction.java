/*
 * Zero-argument Kotlin function bound to an Exporter that calls its cancel when invoked.
 * exportProgress wraps it in a RunnableAction so that disposing the subscription stops the export.
 */
package app.client.base.util.export;

import app.export.writer.Exporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AbortFunction extends FunctionReference implements Function0 {
    AbortFunction(Exporter receiver) {
        super(0, receiver);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Exporter.class);
    }

    @Override
    public final String getName() {
        return "cancel";
    }

    @Override
    public final String getSignature() {
        return "cancel()V";
    }

    public final void invokeAbort() {
        ((Exporter) this.receiver).cancel();
    }

    @Override
    public Object invoke() {
        invokeAbort();
        // Unit is returned because Function0 must produce a value.
        return Unit.INSTANCE;
    }
}
