/*
 * Function reference that hands a list to a ModularAdapter's setItems, so an Rx stream can feed
 * the adapter through a Function1. invoke casts its argument to List and returns Unit. The name,
 * owner and signature methods describe the reference for Kotlin reflection.
 */
package presentation.dialog.credits;

import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AdapterSubmitter extends FunctionReference implements Function1 {

    public Object invoke(Object list) {
        this.submit((List)list);
        return Unit.INSTANCE;
    }

    public final void submit(List p1) {
        // A null list throws here and never reaches the adapter.
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((ModularAdapter)this.receiver).setItems(p1);
    }

    AdapterSubmitter(ModularAdapter adapter) {
        super(1, adapter);
    }

    public final String getName() {
        return "submitList";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ModularAdapter.class);
    }

    public final String getSignature() {
        return "submitList(Ljava/util/List;)V";
    }
}
