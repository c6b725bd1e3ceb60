/*
 * Wraps a bound ObleLiaLocalSource as a two-argument Kotlin function that takes two filters and
 * returns the source's fetchResult as a Single of CollectionChanges. CollectionProjection receives
 * it as its third constructor argument. The generic invoke casts both arguments and delegates to
 * the typed overload.
 */
package app.client.base.data.oblelia;

import app.collections.changes.CollectionChanges;
import app.oblelia.model.ObleLiaLocalSource;
import app.oblelia.model.DalviVelFilter;

import io.reactivex.Single;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CollectionChangesFunction extends FunctionReference implements Function2 {
    CollectionChangesFunction(ObleLiaLocalSource receiver) {
        super(2, receiver);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ObleLiaLocalSource.class);
    }

    @Override
    public final String getName() {
        return "calculateCollectionChanges";
    }

    @Override
    public final String getSignature() {
        return "calculateCollectionChanges(Lcom/gmail/legendaryquotesapp/io/oblelia/DalviVelFilter;Lcom/gmail/legendaryquotesapp/io/oblelia/DalviVelFilter;)Lio/reactivex/Single;";
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Resolves to the typed overload below because the casts give both arguments the
        // DalviVelFilter type.
        return invoke((DalviVelFilter) p1, (DalviVelFilter) p2);
    }

    public final Single<CollectionChanges> invoke(DalviVelFilter p1, DalviVelFilter p2) {
        // Both filters must be non-null; a null one throws before the source is touched.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        Intrinsics.checkParameterIsNotNull(p2, "p2");
        ObleLiaLocalSource receiver = (ObleLiaLocalSource) this.receiver;
        return receiver.fetchResult(p1, p2);
    }
}
