/*
 * Wraps a bound ObleLiaLocalSource as a two-argument Kotlin function so that CollectionProjection
 * can request items for a filter and a boolean flag. The generic invoke unboxes its arguments and
 * passes them to invokeChangeset. That method calls fetchTipsPage on the captured source and
 * returns its Single.
 */
package app.client.base.data.oblelia;

import app.collections.changes.ObservableCollection;
import app.oblelia.model.ObleLia;
import app.oblelia.model.ObleLiaLocalSource;
import app.oblelia.model.DalviVelFilter;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference bound to the given source, so calling it with a filter and a flag forwards to
 * getDalviVelChangeset on that same instance.
 */
final class ChangesetFunction extends FunctionReference implements Function2 {
    /**
     * Arity 2, with the source kept as the bound receiver; it is read back from this.receiver on
     * each call.
     */
    ChangesetFunction(ObleLiaLocalSource receiver) {
        super(2, receiver);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ObleLiaLocalSource.class);
    }

    @Override
    public final String getName() {
        return "getDalviVelChangeset";
    }

    @Override
    public final String getSignature() {
        // JVM descriptor string reported as reflection metadata; calls go through invoke, not
        // through this text.
        return "getDalviVelChangeset(Lcom/gmail/legendaryquotesapp/io/oblelia/DalviVelFilter;Z)Lio/reactivex/Single;";
    }

    public final Single<? extends ObservableCollection<? extends List<ObleLia>>> invokeChangeset(DalviVelFilter p1, boolean p2) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ObleLiaLocalSource receiver = (ObleLiaLocalSource) this.receiver;
        return receiver.fetchTipsPage(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Arguments of another type fail with ClassCastException, and a null flag fails while
        // unboxing.
        return invokeChangeset((DalviVelFilter) p1, ((Boolean) p2).booleanValue());
    }
}
